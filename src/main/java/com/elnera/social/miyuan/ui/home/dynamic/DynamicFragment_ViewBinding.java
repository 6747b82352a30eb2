/*
 * Finds the fragment's pager and publish button in the given root view and assigns them to its
 * public fields. findRequiredViewAsType throws if either id is absent or the view has another
 * type. unbind does nothing, so both fields keep their views.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class DynamicFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
        target.dynamic_vp = Utils.findRequiredViewAsType(source, R.id.dynamic_vp, "field 'dynamic_vp'", ViewPager.class);

        target.push_dynamic = Utils.findRequiredViewAsType(source, R.id.push_dynamic,
                "field 'push_dynamic'", ImageView.class);
    }

}
