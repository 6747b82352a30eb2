/*
 * RecyclerView adapter for the text messages shown during a video call. Messages are appended as
 * plain strings, and each row is inflated from its own layout and bound by ButterKnife. Binding
 * writes the string into the row's TextView and applies emoji handling. No method here removes
 * items.
 */
package com.elnera.social.miyuan.ui.videocall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;
import timber.log.Timber;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.elnera.social.miyuan.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter {
    public List<String> messages;
    public Context context;

    public MessageAdapter(Context context) {
        this.context = context;
        messages = new ArrayList<>();
    }

    public void addMessage(String message) {
        Timber.d("com.elnera.social.miyuan.ui.videocall.MessageAdapter" + "----refreshMessage----message:" + message);
        messages.add(message);
        // Refreshes every row rather than only the new one, so each add rebinds all visible
        // messages.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, matching the null check in onBindViewHolder.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        if (messages != null) {
            viewHolder.messageTv.setText(messages.get(position));
            // The plain text is set first. Then the same string and the view's current text size
            // go to FaceManager, so emoji handling works at the size of the text.
            FaceManager.handlerEmojiText(viewHolder.messageTv, messages.get(position), true, viewHolder.messageTv.getTextSize());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, because the
        // RecyclerView attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_video_call_message_layout, parent, false);
        return new MessageViewHolder(v);
    }

    public static class MessageViewHolder extends BindableViewHolder {

        public TextView messageTv;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind() {

        }
    }
}
