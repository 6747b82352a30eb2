/*
 * Connects MyDynamicDetailsActivity to its inflated layout. The constructor looks up each view by
 * id under the given root, casts it to the field's type and assigns it to the activity's public
 * field. The back and edit buttons get click listeners that forward to the activity's click(View),
 * which tells them apart by id. Every view must be present: a missing id makes the lookup throw
 * with the field name in the message, so the layout and these ids must change together.
 */
package com.elnera.social.miyuan.ui.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;

public class MyDynamicDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Runs every lookup eagerly, so all fields are set once construction returns. The target is
     * final because the click listeners below capture it.
     */
    public MyDynamicDetailsActivity_ViewBinding(final MyDynamicDetailsActivity target, View source) {
        target.userPhotosBanner = Utils.findRequiredViewAsType(source, R.id.user_photos_banner, "field 'userPhotosBanner'", Banner.class);
        target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
        target.richLevelTv = Utils.findRequiredViewAsType(source, R.id.rich_level_tv, "field 'richLevelTv'", TextView.class);
        target.charmLevelTv = Utils.findRequiredViewAsType(source, R.id.charm_level_tv, "field 'charmLevelTv'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
        target.userMarriage = Utils.findRequiredViewAsType(source, R.id.user_marriage, "field 'userMarriage'", TextView.class);
        target.userHeight = Utils.findRequiredViewAsType(source, R.id.user_height, "field 'userHeight'", TextView.class);
        target.userEducation = Utils.findRequiredViewAsType(source, R.id.user_education, "field 'userEducation'", TextView.class);
        target.userIncome = Utils.findRequiredViewAsType(source, R.id.user_income, "field 'userIncome'", TextView.class);
        target.listNull = Utils.findRequiredViewAsType(source, R.id.list_null, "field 'listNull'", LinearLayout.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.ivAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'ivAge'", ImageView.class);
        target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.userFeather = Utils.findRequiredViewAsType(source, R.id.tv_feather, "field 'userFeather'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        View view;
        // The back button is both a field and a click source. It is fetched once as a plain View,
        // then cast for the field, and that same View gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does
        // not reach click() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.tvUserConstellation = Utils.findRequiredViewAsType(source, R.id.tv_user_constellation, "field 'tvUserConstellation'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The edit button has no field, only the click binding, so nothing here keeps a reference
        // to it after this point.
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
