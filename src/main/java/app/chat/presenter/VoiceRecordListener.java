/*
 * Drives hold-to-talk voice recording once microphone permission is settled. Each instance wraps
 * one touch event from the voice button. Denial shows a centred permission dialog naming the
 * microphone. When all permissions are granted, onAllGranted applies that event to the recording
 * state kept on the activity: down starts recording, move toggles between recording and cancel
 * mode, and up or cancel stops recording.
 */
package app.chat.presenter;

import android.view.MotionEvent;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.ui.chat.ChatActivity;

import app.util.PermissionUtils;

import java.util.List;

public class VoiceRecordListener implements PermissionUtils.PermissionDeniedListener {
    public final ChatActivity activity;
    public final MotionEvent motionEvent;

    public VoiceRecordListener(ChatActivity activity, MotionEvent motionEvent) {
        this.activity = activity;
        this.motionEvent = motionEvent;
    }

    @Override
    public void onPermissionsDenied(List<String> lackPermissions) {
        // The dialog text names the microphone as the missing permission.
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setPermissionText("麦克风");
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        PopupType position = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    @Override
    public void onPermissionsGranted(List<String> grantedPermissions) {
    }

    @Override
    public void onSomeDenied() {
    }

    @Override
    public void onAllGranted() {
        // The action read here is the one stored at construction, not a later touch.
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activity.isCancelling = true;
                activity.startY = motionEvent.getY();
                // UI changes are posted to the activity's handler, and the button shows "release
                // to end".
                activity.handler.post(() -> activity.startVoiceRecording());
                activity.chatVoiceInput.setText("松开结束");

                // The recorder reports its outcome through this callback, which passes success on
                // to the activity.
                AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        activity.finishVoiceRecording(success);
                    }
                });
                break;

            case MotionEvent.ACTION_MOVE:
                float currentY = motionEvent.getY();
                // Dragging more than 100px upwards switches to cancel mode
                if (currentY - activity.startY < -100) {
                    activity.isCancelling = true;
                    activity.handler.post(() -> activity.showReleaseToCancelTips());
                } else {
                    // The recording animation restarts only when leaving cancel mode, not on every
                    // small move.
                    if (activity.isCancelling) {
                        activity.handler.post(() -> activity.startVoiceRecording());
                    }
                    activity.isCancelling = false;
                }
                activity.chatVoiceInput.setText("松开结束");
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is decided again from the lift position alone; starting at 500 and
                // lifting at 450 gives -50, so the recording is kept.
                activity.isCancelling = motionEvent.getY() - activity.startY < -100;
                // The animation stops 500 ms later, after stopRecord has been called.
                activity.handler.postDelayed(() -> activity.stopRecordingAnimation(), 500);
                AudioPlayer.getInstance().stopRecord();
                // The button text returns to "hold to talk".
                activity.chatVoiceInput.setText("按住说话");
                break;
        }
    }
}
