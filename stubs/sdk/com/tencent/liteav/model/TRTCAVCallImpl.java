/*
 * A nonzero roomId marks a call in progress on either side. The caller fills invited, sends each
 * invitee an invite and arms the 30-second timer; each accept moves a user to inCall, each reject
 * or busy drops one, and the timer marks the rest unanswered. The callee takes roomId and sponsor
 * from the invite and may accept or reject once, only before connecting. Whenever invited and
 * inCall are both empty, endIfAlone clears the state and reports onCallEnd; a signal for another
 * room is ignored, except that a second invite is answered busy.
 */
package com.tencent.liteav.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.uikit.config.SpKeyConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.trtc.TRTCCloud;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the call demo's call implementation (one for the app). The signalling goes through
 * the IM SDK stand-in (so through the backend stand-in's relay) as custom messages whose data is
 * {"businessID":"av_call","action":...,"call_type":1|2,"room_id":N}: "invite" (with "invitees")
 * and "accept" are delivered live only; "cancel", "reject", "busy", "timeout" (no answer within 30
 * seconds) and "hangup" also stay in both users' conversations as call records, whose text is a
 * template for the "已"/"对方已" prefix and the call kind. An invitation during a call is answered
 * "busy". Listeners are called on the main thread.
 * <p>
 * Media is a plain stand-in: there is no camera, microphone, speaker or room server; the other user
 * "enters" when the call is accepted (with audio, and video for video calls) and leaves on hang-up.
 * Camera, mute and speaker settings are only kept; opening the camera hands the stored beauty levels
 * (SpKeyConfigProvider.SP_VIDEO_*) to the engine's beauty manager.
 */
public class TRTCAVCallImpl implements ITRTCAVCall {
    private static final long TIMEOUT_MS = 30_000;
    private static final Map<String, String> RECORDS = new HashMap<>();
    private static TRTCAVCallImpl instance;

    static {
        RECORDS.put("cancel", "%s取消%s通话");
        RECORDS.put("reject", "%s拒绝%s通话");
        RECORDS.put("busy", "%s忙线未接%s通话");
        RECORDS.put("timeout", "%s发起的%s通话未接听");
        RECORDS.put("hangup", "%s结束%s通话");
    }

    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    /** Invited users who have not answered yet (the caller's side). */
    private final List<String> invited = new ArrayList<>();
    /** The other users in the call. */
    private final List<String> inCall = new ArrayList<>();
    private final Map<String, View> remoteViews = new HashMap<>();
    /** The call's room id; 0 when there is no call. */
    private int roomId;
    private int callType;
    private String sponsor;
    private boolean connected;
    private boolean waitingLastActivityFinished;
    private boolean cameraOpen;
    private boolean frontCamera;
    private boolean micMute;
    private boolean handsFree;

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (instance == null) instance = new TRTCAVCallImpl();
        return instance;
    }

    private TRTCAVCallImpl() {
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                onSignal(sender.getUserID(), new String(customData, StandardCharsets.UTF_8));
            }
        });
    }

    public boolean isWaitingLastActivityFinished() {
        return waitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        waitingLastActivityFinished = waiting;
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void groupCall(List<String> userIdList, int type, String groupId, int room, String privateMapKey) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null || roomId != 0 || userIdList == null || userIdList.isEmpty()) {
            for (TRTCAVCallListener l : listeners) l.onError(-1, me == null ? "未登录" : roomId != 0 ? "正在通话中" : "没有被叫");
            return;
        }
        roomId = room;
        callType = type;
        sponsor = me;
        connected = false;
        invited.clear();
        invited.addAll(userIdList);
        inCall.clear();
        JsonArray invitees = new JsonArray();
        for (String id : userIdList) invitees.add(id);
        for (String id : userIdList) send(id, "invite", room, type, invitees);
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    /** The callee takes the call (the parameter, a key or the caller's id, is not needed here). */
    @Override
    public void accept(String param) {
        if (roomId == 0 || connected || isCaller()) return;
        connected = true;
        inCall.add(sponsor);
        send(sponsor, "accept", roomId, callType, null);
        final String peer = sponsor;
        // The caller counts as already present, so the callee sees it enter on the next main-loop
        // pass without any room join.
        handler.post(() -> enter(peer));
    }

    @Override
    public void reject() {
        if (roomId == 0 || connected || isCaller()) return;
        send(sponsor, "reject", roomId, callType, null);
        reset();
    }

    /** Ends one's part: a caller not yet answered cancels, a ringing callee declines, else hangs up. */
    @Override
    public void hangup() {
        if (roomId == 0) return;
        if (!isCaller() && !connected) {
            reject();
            return;
        }
        for (String id : invited) send(id, "cancel", roomId, callType, null);
        for (String id : inCall) send(id, "hangup", roomId, callType, null);
        reset();
    }

    @Override
    public void openCamera(boolean isFrontCamera, View txCloudVideoView) {
        cameraOpen = true;
        frontCamera = isFrontCamera;
        // the local picture is filtered with the levels the user set on the beauty settings page
        TXBeautyManager beauty = TRTCCloud.sharedInstance(V2TIMManager.getAppContext()).getBeautyManager();
        beauty.setBeautyLevel(SPUtils.getInstance().getFloat(SpKeyConfigProvider.SP_VIDEO_BEAUTY, 0f));
        beauty.setWhitenessLevel(SPUtils.getInstance().getFloat(SpKeyConfigProvider.SP_VIDEO_WHITENESS, 0f));
        beauty.setRuddyLevel(SPUtils.getInstance().getFloat(SpKeyConfigProvider.SP_VIDEO_RUDDY, 0f));
    }

    @Override
    public void closeCamera() {
        cameraOpen = false;
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
        frontCamera = isFrontCamera;
    }

    @Override
    public void startRemoteView(String userId, View txCloudVideoView) {
        remoteViews.put(userId, txCloudVideoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    @Override
    public void setMicMute(boolean isMute) {
        micMute = isMute;
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        handsFree = isHandsFree;
    }

    private void onSignal(String from, String data) {
        JsonObject signal;
        try {
            signal = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!"av_call".equals(string(signal, "businessID"))) return;
        String action = string(signal, "action");
        int room = signal.get("room_id").getAsInt();
        int type = signal.get("call_type").getAsInt();
        if (action.equals("invite")) {
            if (roomId != 0) {
                if (room != roomId) send(from, "busy", room, type, null);
                return;
            }
            roomId = room;
            callType = type;
            sponsor = from;
            connected = false;
            List<String> others = new ArrayList<>();
            for (JsonElement id : signal.getAsJsonArray("invitees")) {
                if (!id.getAsString().equals(V2TIMManager.getInstance().getLoginUser())) others.add(id.getAsString());
            }
            for (TRTCAVCallListener l : listeners) l.onInvited(room, from, others, false, type);
            return;
        }
        if (room != roomId) return;
        switch (action) {
            case "accept":
                if (!invited.remove(from)) return;
                if (invited.isEmpty()) handler.removeCallbacks(timeout);
                connected = true;
                inCall.add(from);
                enter(from);
                break;
            case "reject":
            case "busy":
                if (!invited.remove(from)) return;
                for (TRTCAVCallListener l : listeners) {
                    if (action.equals("reject")) l.onReject(from);
                    else l.onLineBusy(from);
                }
                endIfAlone();
                break;
            case "cancel":
            case "timeout":
                if (connected || !from.equals(sponsor)) return;
                reset();
                for (TRTCAVCallListener l : listeners) {
                    if (action.equals("cancel")) l.onCallingCancel();
                    else l.onCallingTimeout();
                }
                break;
            case "hangup":
                if (!inCall.remove(from)) return;
                for (TRTCAVCallListener l : listeners) l.onUserLeave(from);
                endIfAlone();
                break;
            default:
        }
    }

    private void onTimeout() {
        for (String id : new ArrayList<>(invited)) {
            send(id, "timeout", roomId, callType, null);
            invited.remove(id);
            for (TRTCAVCallListener l : listeners) l.onNoResp(id);
        }
        endIfAlone();
    }

    private void enter(String userId) {
        for (TRTCAVCallListener l : listeners) {
            l.onUserEnter(userId);
            l.onUserAudioAvailable(userId, true);
            if (callType == 2) l.onUserVideoAvailable(userId, true);
        }
    }

    private void endIfAlone() {
        if (roomId == 0 || !invited.isEmpty() || !inCall.isEmpty()) return;
        reset();
        for (TRTCAVCallListener l : listeners) l.onCallEnd();
    }

    private void reset() {
        handler.removeCallbacks(timeout);
        roomId = 0;
        sponsor = null;
        connected = false;
        invited.clear();
        inCall.clear();
        remoteViews.clear();
    }

    private boolean isCaller() {
        return sponsor != null && sponsor.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** Sends a signal; all but invite and accept are kept as call records. */
    private static void send(String to, String action, int room, int type, JsonArray invitees) {
        JsonObject data = new JsonObject();
        data.addProperty("businessID", "av_call");
        data.addProperty("action", action);
        data.addProperty("call_type", type);
        data.addProperty("room_id", room);
        if (invitees != null) data.add("invitees", invitees);
        String record = RECORDS.get(action);
        JsonObject payload = MessageInfoUtil.custom(data.toString(), record == null ? "" : record, MessageInfo.MSG_TYPE_CUSTOM);
        V2TIMManager.getInstance().sendMessage(new V2TIMMessage(payload), to, record == null, null);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
