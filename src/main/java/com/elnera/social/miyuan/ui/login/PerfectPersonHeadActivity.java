/*
 * Collects a profile head image during sign-up and then sends the user on to the next screen.
 * Tapping the head view asks for storage permissions, and once all are granted a crop is started
 * whose result comes back in onActivityResult. There the cropped image is previewed and handed to
 * ImageCompressor with HeadImageCallback as the listener. The complete button uploads headFile on
 * the shared thread pool through UploadHeadTask, and when isMan() is true it may move on with no
 * picture. onHeadStored is the common exit, also reachable through HeadView: non-male users go to
 * certification, and the others log in to IM before opening home.
 */
package com.elnera.social.miyuan.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.social.camera.CameraImageHelper;
import app.compress.ImageCompressor;
import app.util.ThreadPoolManager;
import app.login.HeadImageCallback;
import app.login.HeadView;
import app.login.NoOpListener;
import app.login.NonGifFilter;
import app.login.StoreUserHeadPresenter;
import app.login.UploadHeadTask;
import app.ui.base.BaseActivity;
import app.ui.binding2.PerfectHeadBinding;
import app.util.PermissionUtils;
import app.util.PermissionUtils.PermissionDeniedListener;
import app.util.analytics.Analytics;

import app.util2.AppUtils;
import timber.log.Timber;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.yalantis.ucrop.UCrop;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.splash.SplashActivity;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PerfectPersonHeadActivity extends BaseActivity<PerfectHeadBinding, StoreUserHeadPresenter> implements HeadView {

	/**
	 * No new-task flag is added, so callers should pass an Activity context.
	 */
	public static void start(Context mContext) {
		Intent intent = new Intent(mContext, PerfectPersonHeadActivity.class);
		mContext.startActivity(intent);
	}

	public ImageView iv_head;
	// 压缩后的头像文件，由压缩回调写入
	public File headFile;

	@Override
	public void initPreviousState() {
		// The null check lets repeated calls keep one presenter and attach this view only once.
		if (presenter == null) {
			presenter = new StoreUserHeadPresenter();
			presenter.attachView(this);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_perfect_head;
	}


	/**
	 * The binding class sends clicks from iv_head, toolbar_back_all, toolbar_tv_menu and
	 * btn_complete here. toolbar_back_all matches no case, so its clicks are ignored.
	 */
	public void click(View v) {
		switch (v.getId()) {
			case R.id.iv_head:
				PermissionUtils.requestPermissions(this, permissionCallback, PermissionUtils.storagePermissions);
				break;
			case R.id.toolbar_tv_menu:
				// The toolbar text button goes straight to the exit path without any upload.
				onHeadStored();
				break;
			case R.id.btn_complete:
				// Three cases. With no headFile and not male, a toast is shown and nothing else
				// happens. With no headFile and male, the event is logged and the user moves on.
				// With a headFile, the upload runs whatever the gender.
				if (headFile == null && !UserInfo.getInstance().isMan()) {
					showToast("请上传头像");
					return;
				} else if (headFile == null && UserInfo.getInstance().isMan()) {
					Analytics.onEventWithChannel("user_inf_secondpage_next", Analytics.getChannel(App.context));
					onHeadStored();
				} else {
					Analytics.onEventWithChannel("user_inf_secondpage_next", Analytics.getChannel(App.context));
					// Loading is shown on this activity, through the presenter's view, before the
					// upload is handed to the pool, so the UI signals work while the request runs
					// off the main thread.
					presenter.view.showLoading();
					UploadHeadTask uploadTask = new UploadHeadTask(presenter, "https://app.example//cosUpload/upload", headFile);
					ThreadPoolManager.getInstance().executor.execute(uploadTask);
				}
				break;
		}
	}

	@Override
	public void onHeadStored() {
		// Non-male users always go to certification from here, and this screen closes at once
		// without an IM login.
		if (!UserInfo.getInstance().isMan()) {
			startActivity(CertificationActivity.createIntent(this));
			finish();
		} else {
			// 登录IM
			TUIKit.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new IUIKitCallBack() {
				// The activity only leaves this screen once IM login succeeds. Credentials are
				// read again from UserInfo rather than passed in.
				@Override
				public void onSuccess(Object data) {
					Timber.d("更新资料页----IM登录成功！");
					// 成功后登录TRTC
					if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
						// The same userId and userSig are registered with ProfileManager and the
						// call listener is initialised only when AV call support is on in the
						// TUIKit config.
						UserModel userModel = new UserModel();
						userModel.userId = UserInfo.getInstance().getUserId();
						userModel.userSig = UserInfo.getInstance().getUserSig();
						ProfileManager.getInstance().setUserModel(userModel);
						// 设置通话消息监听
						AVCallManager.getInstance().setTRTCAVCallListener(SplashActivity.callListener).init(App.context);
					}
					// Auto-login is turned on only after a successful IM login, so a failure
					// leaves it unchanged.
					UserInfo.getInstance().setAutoLogin(true);
					startActivity(HomeActivity.newIntent(PerfectPersonHeadActivity.this));
					finish();
				}

				@Override
				public void onError(String module, int errCode, String errMsg) {
					// On failure the error is logged and shown, and the activity stays open so the
					// user can tap complete again.
					Timber.e("更新资料页----IM登录失败：%s %d %s", module, errCode, errMsg);
					ToastUtils.showShort("登录失败：" + errMsg);
				}
			});
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The cropped image URI comes from the UCrop result extra.
		if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			// The extra is read only for a successful crop result, so this branch never runs for
			// cancelled or other requests.
			final Uri mUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
			// 压缩裁剪后的图片
			ImageCompressor.Builder builder = ImageCompressor.with(this);
			builder.sources.add(new ImageCompressor.Builder.UriSource(builder, mUri));
			// The image is compressed at quality 100 through NonGifFilter. Compression finishes
			// asynchronously, and headFile is never assigned in this class.
			builder.quality = 100;
			builder.filter = new NonGifFilter(this);
			builder.listener = new HeadImageCallback(this);
			builder.start();
			// The tip is hidden and the cropped URI is previewed straight away, before compression
			// reports back.
			iv_tip.setVisibility(View.GONE);
			AppUtils.loadCircleImage(this, mUri, iv_head);
		} else if (resultCode == UCrop.RESULT_ERROR) {
			ToastUtils.showShort("裁切失败");
		}
	}

	/**
	 * These views are assigned by the binding class, and onCreate reads them only after
	 * super.onCreate.
	 */
	public TextView toolbar_title;
	public ImageView toolbar_iv_menu;
	public ImageView toolbar_back_all;
	public TextView toolbar_tv_menu;
	public ImageView iv_tip;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The page-view event goes out once per creation, separate from the "next" event sent on
		// completion.
		Analytics.onEventWithChannel("user_inf_secondpage", Analytics.getChannel(App.context));
		toolbar_title.setText("上传头像");
		// Only male users see the toolbar text relabelled as a skip action in the tip colour.
		// Other users keep the layout's text.
		if (UserInfo.getInstance().isMan()) {
			toolbar_tv_menu.setText("跳过");
			toolbar_tv_menu.setTextColor(getResources().getColor(R.color.text_tips_color));
		}
		// The back button is hidden, so its click case is never reached.
		toolbar_back_all.setVisibility(View.GONE);
	}


	/**
	 * The same listener instance is reused by the retry dialog, so a second request reports back
	 * here again.
	 */
	public PermissionDeniedListener permissionCallback = new PermissionDeniedListener() {

		@Override
		public void onPermissionsGranted(List<String> deniedPermissions) {
			//上次拒绝 重新授权
			ToastUtils.showShort("权限申请被拒绝");
			String str = "";
			for (String permission : deniedPermissions) {
				if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					str = "为了保证您正常安全地使用，需获取存储空间权限。";
				} else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
					str = "为了保证您正常安全地使用，需要获取设备信息权限。";
				}
			}
			PopupInfo popupInfo = new PopupInfo();
			popupInfo.shadowBgColor = R.color.black;
			// Confirm asks again for the full storage permission set with this same listener, and
			// cancel is a shared no-op.
			OnConfirmListener confirmListener = () -> PermissionUtils.requestPermissions(PerfectPersonHeadActivity.this, this, PermissionUtils.storagePermissions);
			NoOpListener cancelListener = NoOpListener.INSTANCE;
			PopupType position = PopupType.Center;
			ConfirmPopupView popupView = new ConfirmPopupView(PerfectPersonHeadActivity.this, R.layout.base_confim_popup);
			popupView.setTitleContent("权限说明", str, null);
			popupView.setCancelText("取消");
			popupView.setConfirmText("重新授权");
			popupView.setListener(confirmListener, cancelListener);
			// The cancel button stays visible in this dialog, unlike the settings dialogs below.
			popupView.isHideCancel = false;
			popupView.popupInfo = popupInfo;
			popupView.show();
		}

		@Override
		public void onPermissionsDenied(List<String> deniedPermissions) {
			//始终拒绝,需要引导允许权限
			ToastUtils.showShort("权限申请不再提醒");
			for (String permission : deniedPermissions) {
				if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					PopupInfo popupInfo = new PopupInfo();
					popupInfo.shadowBgColor = R.color.black;
					// Confirm opens this app's system settings page, and no cancel listener is set
					// since cancel is hidden.
					OnConfirmListener confirmListener = com.blankj.utilcode.util.AppUtils::launchAppDetailsSettings;
					PopupType position = PopupType.Center;
					ConfirmPopupView popupView = new ConfirmPopupView(PerfectPersonHeadActivity.this, R.layout.base_confim_popup);
					popupView.setTitleContent("权限说明", "为了保证您正常安全地使用，需获取存储空间权限。", null);
					popupView.setCancelText("");
					popupView.setConfirmText("去设置");
					popupView.setListener(confirmListener, null);
					popupView.isHideCancel = true;
					popupView.popupInfo = popupInfo;
					popupView.show();
				} else if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
					PopupInfo popupInfo = new PopupInfo();
					popupInfo.shadowBgColor = R.color.black;
					OnConfirmListener confirmListener = com.blankj.utilcode.util.AppUtils::launchAppDetailsSettings;
					PopupType position = PopupType.Center;
					ConfirmPopupView popupView = new ConfirmPopupView(PerfectPersonHeadActivity.this, R.layout.base_confim_popup);
					popupView.setTitleContent("权限说明", "为了准确的找到附近的人，需要获取定位权限。", null);
					popupView.setCancelText("");
					popupView.setConfirmText("去设置");
					popupView.setListener(confirmListener, null);
					popupView.isHideCancel = true;
					popupView.popupInfo = popupInfo;
					popupView.show();
				} else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
					PopupInfo popupInfo = new PopupInfo();
					popupInfo.shadowBgColor = R.color.black;
					OnConfirmListener confirmListener = com.blankj.utilcode.util.AppUtils::launchAppDetailsSettings;
					PopupType position = PopupType.Center;
					ConfirmPopupView popupView = new ConfirmPopupView(PerfectPersonHeadActivity.this, R.layout.base_confim_popup);
					popupView.setTitleContent("权限说明", "为了保证您正常安全的使用，需要获取设备信息权限。", null);
					popupView.setCancelText("");
					popupView.setConfirmText("去设置");
					popupView.setListener(confirmListener, null);
					popupView.isHideCancel = true;
					popupView.popupInfo = popupInfo;
					popupView.show();
				}
			}
		}

		@Override
		public void onAllGranted() {
			ToastUtils.showShort("权限申请成功");
			CameraImageHelper.getInstance().startCrop(PerfectPersonHeadActivity.this, 1, 1, AutoSizeUtils.dp2px(PerfectPersonHeadActivity.this, 200), AutoSizeUtils.dp2px(PerfectPersonHeadActivity.this, 200));
		}

		@Override
		public void onSomeDenied() {
			ToastUtils.showShort("权限申请失败");
		}
	};
}
