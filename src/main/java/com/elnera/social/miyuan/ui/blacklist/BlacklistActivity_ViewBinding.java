/*
 * Fills BlacklistActivity's view fields from the given root view by id, using ButterKnife's Utils.
 * Each lookup is required and checked against the expected type, and the description string names
 * the field in the error if the view is missing. The back button in the toolbar is wired to
 * onBackBtnClicked through a debouncing click listener. This binding must run before the activity
 * uses any of those fields.
 */
package com.elnera.social.miyuan.ui.blacklist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public class BlacklistActivity_ViewBinding implements Unbinder {
    public BlacklistActivity_ViewBinding(BlacklistActivity blacklistActivity, View view) {
        blacklistActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        blacklistActivity.blackListRv = Utils.findRequiredViewAsType(view, R.id.blackList_rv, "field 'blackListRv'", RecyclerView.class);
        blacklistActivity.emptyBlacklistLayout = Utils.findRequiredViewAsType(view, R.id.empty_blacklist_layout, "field 'emptyBlacklistLayout'", LinearLayout.class);
        blacklistActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.toolbar_back_all, "method 'onBackBtnClicked'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
        // finish is not triggered several times by one burst of taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { blacklistActivity.onBackBtnClicked(); }
        });
    }

    /**
     * Nothing is released here; the activity keeps its view references.
     */
    public void unbind() {
    }
}
