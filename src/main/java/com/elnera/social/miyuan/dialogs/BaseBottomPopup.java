/*
 * Bottom popup that lists strings in a RecyclerView, with a cancel button below. Callers set the
 * list and the click listener before the popup is created, because onCreate reads both fields only
 * once. Tapping a row reports its position to the listener and then dismisses; cancel only
 * dismisses.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.elnera.social.miyuan.R;

import java.util.List;

/**
 *
 * 底部选择弹框
 */
public class BaseBottomPopup extends BottomPopupView {

    /**
     * Read only in onCreate, so changing the list afterwards does not update the rows shown.
     */
    public List<String> items;
    public BottomPopupItemClickListener itemClickListener;
    public Context context;

    public BaseBottomPopup(Context context) {
        super(context);
        this.context = context;
    }

    public void setBottomPopupItemClickListener(BottomPopupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setList(List<String> items) {
        this.items = items;
    }

    @Override
    public void onCreate() {
        TextView cancelTv = findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        com.chad.library.adapter.base.BaseQuickAdapter mAdapter = new BottomPopupAdapter();
        recyclerView.setAdapter(mAdapter);
        // The listener is optional, and the popup closes after any row tap either way.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(i);
            }
            dismiss();
        });
        // A null or empty list leaves the adapter with no rows.
        if (items != null && items.size() > 0) {
            mAdapter.setList(items);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_bottom_popup;
    }

    public interface BottomPopupItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Raw BaseQuickAdapter whose items must be Strings, since convert casts each one.
     */
    public static class BottomPopupAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
        public BottomPopupAdapter() {
            super(R.layout.item_base_bottom_popup);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            String text = (String) o;
            baseViewHolder.setText(R.id.tv_click, text);
            // Only the last row has its R.id.view set visible; other rows are left unchanged here.
            if (baseViewHolder.getAdapterPosition() == getData().size() -1)
                baseViewHolder.setVisible(R.id.view, true);
        }
    }
}
