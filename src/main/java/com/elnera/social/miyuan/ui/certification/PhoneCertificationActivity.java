/*
 * Runs a two-step phone certification screen. The number panel shows first, showVerifyCodeStep
 * swaps it for the code panel, and onCodeSent closes the screen. The activity is the view for two
 * presenters: presenter handles the number step and resending codes, and certifyPresenter submits
 * the entered code. Input is exposed through getPhone and getVerifyCode rather than the widgets.
 * One static ResendCountdownTimer drives tvSend; it is cancelled before every restart and on
 * destroy, so at most one countdown runs.
 */
package com.elnera.social.miyuan.ui.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login.AuthPresenter;
import app.login.PhoneCodeView;
import app.ui.base.BaseActivity;
import app.ui.binding.PhoneLoginBaseBinding;
import app.util.ResendCountdownTimer;
import app.util2.AppUtils;
import certification.presenter.VerifyCodeCallback;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

/**
 * Phone certification in two steps on one screen: the number (checked with AuthPresenter, then a
 * code is sent to it), then the code; a complete code enables the confirm button
 * (VerifyCodeCallback), which certifies the phone (app.login.PhoneCodePresenter, requestId 44).
 */
public class PhoneCertificationActivity extends BaseActivity<PhoneLoginBaseBinding, AuthPresenter> implements AuthPresenter.AuthView, PhoneCodeView {

    public ImageView backBtn;
    public TextView skipBtn;
    public LinearLayout phoneNumberInputLayout;
    public EditText etMobile;
    public TextView phoneNumberNextStepBtn;
    public LinearLayout verifyCodeInputLayout;
    public PhoneCode verifyCodeEdit;
    public TextView tvSend;
    public TextView verifyCodeLastStepBtn;

    /**
     * Second presenter on the same view; it is created only next to presenter in
     * initPreviousState, so it is null until that has run.
     */
    public app.login.PhoneCodePresenter certifyPresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, PhoneCertificationActivity.class);
    }

    @Override
    public void initPreviousState() {
        // The null check on presenter also guards certifyPresenter, so both are created and
        // attached together, once.
        if (presenter == null) {
            presenter = new AuthPresenter();
            presenter.attachView(this);
            certifyPresenter = new app.login.PhoneCodePresenter();
            certifyPresenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_certification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until VerifyCodeCallback fires, the next two lines keep the confirm button unclickable
        // and drawn with the cancel-style background.
        verifyCodeEdit.setOnVCodeCompleteListener(new VerifyCodeCallback(this));
        verifyCodeLastStepBtn.setClickable(false);
        verifyCodeLastStepBtn.setBackground(getDrawable(R.drawable.bg_cancel_btn));
        // Start on the number step; showVerifyCodeStep reverses these two visibilities.
        phoneNumberInputLayout.setVisibility(View.VISIBLE);
        verifyCodeInputLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Cancel the static countdown before teardown so it stops updating tvSend after this
        // screen is gone.
        ResendCountdownTimer.cancelTimer();
        super.onDestroy();
    }

    @Override
    public String getPhone() {
        // Trimmed, so surrounding spaces neither fail AppUtils.isPhoneNumber nor reach a
        // presenter.
        return etMobile.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        // Not trimmed, unlike getPhone; reads the inner EditText of the PhoneCode widget.
        return verifyCodeEdit.editText.getText().toString();
    }

    @Override
    public void showVerifyCodeStep() {
        phoneNumberInputLayout.setVisibility(View.GONE);
        verifyCodeInputLayout.setVisibility(View.VISIBLE);
        // Cancel first so a countdown left from an earlier send cannot run beside the new one: 60
        // * 1000 ms in total, ticking every 1000 ms, so 60 ticks.
        ResendCountdownTimer.cancelTimer();
        ResendCountdownTimer.startTimer(tvSend, 60 * 1000, 1000).start();
        AppUtils.showKeyboard(verifyCodeEdit.editText, this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.skip_btn:
                finish();
                break;
            case R.id.phone_number_next_step_btn:
                // Only a number that AppUtils.isPhoneNumber accepts moves on; anything else, an
                // empty field included, shows an error toast and stays on this step.
                if (AppUtils.isPhoneNumber(getPhone())) {
                    hideKeyboard();
                    // The panels do not change here; only a later call to showVerifyCodeStep moves
                    // the screen to the code step.
                    presenter.getUserAuthList();
                } else {
                    showToast("请输入正确的电话号码");
                }
                break;
            case R.id.tvSend:
                // On resend the countdown restarts at once, without waiting for the request's
                // outcome.
                presenter.requestVerificationCode();
                ResendCountdownTimer.cancelTimer();
                ResendCountdownTimer.startTimer(tvSend, 60 * 1000, 1000).start();
                break;
            case R.id.verify_code_last_step_btn:
                // The code is submitted through certifyPresenter, not presenter.
                certifyPresenter.getVerificationCode();
                break;
        }
    }

    /** The phone is certified: back to the certification hub, which reloads its list. */
    @Override
    public void onCodeSent() {
        finish();
    }

    /**
     * This callback and the three below do nothing on this screen.
     */
    @Override
    public void openProfileSetup() {
    }

    @Override
    public void restartResendCountdown() {
    }

    @Override
    public void onVerified() {
    }

    @Override
    public void onLoginResult(String userId, String userSig) {
    }
}
