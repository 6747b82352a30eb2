/*
 * Two-button dialog where stay_btn closes only the dialog and leave_btn finishes the hosting
 * activity. HangUpCallDialog_ViewBinding fills stayBtn and leaveBtn and routes their clicks here.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

/**
 * 通话中退出提醒
 */
public class HangUpCallDialog extends BaseDialogFragment {


    public AppCompatTextView stayBtn;
    public AppCompatTextView leaveBtn;

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hang_up_reminder;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initPresenter() {

    }

    public void onStayBtnClicked() {
        dismiss();
    }

    public void onLeaveBtnClicked() {
        // Finishing the activity takes this dialog down with it. getActivity() is null once the
        // fragment is detached, so this needs an attached fragment.
        getActivity().finish();
    }
}
