/*
 * Has the peer invite the signed-in user to a call and checks which screen opens. A video
 * invitation opens the video call screen and a voice one opens the voice call screen, each showing
 * the caller's name and an answer button. When the stored setting refuses video calls, the home
 * screen stays on top.
 */
package com.elnera.social.miyuan.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.util.PreferenceHelper;

import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;
import com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import start.AppDriver;
import start.TwoUsers;

/** Job 17: an invitation from another user opens the matching call screen, unless the settings refuse that kind of call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job17IncomingCallTest extends TwoUsers {

    /** The peer dials "me" (im-requestId 10) and sends the invitation through the IM relay. */
    private void peerCalls(int callType) throws Exception {
        // callType 2 is sent to the server as type 1 and any other kind as 0; the returned roomId
        // is passed to the invitation so it refers to this call.
        int room = api(true, 10, "sendIM", obj("formUserId", peer, "toUserId", me, "type", callType == 2 ? 1 : 0)).get("roomId").getAsInt();
        peerSignals("invite", room, callType);
        // Two seconds lets the relayed invitation arrive and the app open its call screen.
        driver.settle(Duration.ofSeconds(2));
    }

    @Test
    public void aVideoInvitationOpensTheVideoCallScreenWithTheCaller() throws Exception {
        launchSignedIn();
        peerCalls(2);
        Activity call = driver.follow();
        assertTrue(call instanceof VideoCallActivity);
        assertEquals("邀请你视频通话", text(call, "title_tv"));
        assertEquals("小芳", text(call, "nickname_tv"));
        assertTrue(AppDriver.find(call, "answer_btn").isShown());
    }

    @Test
    public void aVoiceInvitationOpensTheVoiceCallScreen() throws Exception {
        launchSignedIn();
        peerCalls(1);
        Activity call = driver.follow();
        assertTrue(call instanceof VoiceCallActivity);
        assertEquals("邀请你语音通话", text(call, "title_tv"));
        assertEquals("小芳", text(call, "other_side_nickname_tv"));
        assertTrue(AppDriver.find(call, "answer_btn").isShown());
    }

    @Test
    public void invitationsOfARefusedKindOpenNothing() throws Exception {
        Activity home = launchSignedIn();
        // With isAcceptVideoCall off before the invitation, the video call is dropped and follow
        // still returns home.
        PreferenceHelper.getInstance(home).put("isAcceptVideoCall", false);
        peerCalls(2);
        assertSame(home, driver.follow());
    }
}
