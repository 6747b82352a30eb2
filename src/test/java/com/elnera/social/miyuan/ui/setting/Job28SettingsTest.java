/*
 * Tests the call switches in settings and sign-out. A woman with a real-name record and a video
 * auth opens settings with video calls on, then turns them off. The test checks the stored
 * preference, the server's setup info and that the server refuses a video dial. callSignal sends
 * call-invite messages as another user, and nextScreen pops Robolectric's started-activity queue,
 * which shows whether a call screen opened. Signing out clears the user and starts the splash
 * screen.
 */
package com.elnera.social.miyuan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.util.PreferenceHelper;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.splash.SplashActivity;
import com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: settings - the call switches are stored and honoured; sign out goes back to the start. */
@RunWith(RobolectricTestRunner.class)
public class Job28SettingsTest extends SignedInTest {
    /** Another user's call signal (1 voice, 2 video), as the call stand-in sends it. */
    private void callSignal(long from, String action, int room, int callType) throws Exception {
        // The message is built in the shape of a call invite: businessID av_call, an action,
        // call_type 1 for voice or 2 for video, a room and me as the only invitee.
        JsonObject data = new JsonObject();
        data.addProperty("businessID", "av_call");
        data.addProperty("action", action);
        data.addProperty("call_type", callType);
        data.addProperty("room_id", room);
        JsonArray invitees = new JsonArray();
        invitees.add(String.valueOf(me));
        data.add("invitees", invitees);
        sendAs(from, me, MessageInfoUtil.custom(data.toString(), "", MessageInfo.MSG_TYPE_CUSTOM));
        // Two seconds let the message arrive and any call screen start.
        settle(2);
    }

    private static Intent nextScreen() {
        // Each call pops exactly one queued start, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void callSwitchesAreStoredAndHonouredAndSignOutReturnsToTheStart() throws Exception {
        signIn("13800000001", 2, "小美");
        post(false, 7, "{\"realName\":{\"userId\":\"" + me + "\",\"cardNo\":\"11010519491231002X\",\"readName\":\"李小美\"}}");
        post(false, 44, "{\"auth\":{\"userId\":\"" + me + "\",\"authType\":3,\"authContent\":\"" + backend.url() + "/files/v.mp4\"}}");
        long caller = otherUser("13900000001", 1, "阿明", 0, 0);
        HomeActivity home = home();
        tap(home, "mine_tab");
        tap(home.fragments.get(HomeActivity.TAB_MINE).getView(), "itemSetting");
        SettingActivity settings = (SettingActivity) driver.follow();
        settle();
        // With the real-name record and the video auth in place, the video switch starts out
        // checked.
        assertTrue(settings.videoSwitchButton.isChecked());

        tap(settings, "video_switch_button");
        assertFalse(settings.videoSwitchButton.isChecked());
        assertFalse(PreferenceHelper.getInstance(settings).getBoolean("isAcceptVideoCall", true));
        JsonObject setup = JsonParser.parseString(post(false, 20, "{\"u\":{\"userId\":\"" + me + "\"}}").get("data").getAsString())
                .getAsJsonObject().getAsJsonObject("setupInfo");
        // After video is switched off, the server's setup info holds allowVideo 1 and allowVoice
        // 0.
        assertEquals(1, setup.getAsJsonObject("allowVideo").get("attributeValue").getAsInt());
        assertEquals(0, setup.getAsJsonObject("allowVoice").get("attributeValue").getAsInt());
        // Request 10 with type 1 from the caller to me gets resultCode 13 once video is off.
        assertEquals("the server refuses his video dial", 13, post(true, 10,
                "{\"sendIM\":{\"formUserId\":\"" + caller + "\",\"toUserId\":\"" + me + "\",\"type\":1}}").get("resultCode").getAsInt());

        // One queued start is popped first, so the next check reads the screen started by the
        // call.
        nextScreen();
        callSignal(caller, "invite", 501, 1);
        assertEquals("a voice call still rings", VoiceCallActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The voice call is cancelled before the video invite, which uses a new room, so the
        // popped start can only come from the video call.
        callSignal(caller, "cancel", 501, 1);
        callSignal(caller, "invite", 502, 2);
        assertNull("a video call is refused", nextScreen());

        tap(settings, "sign_out_btn");
        tap(settings, "sure_btn");
        // Confirming sign-out leaves the user id empty and starts SplashActivity.
        assertEquals("", UserInfo.getInstance().getUserId());
        assertEquals(SplashActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
