/*
 * A bottom popup listing strings, with a cancel row. Callers pass the strings with setList and a
 * callback with setBottomPopupItemClickListener. onCreate builds the list from those items.
 * Tapping a row closes the popup and reports the row's position.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.SectionDividerDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.elnera.social.miyuan.R;

import java.util.List;

public class BottomSelectPopup extends BottomPopupView {
    public Context context;
    /**
     * Read only in onCreate, so it must be set through setList before the popup is created; a
     * later setList does not change a list already shown.
     */
    public List<String> items;

    public BottomSelectPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bottom_select_popup;
    }


    @Override
    public void onCreate() {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // Cancel only closes the popup and reports no selection.
        tvCancel.setOnClickListener(v -> BottomSelectPopup.this.dismiss());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Separator lines between rows, drawn in the color_f2f resource.
        rv.addItemDecoration(new SectionDividerDecoration(2, context.getResources().getColor(R.color.color_f2f)));
        BottomSelectAdapter sheetSelectAdapter = new BottomSelectAdapter();
        rv.setAdapter(sheetSelectAdapter);
        // The popup dismisses before calling back, so the callback runs with the popup already
        // closing; the position is the index into items.
        sheetSelectAdapter.setOnItemClickListener((adapter, view, pos) -> {
            BottomSelectPopup.this.dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(pos);
            }
        });
        // With no items set, the list stays empty but the cancel row still works.
        if (items != null)
            sheetSelectAdapter.setList(items);
    }

    /**
     * May stay null; row taps then only close the popup.
     */
    public OnItemClickListener itemClickListener;

    public void setBottomPopupItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setList(List<String> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class BottomSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BottomSelectAdapter() {
            super(R.layout.item_bottom_select_popup);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.tv_item, item);
        }
    }
}
