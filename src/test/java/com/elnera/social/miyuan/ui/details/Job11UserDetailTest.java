/*
 * Opens another user's page in two ways and checks what the page does against the backend's
 * records. The first test enters from the nearby list and checks the visit record and its notice.
 * It then toggles like and block, each once on and once off, and ends by reaching the report
 * screen. Each toggle is checked both on the page and through relations(), and the block toggle
 * also through the IM inbox. The second test prepares the backend with direct posts before any
 * screen opens, then taps video call on two pages to reach two different refusal dialogs.
 */
package com.elnera.social.miyuan.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.home.homefragment.ManHomeFragment;
import com.elnera.social.miyuan.ui.home.homefragment.NewNearByFragment;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.report.ReportActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import start.AppDriver;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: a user's page opened from the nearby list; like, block, report. */
@RunWith(RobolectricTestRunner.class)
public class Job11UserDetailTest extends SignedInTest {
    @Test
    public void opensFromTheListLikesUnlikesBlocksUnblocksAndReports() throws Exception {
        signIn("13800000001", 1, "阿明");
        // She is the only other user and both stand at 0,0, so she is the first row of the nearby
        // list clicked below.
        long her = otherUser("13900000000", 2, "小美", 0, 0);
        HomeActivity home = home();
        NewNearByFragment list = ((ManHomeFragment) home.fragments.get(HomeActivity.TAB_HOME)).nearByFragment;
        list.homeRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewUserDetailActivity page = (NewUserDetailActivity) driver.follow();
        settle();

        assertEquals("小美", page.userName.getText().toString());
        assertEquals("ID:" + her, page.userId.getText().toString());
        // Type 3 lists reply with the visitor's userId, so her visitor list must hold exactly my
        // id.
        assertEquals("the visit is in her visitors", String.valueOf(me), relations(her, 3));
        assertTrue(inbox(her).contains("看了你的资料"));

        // Like and unlike are read from my type 1 list, which replies with targetUserId: her id
        // after the like, the empty string after the unlike.
        tap(page, "tv_like");
        assertEquals(String.valueOf(her), relations(me, 1));
        assertEquals(View.VISIBLE, page.tvLiked.getVisibility());
        tap(page, "tv_liked");
        assertEquals("", relations(me, 1));
        assertEquals(View.VISIBLE, page.tvLike.getVisibility());

        // The more menu's block button shows 拉黑 before a block and 取消拉黑 after it, so the same two
        // taps both block and unblock.
        tap(page, "iv_more");
        assertEquals("拉黑", text(page, "pull_black_btn"));
        tap(page, "pull_black_btn");
        tap(page, "sure_btn");
        assertEquals(String.valueOf(her), relations(me, 4));
        // The IM relay entry is matched as raw JSON text, so the key order and the spacing must be
        // exactly as written.
        assertTrue("the IM blacklist takes her", inbox(me).contains("\"elem\":\"black\",\"peer\":\"" + her + "\",\"on\":true"));

        tap(page, "iv_more");
        assertEquals("取消拉黑", text(page, "pull_black_btn"));
        tap(page, "pull_black_btn");
        tap(page, "sure_btn");
        assertEquals("", relations(me, 4));
        assertTrue(inbox(me).contains("\"elem\":\"black\",\"peer\":\"" + her + "\",\"on\":false"));

        tap(page, "iv_more");
        tap(page, "report_btn");
        assertTrue(driver.follow() instanceof ReportActivity);
    }

    /**
     * Finds the view by id name through AppDriver and returns its text. There is no null check, so
     * a missing id fails with a NullPointerException rather than a message.
     */
    private static String text(android.app.Activity activity, String idName) {
        return ((TextView) AppDriver.find(activity, idName)).getText().toString();
    }

    @Test
    public void aRefusedVideoCallShowsTheTipAndALowBalanceOffersRecharge() throws Exception {
        signIn("13800000001", 1, "阿明");
        long her = otherUser("13900000000", 2, "小美", 0, 0);
        long other = otherUser("13900000002", 2, "小丽", 0, 0);
        // Sets an attribute on her account straight on the backend; the page opened below reads it
        // back when video call is tapped.
        post(false, 21, "{\"userSetup\":{\"userId\":\"" + her + "\",\"attributeId\":3,\"attributeValue\":1}}");
        // his free call minute is used up in a call with another user
        JsonObject room = JsonParser.parseString(post(true, 10, "{\"sendIM\":{\"formUserId\":\"" + me + "\",\"toUserId\":\""
                + other + "\",\"type\":1}}").get("data").getAsString()).getAsJsonObject();
        // The same body, with the room id, is posted with requestIds 11, 13 and then 12, in this
        // order.
        String call = "{\"sendIM\":{\"formUserId\":\"" + me + "\",\"toUserId\":\"" + other + "\",\"roomId\":" + room.get("roomId") + "}}";
        post(true, 11, call);
        post(true, 13, call);
        post(true, 12, call);
        HomeActivity home = home();

        NewUserDetailActivity.start(home, her);
        NewUserDetailActivity page = (NewUserDetailActivity) driver.follow();
        settle();
        tap(page, "video_call_btn");
        // Her page must show the dialog whose content mentions 亲密度, and the confirm tap only
        // closes it.
        assertTrue("code 13: the tip", text(page, "tv_content").contains("亲密度"));
        tap(page, "tv_confirm");

        NewUserDetailActivity.start(home, other);
        NewUserDetailActivity second = (NewUserDetailActivity) driver.follow();
        settle();
        tap(second, "video_call_btn");
        // The page of the user he already called shows the 余额不足 dialog instead; here confirming
        // leads on to the recharge screen.
        assertTrue("code 10: recharge is offered", text(second, "tv_content").contains("余额不足"));
        tap(second, "tv_confirm");
        assertTrue(driver.follow() instanceof RechargeActivity);
    }
}
