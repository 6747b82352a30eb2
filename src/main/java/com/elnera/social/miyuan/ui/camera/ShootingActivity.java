/*
 * Full-screen capture screen built around a JCameraView. start launches it for a result with a
 * capture mode and a UI type. onCreate turns those extras, plus optional duration extras, into
 * camera settings, and sendResult packs the captured file's path, size and duration into the
 * result and closes the screen. Modes 1 and 2 put the view into single mode with their own tip and
 * open a RecorderVideoDialog that touching outside or pressing back cannot dismiss. The camera
 * view's pause and resume follow the activity's lifecycle.
 */
package com.elnera.social.miyuan.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.client.main.core.ui.camera.ErrorListener;
import app.client.main.core.ui.camera.NewJCameraListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.lxj.xpopup.core.BasePopupView;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.RecorderVideoDialog;

import androidx.appcompat.app.AppCompatActivity;
import app.util2.AppUtils;

public class ShootingActivity extends AppCompatActivity {

    public JCameraView jCameraView;

    public static final String TAG = ShootingActivity.class.getSimpleName();

    public static void start(Activity activity, int onlyType, int type) {
        Intent intent = new Intent(activity, ShootingActivity.class);
        intent.putExtra("onlyCamera", onlyType);
        intent.putExtra("uiType", type);
        // Request code 1001 is the value CertificationActivity.onActivityResult checks before it
        // reads the result extras.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is configured before setContentView; init applies the transparent bar and
        // the non-dark status text together.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();

        setContentView(R.layout.activity_shooting);
        jCameraView = findViewById(R.id.mJCameraView);
        // Recorded files go under the directory returned by AppUtils.getAppDirectory.
        String path = AppUtils.getAppDirectory();
        jCameraView.setSaveVideoPath(path);
        //设置拍摄质量
        jCameraView.setMediaQuality(2000000);
        //设置只能摄像 or 只能拍照 or 两者都可以
        int type = getIntent().getIntExtra("onlyCamera", 0);
        // Mode 0, which is also the default when the extra is missing, maps to 259 and mode 1 maps
        // to 258. Every other value, including 2, maps to 257.
        switch (type) {
            case 0:
                jCameraView.setFeatures(259);
                break;
            case 1:
                jCameraView.setFeatures(258);
                break;
            default:
                jCameraView.setFeatures(257);
                break;
        }
        int uiType = getIntent().getIntExtra("uiType", 1);
        jCameraView.setUiType(uiType);
        // start never puts "time" or "time_short", so when the screen is launched through it the
        // limits are the defaults 15 and 5.
        int time = getIntent().getIntExtra("time", 15);
        jCameraView.setDurationTime(time);
        int time_short = getIntent().getIntExtra("time_short", 5);

        jCameraView.setMinDuration(time_short);
        // Modes 1 and 2 differ only in the tip text. Both switch the view to single mode and show
        // the same non-dismissable dialog on top of it.
        if (type == 1) {
            jCameraView.setupSingleMode();
            jCameraView.setTip("长按录制");
            BasePopupView popupView = new RecorderVideoDialog(ShootingActivity.this);
            PopupInfo config = new PopupInfo();
            config.shadowBgColor = R.color.black;
            config.isDismissOnTouchOutside = false;
            config.isDismissOnBackPressed = false;
            PopupType position = PopupType.Center;
            popupView.popupInfo = config;
            popupView.show();
        } else if (type == 2) {
            jCameraView.setupSingleMode();
            jCameraView.setTip("轻触拍照");
            BasePopupView popupView = new RecorderVideoDialog(ShootingActivity.this);
            PopupInfo config = new PopupInfo();
            config.shadowBgColor = R.color.black;
            config.isDismissOnTouchOutside = false;
            config.isDismissOnBackPressed = false;
            PopupType position = PopupType.Center;
            popupView.popupInfo = config;
            popupView.show();
        }
        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener(this));
        //JCameraView监听
        jCameraView.setOnNewJCameraListener(new NewJCameraListener(this));
        // Both the left button and the return action only close the screen. setResult is never
        // called on those paths, so the caller gets RESULT_CANCELED, which CertificationActivity
        // ignores because it requires RESULT_OK.
        jCameraView.setLeftClickListener(() -> {
            finish();
        });
        jCameraView.setReturnListener(() -> finish());


    }

    @Override
    public void onPause() {
        super.onPause();
        // Exceptions from the camera view are only printed, so a failing pause or resume does not
        // break the activity's lifecycle callbacks.
        try {
            jCameraView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            jCameraView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * CertificationActivity reads two of these extras: "type" picks photo (1) or video (2)
     * handling and "path" names the file; width, height and duration are not read there. RESULT_OK
     * is set before finish so the caller receives it.
     */
    public final void sendResult(int code, String path, int bpWidth, int bpHeight, long duration) {
        Intent intent = new Intent();
        intent.putExtra("type", code);
        intent.putExtra("path", path);
        intent.putExtra("bpWidth", bpWidth);
        intent.putExtra("bpHeight", bpHeight);
        intent.putExtra("time", duration);
        setResult(RESULT_OK, intent);
        this.finish();
    }


}
