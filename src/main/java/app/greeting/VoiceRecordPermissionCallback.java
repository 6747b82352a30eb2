/*
 * Reacts to the microphone permission result for GreetSettingActivity. A denial shows a
 * PermissionDialog. A full grant opens a lazily created GreetingRecordDialog whose touch listener
 * drives hold-to-record. The listener reads and writes state owned by the activity (cancelRecord,
 * startY, the chronometer, the handler), so both sides must agree on those fields.
 */
package app.greeting;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.ui.dialog.GreetingRecordDialog;
import app.util.PermissionUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.ui.setting.GreetSettingActivity;

import java.util.List;

public class VoiceRecordPermissionCallback implements PermissionUtils.PermissionDeniedListener {
    public final GreetSettingActivity activity;

    public VoiceRecordPermissionCallback(GreetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted(List<String> permissions) {


    }

    @Override
    public void onPermissionsDenied(final List<String> permissions) {

        final PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setPermissionText("麦克风");
        final PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        final PopupType position = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    @Override
    public void onAllGranted() {
        // The dialog and its listener are built once and kept on the activity, so later grants
        // only call show().
        if (activity.recordDialog == null) {
            activity.recordDialog = new GreetingRecordDialog(activity);

            activity.recordDialog.touchListener = (v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        activity.recordDialog.statusText.setText("松开结束");
                        activity.recordDialog.recordIcon
                                .setImageDrawable(activity.recordDialog.mContext
                                        .getResources().getDrawable(R.mipmap.greeting_record_pressed));
                        // cancelRecord starts true on press, so the first move inside the
                        // threshold posts the recording tip once more and clears the flag.
                        activity.cancelRecord = true;
                        // The press position; every slide distance below is measured from it.
                        activity.startY = event.getY();
                        activity.handler.post(activity::showRecordingTip);
                        activity.mTvRecordingTime.setBase(SystemClock.elapsedRealtime());
                        activity.mTvRecordingTime.setFormat("%s");
                        activity.mTvRecordingTime.start();
                        // The recorder reports its result to GreetSettingActivity.onRecordResult.
                        AudioPlayer.getInstance().startRecord(aBoolean -> GreetSettingActivity.onRecordResult(activity, aBoolean));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        activity.recordDialog.statusText.setText("按住说话");
                        activity.recordDialog.recordIcon
                                .setImageDrawable(activity.recordDialog.mContext
                                        .getResources().getDrawable(R.mipmap.greeting_record_normal));
                        // Release counts as cancelled only when the finger ends more than 100
                        // pixels above the press point. Press at y=500 and release at 380 gives
                        // -120, so true; release at 450 gives -50, so false.
                        activity.cancelRecord = event.getY() - activity.startY < -100;
                        activity.mTvRecordingTime.stop();
                        // finishRecord runs 500 ms later on the activity's handler, while
                        // stopRecord is called at once.
                        activity.handler.postDelayed(activity::finishRecord, 500);
                        AudioPlayer.getInstance().stopRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // sliding up past the threshold switches to the cancel state
                        if (event.getY() - activity.startY < -100) {
                            activity.cancelRecord = true;
                            activity.handler.post(activity::showCancelTip);
                        } else {
                            // The recording tip is reposted only when coming back from the cancel
                            // state, not on every move.
                            if (activity.cancelRecord) {
                                activity.handler.post(activity::showRecordingTip);
                            }
                            activity.cancelRecord = false;
                        }
                        activity.recordDialog.statusText.setText("松开结束");
                        break;
                    default:
                        break;
                }
            };
        }
        activity.recordDialog.show();
    }

    @Override
    public void onSomeDenied() {

    }
}
