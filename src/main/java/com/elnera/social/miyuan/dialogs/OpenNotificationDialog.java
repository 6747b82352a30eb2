/*
 * Prompt with an open button that opens the notification settings and a close button that
 * dismisses it. Both clicks arrive through OpenNotificationDialog_ViewBinding at the single
 * onViewClicked handler. The window is stretched to fill the screen in onActivityCreated.
 */
package com.elnera.social.miyuan.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;
import app.util2.AppUtils;

import com.elnera.social.miyuan.R;

public class OpenNotificationDialog extends BaseDialogFragment {


    public LinearLayout messageTv;
    public TextView openBtn;
    public ImageView closeBtn;

    @Override
    public void initView(View rootView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_notification;
    }

    @Override
    public int getTheme() {
        return R.style.OpenNotification;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * One handler serves both buttons, told apart by view id. The open button leaves the dialog
     * showing, and only close_btn calls dismiss().
     */
    public void onViewClicked(View v) {
        // Any other view id falls through with no action.
        switch (v.getId()) {
            case R.id.open_btn:
                // 打开通知设置
                AppUtils.openNotificationSettings();
                break;
            case R.id.close_btn:
                dismiss();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // getDialog() is expected to be non-null at this point in the DialogFragment lifecycle. -1
        // is MATCH_PARENT.
        super.onActivityCreated(savedInstanceState);
        // 宽高铺满
        getDialog().getWindow().setLayout(-1, -1);
    }
}
