/*
 * The call interface keeps only inviting, answering, hanging up and the camera, microphone and
 * speaker switches.
 */
package com.tencent.liteav.model;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the call demo's call interface: one-to-one voice (1) and video (2) calls.
 */
public interface ITRTCAVCall {
    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    /** Invites the users into the server's room; groupId is null for one-to-one calls. */
    void groupCall(List<String> userIdList, int type, String groupId, int roomId, String privateMapKey);

    void accept(String param);

    void reject();

    void hangup();

    void openCamera(boolean isFrontCamera, View txCloudVideoView);

    void closeCamera();

    void switchCamera(boolean isFrontCamera);

    void startRemoteView(String userId, View txCloudVideoView);

    void stopRemoteView(String userId);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);
}
