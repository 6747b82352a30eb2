/*
 * Finds the recommend fragment's recycler view and refresh layout in the given root view and
 * assigns them to its public fields. findRequiredViewAsType throws if an id is absent or the view
 * has another type. unbind does nothing, so both fields stay set.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class RecommendFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        target.dynamic_rv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamic_rv'",
                RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

}
