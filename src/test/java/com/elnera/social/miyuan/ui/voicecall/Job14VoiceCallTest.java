/*
 * Runs two Robolectric scenarios of a voice call between the signed-in user and a peer, on a
 * 1600dp-high screen. The private helpers are used in a fixed order: open the chat through the
 * peer's detail page, tap the phone button, read the room from the peer's newest invite, and
 * answer it as the peer. Time is driven with driver.settle so that minute billing can be read back
 * through the diamond balance. Both tests end through JobTest-style teardown in the base class, so
 * a call left open does not leak into the next test.
 */
package com.elnera.social.miyuan.ui.voicecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import start.AppDriver;
import start.TwoUsers;

/** Job 14: a man calls a woman from the chat; she answers; each minute is billed; he hangs up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job14VoiceCallTest extends TwoUsers {

    /**
     * Goes home signed in, opens the peer's detail page, and follows its chat button. Each follow
     * is followed by a settle, so the next screen has had time to lay out before its views are
     * looked up.
     */
    private ChatActivity openChat() throws Exception {
        Activity home = launchSignedIn();
        NewUserDetailActivity.start(home, peer);
        Activity page = driver.follow();
        driver.settle(Duration.ofSeconds(1));
        AppDriver.find(page, "to_chat_btn").performClick();
        ChatActivity chat = (ChatActivity) driver.follow();
        driver.settle(Duration.ofSeconds(1));
        // The permissions are granted on the application itself after the chat is up, so later
        // permission checks made from the chat find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return chat;
    }

    /** Taps the phone button of the chat and returns the screen it opens. */
    private Activity dial(ChatActivity chat) throws Exception {
        AppDriver.find(chat, "phone_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        return driver.follow();
    }

    /** The room of the invitation the peer got last. */
    private int invitedRoom() throws Exception {
        // The newest signal is taken because a test can dial more than once, and earlier
        // invitations may still be in the list.
        List<JsonObject> signals = callSignals(peerReceives());
        JsonObject invite = signals.get(signals.size() - 1);
        assertEquals("invite", invite.get("action").getAsString());
        assertEquals("a voice call", 1, invite.get("call_type").getAsInt());
        return invite.get("room_id").getAsInt();
    }

    /**
     * Reads the balance fresh from the backend on every call. Nothing is cached, so each assertion
     * sees the amount as it is at that moment.
     */
    private int myDiamonds() throws Exception {
        return api(false, 23, "userBase", obj("userId", me)).getAsJsonObject("userInfo").get("diamond").getAsInt();
    }

    @Test
    public void dialFromTheChatTalkWithMinuteBillingAndHangUp() throws Exception {
        // The starting balance comes only from this recharge. With it, the first minute is free
        // and the balance stays at 120. The second minute then costs 20, which brings it to 100
        // and matches the 20-per-minute price on the call screen.
        recharge(me, 1);
        ChatActivity chat = openChat();
        Activity call = dial(chat);
        assertTrue(call instanceof VoiceCallActivity);
        assertEquals("语音通话 20豆/分钟", text(call, "call_cost_tv"));

        // Answering as the peer is what moves the call screen from dialling to in-call. The settle
        // that follows lets the screen take in the change before its title is read.
        peerAnswers(invitedRoom(), 1);
        driver.settle(Duration.ofSeconds(1));
        assertEquals("语音通话中", text(call, "title_tv"));
        tap(call, "close_microphone_btn");
        tap(call, "open_speaker_btn");
        assertTrue("muted", AppDriver.find(call, "close_microphone_btn").isActivated());
        assertTrue("hands-free", AppDriver.find(call, "open_speaker_btn").isActivated());

        // The settle runs just past the first minute (61 s), so the charge for the first minute
        // boundary has already been made. The next 60 s then crosses the second boundary.
        driver.settle(Duration.ofSeconds(61));
        assertEquals("the first minute is free", 120, myDiamonds());
        driver.settle(Duration.ofSeconds(60));
        assertEquals("the second costs her price", 100, myDiamonds());

        tap(call, "hang_up_btn");
        // The hang-up button only opens a confirm dialog. The call ends only when its cancel
        // button is tapped, which AppDriver.find picks up from the newest dialog.
        tap(call, "tv_cancel"); // "残忍拒绝": end it
        driver.settle(Duration.ofSeconds(1));
        assertTrue(call.isFinishing());
        assertEquals("hangup", callSignals(peerReceives()).get(0).get("action").getAsString());
        // A further minute passes after the end, to show that no billing heartbeat keeps charging
        // once the screen is finishing.
        driver.settle(Duration.ofSeconds(60));
        assertEquals("no billing after the end", 100, myDiamonds());
    }

    @Test
    public void refusedDialsShowTheirNoticeAndAnEmptyWalletEndsTheCall() throws Exception {
        // Sets the peer's setup attribute 2 to 1, which this test expects to block voice calls.
        // Attribute 2 is set back to 0 further down before the second dial.
        api(false, 21, "setup", obj("userId", peer, "attributeId", 2, "attributeValue", 1));
        ChatActivity chat = openChat();
        assertTrue("she takes no voice calls (code 13): no call screen", dial(chat) instanceof ChatActivity);
        // The refusal shows up as a notice dialog over the chat, not as a new screen. tv_confirm
        // is then found in that dialog.
        assertTrue(AppDriver.find(chat, "tv_confirm").isShown());
        tap(chat, "tv_confirm");

        api(false, 21, "setup", obj("userId", peer, "attributeId", 2, "attributeValue", 0));
        Activity call = dial(chat);
        peerAnswers(invitedRoom(), 1);
        // No recharge is made in this test, so 122 s covers the free first minute and reaches the
        // second minute's charge with an empty wallet. The app ends the call at that point.
        driver.settle(Duration.ofSeconds(122));
        assertTrue("the free minute is over and no diamonds are left (code 10): hung up", call.isFinishing());
        assertEquals("hangup", callSignals(peerReceives()).get(0).get("action").getAsString());
        // Once the call ends, an evaluation screen opens. It is finished here so that the next
        // dial starts again from the chat.
        driver.follow().finish(); // the call's evaluation

        // With the balance still empty, the third dial is refused before any call screen opens.
        // Its notice's confirm button leads to the recharge screen instead.
        assertTrue("no diamonds (code 10): no call screen", dial(chat) instanceof ChatActivity);
        tap(chat, "tv_confirm");
        assertTrue("the notice leads to the recharge", driver.follow() instanceof RechargeActivity);
    }
}
