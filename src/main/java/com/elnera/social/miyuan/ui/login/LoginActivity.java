/*
 * Runs a two-step phone login screen. Typing exactly 11 characters enables the next-step button.
 * Tapping that button checks the number, swaps the number panel for the code panel, starts the
 * resend countdown and asks the presenter for an SMS code. The presenter reads the inputs back
 * through getPhone and getVerifyCode. On success it calls onLoginSuccess, which passes the
 * returned credentials to TUIKit for IM login. The public view fields are filled by
 * LoginActivity_ViewBinding, and onCreate uses them only after super.onCreate.
 */
package com.elnera.social.miyuan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.LoginBinding;
import app.ui.base.BaseActivity;
import app.login.ImLoginCallback;
import app.login.LoginActivityCallback;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.ActivityStack;
import app.util.ResendCountdownTimer;
import app.wechat.WeChatApi;

import com.gyf.immersionbar.ImmersionBar;
import app.util2.AppUtils;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.web.WebActivity;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

import timber.log.Timber;

/**
 * The activity is its own TextWatcher for the phone field and its own LoginView for the presenter.
 */
public class LoginActivity extends BaseActivity<LoginBinding, LoginPresenter> implements LoginView, TextWatcher {

    /**
     * Builds an intent with no extras, so callers decide flags and how it is launched.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }
    public LinearLayout tvLoginByWx;
    public TextView tvSend;
    public EditText etMobile;
    public TextView cbCheckProtocol;
    public TextView tvProtocol;
    public TextView tvPolicy;
    public RelativeLayout layoutRoot;

    public LinearLayout phoneNumberInputLayout;
    public PhoneCode verifyCodeEdit;
    public LinearLayout verifyCodeInputLayout;
    public TextView phoneNumberNextStepBtn;
    public TextView verifyCodeLastStepBtn;

    public String savedPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPreviousState() {
        // The presenter is created and attached only if none exists yet, so calling this again
        // keeps the current presenter.
        if (presenter == null) {
            presenter = new LoginPresenter();
            presenter.attachView(this);
        }
    }
    public void loginByWX() {
        WeChatApi.getInstance().sendLogin();
    }

    @Override
    public String getPhone() {
        return etMobile.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        // The code is read from the inner EditText of the PhoneCode widget.
        return verifyCodeEdit.editText.getText().toString();
    }

    /**
     * 发送短信验证码，并开始60秒的重发倒计时
     */
    public void onTvSendClicked() {
        // The total is 60 * 1000 = 60000 ms with a 1000 ms tick, so tvSend counts down over 60
        // ticks. The timer starts before the presenter request is sent.
        CountDownTimer countDownTimer = ResendCountdownTimer.startTimer(tvSend, 60 * 1000, 1000);
        countDownTimer.start();
        presenter.getVerificationCode();
    }

    /**
     * Both links open bundled HTML assets in WebActivity, each with its own page title. Other ids
     * fall through and do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvPolicy:
                //隐私协议
                startActivity(WebActivity.newIntent(this, "file:///android_asset/privacy.html", "隐私协议"));
                break;
            case R.id.tvProtocol:
                //用户服务协议
                startActivity(WebActivity.newIntent(this, "file:///android_asset/agreement.html", "用户服务协议"));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ADJUST_PAN moves the window up when the keyboard opens instead of resizing the layout.
        // It is set before super.onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        etMobile.addTextChangedListener(this);
        // The completion listener of the code widget is bound to this activity through
        // LoginActivityCallback.
        verifyCodeEdit.setOnVCodeCompleteListener(new LoginActivityCallback(this));
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(false);
        bar.fitsSystemWindows(false);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(true, 0.2f);
        bar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time this screen comes to the front, all other activities on ActivityStack are
        // finished, which leaves login as the only screen.
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before teardown so no further tick reaches this activity's
        // tvSend.
        ResendCountdownTimer.cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(String userId, String userSig,int newUserFlag,boolean isAlreadyLogin) {
        // newUserFlag and isAlreadyLogin are only logged here. IM login uses only the id and sig.
        Timber.d("LoginActivity登录IM----newUserFlag:"+newUserFlag);

        loginIm(userId, userSig);
    }
    /**
     * 登录IM
     *
     * @param userId  用户ID
     * @param userSig 用户sig
     */
    public final void loginIm(String userId, String userSig) {
        // ImLoginCallback gets this activity and the same credentials to handle the IM result.
        TUIKit.login(userId, userSig, new ImLoginCallback(this, userId, userSig));
    }

    /**
     * 监听输入框输入状态
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // s holds the text before the edit. If it is under 11 characters and the button currently
        // shows the confirm background, the button is switched to the cancel style and made
        // unclickable.
        if (s.length() < 11) {
            if (phoneNumberNextStepBtn.getBackground().equals(getDrawable(R.drawable.bg_sure_btn))) {
                phoneNumberNextStepBtn.setBackground(getDrawable(R.drawable.bg_cancel_btn));
                phoneNumberNextStepBtn.setClickable(false);
            }
        }
    }

    /**
     * 监听输入框输入状态
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the text after the edit. Only a length of exactly 11 enables the button and
        // hides the keyboard. For example, typing the 11th digit enables it, while a paste that
        // yields 12 characters leaves the button unchanged.
        if (s.length() == 11) {
            phoneNumberNextStepBtn.setBackground(getDrawable(R.drawable.bg_sure_btn));
            phoneNumberNextStepBtn.setClickable(true);
            hideKeyboard();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 下一步
            case R.id.phone_number_next_step_btn:
                // Passing the length check is not enough: the number must also pass
                // AppUtils.isPhoneNumber before the code step opens and an SMS is requested.
                if (AppUtils.isPhoneNumber(etMobile.getText().toString())) {
                    phoneNumberInputLayout.setVisibility(View.GONE);
                    verifyCodeInputLayout.setVisibility(View.VISIBLE);
                    onTvSendClicked();
                } else {
                    showToast("请输入正确的电话号码");
                }
                // The keyboard is opened on the code field in both branches.
                AppUtils.showKeyboard(verifyCodeEdit.editText, this);
                break;
            // 上一步
            case R.id.verify_code_last_step_btn:
                phoneNumberInputLayout.setVisibility(View.VISIBLE);
                verifyCodeInputLayout.setVisibility(View.GONE);
                // Clearing the code means that returning to the code step starts from an empty
                // field.
                verifyCodeEdit.editText.setText("");
                break;
        }
    }
}
