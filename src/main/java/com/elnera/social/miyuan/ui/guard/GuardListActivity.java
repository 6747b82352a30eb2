/*
 * Declares a screen whose only content is its layout. newIntent builds a plain launch intent,
 * initPreviousState sets up no presenter, and getLayoutId hands the layout to BaseActivity.
 */
package com.elnera.social.miyuan.ui.guard;

import android.content.Context;
import android.content.Intent;

import app.ui.base.BaseActivity;
import app.ui.binding.ActivityGuardListBinding;

import com.elnera.social.miyuan.R;

/**
 * Guard list of a user (activity_guard_list, a layout with no views of its own). The tree holds
 * no request for guards, so the screen shows the layout only; it is opened from the older user
 * page (UserDetailActivity), which nothing opens.
 */
public class GuardListActivity extends BaseActivity<ActivityGuardListBinding, app.ui.base.BasePresenter> {

    public static Intent newIntent(Context context) {
        // No extras are put on the intent, so the screen is never told which user's guards to
        // show.
        return new Intent(context, GuardListActivity.class);
    }

    @Override
    public void initPreviousState() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_list;
    }
}
