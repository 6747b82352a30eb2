/*
 * Plays a whole video call from the man's side against a scripted peer. He opens her page and
 * dials; the test reads the invitation the peer received and answers it. It then drives a camera
 * flip, a mute, a text each way and a gift, checked in the on-screen message log. After more than
 * two minutes it reads his balance from the server, then hangs up and expects the hangup signal
 * and the rating screen.
 */
package com.elnera.social.miyuan.ui.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import app.util.PermissionUtils;

import com.google.gson.JsonObject;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import start.AppDriver;
import start.TwoUsers;

/** Job 15: a man video-calls a woman from her page: camera and mic toggles, a text and a gift during the call, billing, hang up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job15VideoCallTest extends TwoUsers {

    @Test
    public void videoCallFromAUsersPageWithAMessageAndAGift() throws Exception {
        // The billing check below assumes a balance of 120 after this recharge.
        recharge(me, 1);
        Activity home = launchSignedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.allPermissions);
        NewUserDetailActivity.start(home, peer);
        Activity page = driver.follow();
        driver.settle(Duration.ofSeconds(1));
        tap(page, "video_call_btn");
        driver.settle(Duration.ofSeconds(1));
        VideoCallActivity call = (VideoCallActivity) driver.follow();
        List<JsonObject> signals = callSignals(peerReceives());
        assertEquals("a video invitation", 2, signals.get(0).get("call_type").getAsInt());
        // Answering with the invitation's room id and type 2 moves the call to the connected
        // layout.
        peerAnswers(signals.get(0).get("room_id").getAsInt(), 2);
        driver.settle(Duration.ofSeconds(1));
        assertTrue("connected", AppDriver.find(call, "calling_layout").isShown());

        tap(call, "camera_btn");
        tap(call, "mute_btn");
        // camera_btn switches away from the front camera, and mute_btn marks the muted state by
        // being activated.
        assertFalse("the other camera", call.isFrontCamera);
        assertTrue("muted", AppDriver.find(call, "mute_btn").isActivated());

        tap(call, "text_btn");
        ((EditText) AppDriver.find(call, "chat_message_input")).setText("你真好看");
        tap(call, "send_btn");
        driver.settle(Duration.ofSeconds(1));
        // The input dialog stays open after sending, so it is closed before the peer's reply and
        // the gift panel.
        call.inputDialog.dismiss();
        peerSendsText("谢谢");
        driver.settle(Duration.ofSeconds(2));
        tap(call, "gift_btn");
        driver.settle(Duration.ofSeconds(1));
        GridView gifts = (GridView) AppDriver.find(call, "chart_face_gv");
        gifts.performItemClick(viewWithText(gifts, "玫瑰"), 0, 0);
        tap(call, "send_gift_btn");
        driver.settle(Duration.ofSeconds(1));
        // The log lists lines in order of arrival: his own prefixed Wo, hers with her name, and
        // the gift as a sent line.
        assertEquals("Wo: 你真好看\n小芳: 谢谢\nWo: 送出[玫瑰]\n", textsUnder(AppDriver.find(call, "calling_message_layout")));
        String got = peerReceives();
        assertTrue(got, got.contains("\"text\":\"你真好看\"") && got.contains("\"type\":144"));

        // 121 seconds passes two full minutes, so a free minute and one paid minute have both
        // elapsed.
        driver.settle(Duration.ofSeconds(121));
        JsonObject mine = api(false, 23, "userBase", obj("userId", me)).getAsJsonObject("userInfo");
        // 120 - 10 - 40 = 70: the rose costs 10 and the paid minute costs 40 at her video price.
        assertEquals("the rose, a free minute and a paid one at her video price", 120 - 10 - 40, mine.get("diamond").getAsInt());

        tap(call, "hang_btn");
        // On the hang-up prompt, tv_cancel is the button that ends the call, as the finishing
        // check shows.
        tap(call, "tv_cancel");
        driver.settle(Duration.ofSeconds(1));
        assertTrue(call.isFinishing());
        assertEquals("hangup", callSignals(peerReceives()).get(0).get("action").getAsString());
        assertTrue("the man rates the call", driver.follow() instanceof VideoEvaluationActivity);
    }
}
