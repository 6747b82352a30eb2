/*
 * Shows the user's certification rows (phone, real name, ID card, picture, video) and routes each
 * tap to its own screen. On every onResume the activity asks the presenter for the auth list, and
 * showAuthList repaints the rows from it. When phone, real name and video are all approved and the
 * exit button is enabled, it logs into the IM kit and moves on to HomeActivity. Video
 * certification runs through a permission request, then ShootingActivity with request code 1001,
 * then onActivityResult, which hands the captured file to the presenter for upload. The static
 * showExitBtn flag is cleared when the screen is opened from HomeActivity; it then hides the exit
 * button and stops the automatic move to home.
 */
package com.elnera.social.miyuan.ui.certification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.CertificationBindingBase;
import app.social.camera.CameraImageHelper;
import certification.presenter.CertificationPresenter;
import certification.presenter.CertificationView;
import app.util.ClickGuard;
import app.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import timber.log.Timber;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.model.responseBean.UserAuthListResponse;
import com.elnera.social.miyuan.ui.camera.ShootingActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.login.PhoneLoginActivity;
import com.elnera.social.miyuan.ui.splash.SplashActivity;

import java.io.File;
import java.util.List;

public class CertificationActivity extends BaseActivity<CertificationBindingBase, CertificationPresenter> implements CertificationView {

    /**
     * Bound by CertificationActivity_ViewBinding. The *Certification rows are also made
     * unclickable once their step is approved, or, for video, once it is under review.
     */
    public TextView titleTv;
    public TextView headTv;
    public TextView phoneValueTv;
    public RelativeLayout phoneCertification;
    public TextView realNameValueTv;
    public RelativeLayout realNameCertification;
    public TextView idCardValueTv;
    public RelativeLayout idCardCertification;
    public TextView pictureValueTv;
    public RelativeLayout pictureCertification;
    public TextView videoValueTv;
    public RelativeLayout videoCertification;
    public TextView exitBtn;

    /**
     * Opening from HomeActivity clears the static showExitBtn, and nothing here sets it back to
     * true. It therefore stays false for the rest of the process, so later openings from any
     * context also hide the exit button and skip the move to home.
     */
    public static Intent createIntent(Context context) {
        if (context instanceof HomeActivity) {
            showExitBtn = false;
        }
        return new Intent(context, CertificationActivity.class);
    }

    /**
     * Read in onCreate for the exit button's visibility and in showAuthList as a condition for the
     * IM login and the switch to HomeActivity.
     */
    public static boolean showExitBtn = true;

    @Override
    public void showEmpty() {
    }

    /**
     * Marks only the video row as under review and blocks further taps on it; the other rows keep
     * their current state.
     */
    @Override
    public void showUnverified() {
        videoValueTv.setText("审核中");
        videoValueTv.setTextColor(Color.parseColor("#FFA81E"));
        videoCertification.setClickable(false);
    }

    @Override
    public void showAuthList(List<UserAuthListResponse.AuthInfo> authInfos) {
        // Only an empty list returns early. Otherwise entries are read by position (0 phone, 1
        // real name, 2 video), so the list must hold at least three entries in that order.
        if (authInfos.size() == 0) {
            return;
        }
        final UserAuthListResponse.AuthInfo phoneAuth = authInfos.get(0); // 手机认证
        if (!StringUtils.isEmpty(phoneAuth.getAuthContent()) && phoneAuth.getAuthStatus() == 1) { // 手机号已认证
            String value = phoneAuth.getAuthContent();
            // Keeps the first three characters and everything from index 7 on, so "12345678901"
            // becomes "123****8901". The value must be at least seven characters long.
            value = value.substring(0, 3) + "****" + value.substring(7, value.length());// 手机号中间四位要隐藏
            phoneValueTv.setText(value);
            phoneValueTv.setTextColor(Color.parseColor("#93C0F8"));
            phoneCertification.setClickable(false);
        }

        final UserAuthListResponse.AuthInfo realNameAuth = authInfos.get(1); // 实名认证
        if (!StringUtils.isEmpty(realNameAuth.getAuthContent()) && realNameAuth.getAuthStatus() == 1) {
            realNameValueTv.setText("已认证");
            realNameValueTv.setTextColor(Color.parseColor("#93C0F8"));
            realNameCertification.setClickable(false);
        }

        final UserAuthListResponse.AuthInfo videoAuth = authInfos.get(2); // 认证视频
        if (!StringUtils.isEmpty(videoAuth.getAuthContent()) && videoAuth.getAuthStatus() == 1) {
            videoValueTv.setText("已通过");
            videoValueTv.setTextColor(Color.parseColor("#93C0F8"));
            videoCertification.setClickable(false);
        } else if (videoAuth.getAuthStatus() == 3) {
            videoValueTv.setText("审核不通过");
            videoValueTv.setTextColor(Color.parseColor("#FFA81E"));
        } else if (videoAuth.getAuthStatus() == 2) {
            videoValueTv.setText("审核中");
            videoValueTv.setTextColor(Color.parseColor("#FFA81E"));
            videoCertification.setClickable(false);
        }

        // The all-approved test looks only at the three status codes, not at their content. It
        // also requires showExitBtn, so a screen opened from HomeActivity never jumps home again.
        if (phoneAuth.getAuthStatus() == 1 && realNameAuth.getAuthStatus() == 1 && videoAuth.getAuthStatus() == 1 && showExitBtn) {
            TUIKit.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Timber.d("更新资料页----IM登录成功！");
                    // AV calling is set up only when the kit's general config supports it. It
                    // reuses the same user id and signature that were passed to the login.
                    if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                        UserModel userModel = new UserModel();
                        userModel.userId = UserInfo.getInstance().getUserId();
                        userModel.userSig = UserInfo.getInstance().getUserSig();
                        ProfileManager.getInstance().setUserModel(userModel);

                        AVCallManager.getInstance().setTRTCAVCallListener(SplashActivity.callListener).init(App.context);
                    }
                    startActivity(HomeActivity.newIntent(CertificationActivity.this));
                    CertificationActivity.this.finish();
                }

                // A failed IM login leaves the user on this screen with no message.
                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    /**
     * Creates and attaches a presenter only when none exists yet, so a repeated call keeps the
     * existing one.
     */
    @Override
    public void initPreviousState() {
        if (CertificationActivity.this.presenter == null) {
            CertificationActivity.this.presenter = new CertificationPresenter();
            CertificationActivity.this.presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views used below must already be bound when super.onCreate returns.
        super.onCreate(savedInstanceState);

        titleTv.setText("认证");
        exitBtn.setVisibility(showExitBtn ? View.VISIBLE : View.GONE);

        // Shows the locally stored phone number at once, masked the same way as in showAuthList,
        // before the server list arrives.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getPhone())) { // phone already certification
            String value = UserInfo.getInstance().getPhone();
            value = value.substring(0, 3) + "****" + value.substring(7, value.length());// 手机号中间四位要隐藏
            phoneValueTv.setText(value);
            phoneValueTv.setTextColor(Color.parseColor("#93C0F8"));
            phoneCertification.setClickable(false);
        }

        // The video row is hidden for men, so they cannot tap it and never reach
        // onVideoCertificationClicked through it.
        if (UserInfo.getInstance().isMan()) { // 男隐藏真人认证
            videoCertification.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code ShootingActivity.start uses. A missing intent, a missing
        // "type" (default -1) or an empty path ends here without an upload.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            int type = data.getIntExtra("type", -1);
            if (type == -1) {
                return;
            }
            String path = data.getStringExtra("path");
            Timber.i("path:" + path);
            // Type 1 uploads a photo and registers it through CameraImageHelper.scanFile. Type 2
            // uploads a video and uses broadcastScan instead. Any other type does nothing.
            switch (type) {
                case 1:
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    presenter.uploadCertificationPhoto(new File(path));
                    CameraImageHelper.getInstance().scanFile(this, path);
                    break;
                case 2:
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    presenter.uploadCertificationVideo(new File(path));
                    CameraImageHelper.getInstance().broadcastScan(this, path);
                    break;
            }
        }
    }

    public void onBackBtnClicked() {
        finish();
    }

    public void onPhoneCertificationClicked() {
        PhoneLoginActivity.start(this, 1);
    }

    public void onRealNameCertificationClicked() {
        startActivity(VerifiedActivity.createIntent(this));
    }

    public void onIdCardCertificationClicked() {
        startActivity(IdCardCertificationActivity.createIntent(this));
    }

    public void onPictureCertificationClicked() {
        startActivity(PhotoCertificationActivity.createIntent(this));
    }

    public void onVideoCertificationClicked() {
        // A tap that ClickGuard judges too quick after the previous one is dropped before any
        // check or permission request.
        if (ClickGuard.isFastDoubleClick()) {
            return;
        }
        // The check relies on the displayed text. While the real-name row still reads the
        // unverified label, video certification is refused; showAuthList replaces that label once
        // real name reaches status 1.
        if ("未认证".equals(realNameValueTv.getText().toString())) {
            showToast(R.string.please_auth_by_real_name_first);
            return;
        }
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
            @Override
            public void onPermissionsGranted(List<String> successList) {
            }

            @Override
            public void onPermissionsDenied(List<String> deniedList) {
                // Builds the dialog text in the order of the denied list. Camera adds a line
                // ending in a break, microphone adds one without a break, and any other permission
                // adds nothing.
                String tip = "";
                for (String tipOne : deniedList) {
                    if (tipOne.equals(Manifest.permission.CAMERA)) {
                        tip = tip + "相机\n";
                    }
                    if (tipOne.equals(Manifest.permission.RECORD_AUDIO)) {
                        tip = tip + "麦克风";
                    }
                }
                PermissionDialog dialog = new PermissionDialog(CertificationActivity.this);
                dialog.setPermissionText(tip);
                PopupInfo config = new PopupInfo();
                config.shadowBgColor = R.color.black;
                PopupType position = PopupType.Center;
                dialog.popupInfo = config;
                dialog.show();
            }

            @Override
            public void onAllGranted() {
                // Mode 1 with uiType 1, so ShootingActivity opens in its single mode, records only
                // and shows the hold-to-record tip.
                ShootingActivity.start(CertificationActivity.this, 1, 1);
            }

            @Override
            public void onSomeDenied() {
            }
        }, PermissionUtils.allPermissions);
    }

    public void onExitBtnClicked() {
        // Clears the stored user and opens SplashActivity; this activity is not finished here.
        UserInfo.getInstance().resetUserInfo();
        startActivity(new Intent(this, SplashActivity.class));
    }

    @Override
    public void onResume() {
        // Refetches the auth list on every resume, so the rows repaint after the user returns from
        // the phone, real-name, ID card, picture or shooting screens.
        super.onResume();
        presenter.fetchUserAuthList();
    }
}
