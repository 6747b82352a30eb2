/*
 * Receives call-engine events for the voice call screen and turns them into changes on its
 * VoiceCallActivity, reading and writing that activity's public fields directly. Member-list edits
 * for no answer, reject and leave, and the work for a user entering, are posted as Runnables to
 * the activity's UI thread. Cancel, timeout, end and error close the screen through
 * finishActivity. A user entering marks the call connected, applies the stored speaker and mic
 * choices, schedules the heartbeat once, silences the ringing and switches to the in-call layout.
 */
package com.elnera.social.miyuan.ui.voicecall;

import android.media.Ringtone;
import android.os.Vibrator;

import app.call.voice.HeartbeatTask;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.ui.videocall.VideoEvaluationActivity;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CallEventListener implements TRTCAVCallListener {
    //实现通话事件监听
    public final VoiceCallActivity activity;

    public CallEventListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInvited(int callType, String sponsor, List<String> userIdList, boolean isFromGroup, int callRoomId) {
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    @Override
    public void onNoResp(String userId) {
        activity.runOnUiThread(new NoResponseTask(this, userId));
    }

    @Override
    public void onLineBusy(String userId) {
        // This is the same removal as NoResponseTask and RejectTask, but it runs directly on the
        // calling thread; the map entry and the matching list element are both removed, so
        // callMembers and callMemberMap keep the same users.
        if (activity.callMemberMap.containsKey(userId)) {
            UserModel userModel = activity.callMemberMap.remove(userId);
            if (userModel != null) {
                activity.callMembers.remove(userModel);
            }
        }
    }

    @Override
    public void onCallingCancel() {
        Timber.i("TRTCAVCallImpl---onCallingCancel");
        UserModel userModel = activity.otherUserModel;
        // finishActivity flags the shared engine that this screen is leaving, so an incoming-call
        // screen created meanwhile closes itself in onCreate.
        activity.finishActivity();
    }

    @Override
    public void onCallingTimeout() {
        Timber.i("TRTCAVCallImpl---onCallingTimeout");
        UserModel userModel = activity.otherUserModel;
        activity.finishActivity();
    }

    @Override
    public void onCallEnd() {
        // isCallConnected is cleared first so that a later hangUp does not open the evaluation
        // screen a second time.
        if (activity.isMale && activity.isCallConnected) {
            activity.isCallConnected = false;

            // The call length handed to the evaluation screen is the chronometer's current text,
            // for example "02:15".
            VideoEvaluationActivity.start(activity, activity.otherUserId, 0, activity.otherUserName, activity.otherUserAvatar,
                    activity.callingTimeTv.getText().toString(), false, activity.roomId);
        }

        Timber.i("TRTCAVCallImpl---onCallEnd");
        activity.finishActivity();
    }

    @Override
    public void onUserEnter(String userId) {
        // Speaker and mic toggles pressed before anyone joined only changed the fields; they reach
        // the engine here.
        activity.callClient.setHandsFree(activity.isSpeakerOn);
        activity.callClient.setMicMute(activity.isMicMuted);
        activity.isCallConnected = true;
        // The null check keeps the heartbeat from being posted twice when several users enter. The
        // first run is 60 * 1000 ms, one minute, later; hangUp and onDestroy remove it and reset
        // the field to null.
        if (activity.heartbeatTask == null) {
            activity.heartbeatTask = new HeartbeatTask(activity);
            activity.handler.postDelayed(activity.heartbeatTask, 60 * 1000);
        }
        Vibrator vibrator = activity.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        Ringtone ringtone = activity.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
        // The layout switch and the profile lookup run on the UI thread through FetchUserInfoTask.
        activity.runOnUiThread(new FetchUserInfoTask(this, userId));
    }

    @Override
    public void onUserLeave(String userId) {
        activity.runOnUiThread(new UserLeaveTask(this, userId));
    }

    @Override
    public void onReject(String userId) {
        activity.runOnUiThread(new RejectTask(this, userId));
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The toast shows the engine's code and message together, then the screen closes.
        ToastUtil.toastLongMessage("发生错误[" + errorCode + "]:" + errorMsg);
        activity.finishActivity();
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }
}
