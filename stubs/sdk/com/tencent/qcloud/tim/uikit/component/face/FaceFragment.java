package com.tencent.qcloud.tim.uikit.component.face;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.List;

/**
 * Stand-in for TUIKit's emoji panel: a grid of the emojis with a delete cell at the end, as tall
 * as the soft keyboard; taps go to the listener.
 */
public class FaceFragment extends Fragment {
    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int groupIndex, Emoji emoji);
    }

    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<Emoji> emojis = FaceManager.getEmojiList();
        // This stub shows every emoji in one seven-column grid, with the delete cell last.
        // TUIKit's panel instead splits the emojis into pages with an indicator and adds tabs for
        // recent emojis and custom face groups. So onCustomFaceClick is never called here.
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(7);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SoftKeyBoardUtil.getSoftKeyBoardHeight()));
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < emojis.size() ? emojis.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int size = ScreenUtil.getPxByDp(40);
                Emoji emoji = (Emoji) getItem(position);
                if (emoji != null && emoji.getIcon() != null) {
                    ImageView image = new ImageView(parent.getContext());
                    image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    image.setImageBitmap(emoji.getIcon());
                    return image;
                }
                TextView text = new TextView(parent.getContext());
                text.setLayoutParams(new AbsListView.LayoutParams(size, size));
                text.setGravity(Gravity.CENTER);
                text.setText(emoji == null ? "⌫" : emoji.getFilter());
                return text;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            if (position < emojis.size()) listener.onEmojiClick(emojis.get(position));
            else listener.onEmojiDelete();
        });
        return grid;
    }
}
