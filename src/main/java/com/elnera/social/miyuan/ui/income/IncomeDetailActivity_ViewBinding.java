/*
 * Binds the income detail layout's title, list, empty view and refresh container to
 * IncomeDetailActivity fields, and sends clicks on the toolbar back view to onViewClicked.
 */
package com.elnera.social.miyuan.ui.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    /**
     * onCreate uses all four fields, so a missing id fails here with an IllegalStateException
     * naming the field, not later with a NullPointerException.
     */
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
         target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
         target.incomeRv = Utils.findRequiredViewAsType(source, R.id.income_rv, "field 'incomeRv'", RecyclerView.class);
         target.listNullLayout = Utils.findRequiredViewAsType(source, R.id.list_null_layout, "field 'listNullLayout'", LinearLayout.class);
         target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only the click is wanted here: the back view has no field, and its debounced listener
        // ends the activity.
        View view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    public void unbind() {
    }
}
