/*
 * Collects a phone number and moves on to the SMS code step. start stores the mode under
 * "from_type", and onCreate reads it back to set the title and, for certification, hide the
 * consent row. PhoneLoginActivity_ViewBinding fills the view fields and routes every click to
 * click. click validates the input, asks SmsCodePresenter to send a code (the presenter reads the
 * number through getPhone) and then hands the same number and type to PhoneCodeActivity.
 */
package com.elnera.social.miyuan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.PhoneLoginBindingBase;
import app.util2.AppUtils;
import certification.presenter.SmsCodePresenter;
import certification.presenter.PhoneNumberView;

import com.blankj.utilcode.util.StringUtils;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.web.WebActivity;

/**
 * Phone number step: the number is entered, a code is sent to it (requestId 1) and the code screen
 * opens. Type 0 is the login (the privacy consent must be ticked), type 1 the phone certification.
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginBindingBase, SmsCodePresenter> implements PhoneNumberView {

    public TextView toolbar_title;
    public EditText ed_phone;
    public Button btn_get_code;
    public LinearLayout ll_Protocol;
    public CheckBox phone_code_cb;

    /**
     * Values other than 0 and 1 get the login title but skip the consent check, because click
     * enforces consent only for type 0.
     */
    public int type;

    /**
     * @param type 0 login, 1 phone certification
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("from_type", type);
        context.startActivity(intent);
    }

    @Override
    public void initPreviousState() {
        // attachView runs only when the presenter is created here; an existing presenter is kept
        // as it is.
        if (presenter == null) {
            presenter = new SmsCodePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 0, the login mode.
        type = getIntent().getIntExtra("from_type", 0);
        if (type == 1) {
            toolbar_title.setText("手机认证");
            // The certification is for a signed-in user, who agreed to the terms already.
            ll_Protocol.setVisibility(View.GONE);
        } else {
            toolbar_title.setText("手机号登录");
        }
    }

    @Override
    public String getPhone() {
        // Trimmed, so spaces typed around the number do not fail the empty or format checks.
        return ed_phone.getText().toString().trim();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The checks run in a fixed order: consent (login only), then empty, then format.
                // The first failure shows its toast and no code is requested.
                if (type == 0 && !phone_code_cb.isChecked()) {
                    showToast("请先阅读，并勾选同意隐私政策");
                } else if (StringUtils.isEmpty(getPhone())) {
                    showToast("请输入手机号码");
                } else if (!AppUtils.isPhoneNumber(getPhone())) {
                    showToast("请输入正确的电话号码");
                } else {
                    // PhoneCodeActivity starts right after the request call. finish then drops
                    // this screen, so Back from the code screen does not return here.
                    presenter.requestVerificationCode();
                    PhoneCodeActivity.start(this, getPhone(), type);
                    finish();
                }
                break;
            case R.id.tvProtocol:
                // Both agreements are local asset pages shown in WebActivity with their own
                // titles.
                startActivity(WebActivity.newIntent(this, "file:///android_asset/agreement.html", "用户服务协议"));
                break;
            case R.id.tvPolicy:
                startActivity(WebActivity.newIntent(this, "file:///android_asset/privacy.html", "隐私协议"));
                break;
            case R.id.toolbar_back_all:
                finish();
                break;
        }
    }
}
