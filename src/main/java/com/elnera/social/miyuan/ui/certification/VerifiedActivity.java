/*
 * Collects a real name and an ID card number and checks on the client that neither is blank after
 * trimming. Only then does it ask the presenter to start verification. The view interface exposes
 * both values through getReadName and getCardNo, and onVerifySuccess and the back button are the
 * only ways out.
 */
package com.elnera.social.miyuan.ui.certification;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.BaseRealNameBinding;
import certification.presenter.AliVerifyPresenter;
import certification.presenter.RealNameView;

import com.blankj.utilcode.util.StringUtils;
import com.elnera.social.miyuan.R;

/**
 * Real-name certification: name and ID card number are checked by the server (requestId 7); a
 * match closes the screen, otherwise the server's message is shown.
 */
public class VerifiedActivity extends BaseActivity<BaseRealNameBinding, AliVerifyPresenter> implements RealNameView {

    public ImageView backBtn;
    public EditText realNameEt;
    public EditText idCardNumberEt;
    public TextView submitBtn;

    public static Intent createIntent(Context context) {
        return new Intent(context, VerifiedActivity.class);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new AliVerifyPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    public String getCardNo() {
        // Trimmed, so a field holding only spaces counts as empty in onSubmitBtnClicked.
        return idCardNumberEt.getText().toString().trim();
    }

    @Override
    public String getReadName() {
        return realNameEt.getText().toString().trim();
    }

    @Override
    public void onVerifySuccess() {
        finish();
    }

    public void onBackBtnClicked() {
        finish();
    }

    public void onSubmitBtnClicked() {
        // The name is checked before the ID number, so with both fields empty only the name toast
        // shows.
        if (StringUtils.isEmpty(getReadName())) {
            showToast("请输入真实姓名");
        } else if (StringUtils.isEmpty(getCardNo())) {
            showToast("请输入身份证号码");
        } else {
            // The keyboard is hidden only once both fields pass the check.
            hideKeyboard();
            presenter.fetchVerifiedParams();
        }
    }
}
