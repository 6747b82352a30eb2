/*
 * Screen for entering an SMS code for the phone number passed in the intent. On open it shows the
 * number, starts a 60000 ms resend countdown on btn_get_code and raises the keyboard. A completed
 * code goes to PhoneCodeCallback, and the presenter then answers through the PhoneCodeView
 * methods: onLoginResult logs into IM and opens home, while the other methods open certification
 * or profile setup. The resend button checks the number, encrypts a GetCodeBean as JSON and
 * enqueues it with SendCodeCallback. from_type only picks the title.
 */
package com.elnera.social.miyuan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.login.PhoneCodeCallback;
import app.login.PhoneCodePresenter;
import app.login.PhoneCodeView;
import app.login.SendCodeCallback;
import app.ui.base.BaseActivity;
import app.ui.binding2.BasePhoneVerifyBinding;
import app.util.ResendCountdownTimer;

import app.util2.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.requestBean.GetCodeBean;
import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.splash.SplashActivity;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

import java.util.concurrent.TimeUnit;

public class PhoneCodeActivity extends BaseActivity<BasePhoneVerifyBinding, PhoneCodePresenter> implements PhoneCodeView {

	/**
	 * This prefix appears in the IM login logs.
	 */
	public String tag = PhoneCodeActivity.class.getSimpleName();


	/**
	 * A type of 1 shows the phone-auth title; any other value, including a missing extra, shows
	 * the register/login title.
	 */
	public static void start(Context mContext, String phone, int type) {
	    Intent intent = new Intent(mContext, PhoneCodeActivity.class);
        intent.putExtra("phoneNum", phone);
		intent.putExtra("from_type",type);
		mContext.startActivity(intent);
	}

	@Override
	public void initPreviousState() {
		if (presenter == null) {
			presenter = new PhoneCodePresenter();
			presenter.attachView(this);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_phone_code;
	}

	public String phone;
	public TextView toolbar_title;
	public Button btn_get_code;
	public TextView tv_phone;
	public PhoneCode verifyCodeEdit;

	/**
	 * Returns the number from the intent, which is null if the extra was missing. The presenter
	 * and the resend check read it through this method.
	 */
	@Override
	public String getPhone() {
		return phone;
	}

	public int fromType;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.phone = getIntent().getStringExtra("phoneNum");
		tv_phone.setText("+" + phone);
		// The countdown starts as soon as the screen opens, running 60000 ms in 1000 ms steps.
		ResendCountdownTimer.startTimer(btn_get_code, 60 * 1000, 1000).start();
		verifyCodeEdit.setOnVCodeCompleteListener(new PhoneCodeCallback(this));
		// The keyboard request is posted 200 ms later on the UI thread, so it runs after the view
		// has been set up.
		verifyCodeEdit.postDelayed(new Runnable() {
			@Override
			public void run() {
				KeyboardUtils.showSoftInput(verifyCodeEdit.editText, 0);
			}
		}, 200);

		// A missing extra reads as 0 and falls to the else branch.
		fromType = getIntent().getIntExtra("from_type",0);
		if (fromType == 1){
			toolbar_title.setText("手机认证");
		}else {
			toolbar_title.setText("注册登录");
		}
	}

	public void click(View view) {
		switch (view.getId()) {
			case R.id.btn_get_code: {
				// The number is checked in order: empty first, then phone-number format. Only a
				// valid number sends a request.
				String phoneNum = presenter.view.getPhone();
				if (StringUtils.isEmpty(phoneNum)) {
					presenter.view.showToast("请输入手机号码");
				} else if (!AppUtils.isPhoneNumber(phoneNum)) {
					presenter.view.showToast("请输入正确的电话号码");
				} else {
					presenter.view.showLoading();
					Gson gson = new Gson();
					GetCodeBean bean = new GetCodeBean();
					// The device params, the app id and the version name go into the bean together
					// with the phone, and the whole bean is then serialised and encrypted.
					bean.setDeviceProperties(new GetCodeBean.DevicePropertiesBean().setDeviceParams(AppUtils.getDeviceParams(App.context))
							.setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
					bean.setUserBase(new GetCodeBean.UserBaseBean().setPhone(presenter.view.getPhone()));
					// 请求体加密后提交
					String body = AppUtils.encrypt(gson.toJson(bean), "YOUR_SECRET_KEY");
					HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
					builder.url = "https://app.example//interface/sdkData?requestId=1&a=1&b=2";
					builder.method = 1;
					builder.body(body);
					builder.timeout(0L, TimeUnit.SECONDS);
					HttpRequest request = new HttpRequest(builder);
					// The response is handled by SendCodeCallback against the presenter, not by
					// this activity.
					SendCodeCallback callback = new SendCodeCallback(presenter);
					HttpClient.with(presenter).enqueue(request, callback);
				}
				break;
			}
			case R.id.toolbar_back_all:
				finish();
				break;
		}
	}

	/**
	 * After a code is sent, this screen is replaced by certification.
	 */
	@Override
	public void onCodeSent() {
		startActivity(CertificationActivity.createIntent(PhoneCodeActivity.this));
		finish();
	}

	@Override
	public void onDestroy() {
		// The timer is cancelled through a static call before teardown, so the countdown stops
		// touching btn_get_code.
		ResendCountdownTimer.cancelTimer();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The keyboard is hidden whenever the screen leaves the foreground.
		KeyboardUtils.hideSoftInput(verifyCodeEdit);
	}

	@Override
	public void onVerified() {
        // Only non-male users are sent to certification; every path closes this screen.
        if (!UserInfo.getInstance().isMan()) {
            startActivity(CertificationActivity.createIntent(PhoneCodeActivity.this));
        }
        finish();
	}

	@Override
	public void onLoginResult(String userId, String userSig) {
		// This uses the userId and userSig passed in, not UserInfo. On success the call setup is
		// the same as on the head screen, and then home opens.
		TUIKit.login(userId, userSig, new IUIKitCallBack() {
			@Override
			public void onSuccess(Object data) {
				Timber.d(tag + "IM登录成功！");
				// 更新本地用户信息
				if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
					UserModel userModel = new UserModel();
					userModel.userId = userId;
					userModel.userSig = userSig;
					ProfileManager.getInstance().setUserModel(userModel);
					// 设置通话消息监听
					AVCallManager.getInstance().setTRTCAVCallListener(SplashActivity.callListener).init(App.context);
				}

				UserInfo.getInstance().setAutoLogin(true);
				startActivity(HomeActivity.newIntent(PhoneCodeActivity.this));
				finish();

			}

			@Override
			public void onError(String module, int errCode, String errMsg) {
				// On failure the error is only logged: no toast is shown, auto-login is not set
				// and the screen stays open.
				Timber.d(tag + "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);

			}
		});
	}

	@Override
	public String getVerifyCode() {
		// Returns whatever the code field holds, which may be partly filled.
		return verifyCodeEdit.editText.getText().toString();
	}

	@Override
	public void openProfileSetup() {
		ToastUtils.showShort("进入完善资料页");
		PerfectPersonDataActivity.start(PhoneCodeActivity.this);
		finish();
	}

	@Override
	public void restartResendCountdown() {
		// The running countdown is cancelled before a fresh 60000 ms one starts on the same
		// button.
		ResendCountdownTimer.cancelTimer();
		ResendCountdownTimer.startTimer(btn_get_code, 60 * 1000, 1000).start();
	}
}
