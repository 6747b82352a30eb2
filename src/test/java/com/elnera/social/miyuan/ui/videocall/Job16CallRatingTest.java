/*
 * Places a voice call from the chat screen, lets it run past two minutes, then has the peer hang
 * up and checks the rating screen the man is sent to. It reads the cost shown, submits a rating
 * once an option is chosen, and confirms through request 14 that the server already holds it.
 * Last, it reports a call end to the chat and checks that the chat's own rating dialog follows the
 * same submit rule.
 */
package com.elnera.social.miyuan.ui.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.elnera.social.miyuan.dialogs.EvaluationDialog;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import start.AppDriver;
import start.TwoUsers;

/** Job 16: when she ends a two-minute call, he sees what it cost and rates her. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job16CallRatingTest extends TwoUsers {

    @Test
    public void afterTheCallTheCostShowsAndTheRatingIsSubmitted() throws Exception {
        recharge(me, 1);
        Activity home = launchSignedIn();
        // Grants the audio and storage permissions that the voice call is expected to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewUserDetailActivity.start(home, peer);
        Activity page = driver.follow();
        driver.settle(Duration.ofSeconds(1));
        tap(page, "to_chat_btn");
        ChatActivity chat = (ChatActivity) driver.follow();
        driver.settle(Duration.ofSeconds(1));
        tap(chat, "phone_btn");
        driver.settle(Duration.ofSeconds(1));
        assertTrue(driver.follow() instanceof VoiceCallActivity);
        List<JsonObject> signals = callSignals(peerReceives());
        int room = signals.get(0).get("room_id").getAsInt();
        // Answering with type 1 matches the voice call that phone_btn placed, using the room id
        // from the peer's invitation.
        peerAnswers(room, 1);
        driver.settle(Duration.ofSeconds(121));
        // The hangup comes from the peer, so the man's side ends the call on the signal instead of
        // the hang button.
        peerSignals("hangup", room, 1);
        driver.settle(Duration.ofSeconds(2));

        Activity rating = driver.follow();
        assertTrue(rating instanceof VideoEvaluationActivity);
        driver.settle(Duration.ofSeconds(1));
        // The free minute costs nothing and one paid minute at 20 follows, giving the 20 shown.
        assertEquals("the free minute, then one at 20", "本次通话消耗20觅豆", text(rating, "tv_num"));
        // Submit stays disabled until an option is chosen, so an empty rating cannot be sent.
        assertFalse("no option chosen, no submit", ((VideoEvaluationActivity) rating).submitBtn.isEnabled());
        tap(rating, "option3");
        tap(rating, "submit_btn");
        driver.settle(Duration.ofSeconds(1));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isFinishing());
        // Sending the same rating again through request 14 returns the already-rated message,
        // which shows the first submission was stored.
        JsonObject again = apiAnswer(true, 14, obj("complaint", obj("iUserId", me, "uUserId", peer, "roomId", room, "isGood", 1)));
        assertEquals("the rating was kept", "已评价", again.get("resultInfo").getAsString());

        chat.onCallEnded("02:01", 0); // the voice screen's report to the chat when the user hangs up
        // The chat's rating prompt is taken as the most recently opened dialog.
        EvaluationDialog dialog = (EvaluationDialog) AppDriver.dialogs().get(AppDriver.dialogs().size() - 1);
        assertFalse("the chat's rating prompt: no option chosen, no submit", dialog.submitBtn.isEnabled());
        tap(rating, "option3");
        // Choosing option3 enables the dialog's submit, the same rule the rating screen applies.
        assertTrue("its options choose", dialog.submitBtn.isEnabled());
    }
}
