/*
 * Account cancellation screen. A back button finishes the activity, and the action button opens a
 * confirm popup whose button clicks go to an AccountCancelConfirm built with this activity. The
 * popup's settings stop it from closing when the user taps outside it or presses back.
 */
package com.elnera.social.miyuan.ui.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.greeting.AccountCancelConfirm;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;

//帐号注销
public class UserOutActivity extends BaseActivity {

    public ImageView toolbar_back_all;

    public Button btn_get_code;

    public TextView toolbar_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_out;
    }

    /**
     * Empty, so this screen attaches no presenter.
     */
    @Override
    public void initPreviousState(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are read here, so they must be bound before this point.
        toolbar_back_all.setOnClickListener(view -> {
            finish();
        });
        toolbar_title.setText("账号注销");
        btn_get_code.setOnClickListener(view -> {
            // A new popup is built on each click, with its texts and listener set before show().
            BaseXpopup baseXpopup = new BaseXpopup(UserOutActivity.this);
            baseXpopup.setContent("请确认是否注销您的账号？");
            baseXpopup.setTitle("温馨提示");
            baseXpopup.setCancelText("取消");
            baseXpopup.setConfirmText("确认");
            baseXpopup.setOnBtnClickListener(new AccountCancelConfirm(UserOutActivity.this));
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.shadowBgColor = R.color.black;
            // With both flags false, tapping outside and pressing back do not close the popup.
            popupInfo.isDismissOnTouchOutside = false;
            popupInfo.isDismissOnBackPressed = false;
            PopupType position = PopupType.Center;
            baseXpopup.popupInfo = popupInfo;
            baseXpopup.show();
        });
    }
}
