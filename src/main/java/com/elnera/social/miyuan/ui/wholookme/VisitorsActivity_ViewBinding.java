/*
 * Finds the toolbar title, visitor list, empty-state layout and refresh layout in the given root
 * view and stores them in the activity's public fields. The lookup throws if any id is missing
 * from that view. It also routes clicks on the toolbar back button to onBackBtnClicked.
 */
package com.elnera.social.miyuan.ui.wholookme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public class VisitorsActivity_ViewBinding implements Unbinder {

    public VisitorsActivity_ViewBinding(VisitorsActivity target, View source) {
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.visitorsRv = Utils.findRequiredViewAsType(source, R.id.visitors_rv, "field 'visitorsRv'", RecyclerView.class);
        target.listNull = Utils.findRequiredViewAsType(source, R.id.ll_visitors_empty, "field 'listNull'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        // The debouncing listener drops rapid repeat taps, so the back button does not call finish
        // twice in a burst.
        Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onBackBtnClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
    }

    public void unbind() {
    }
}
