package com.tencent.liteav.model;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the call demo's call event listener; the call stand-in calls it on the main thread.
 */
public interface TRTCAVCallListener {
    void onError(int code, String msg);

    /** An invitation: the call id (the server's room id), the caller, the other invitees, whether it is a group call, and the call type (1 voice, 2 video). */
    void onInvited(int callId, String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
