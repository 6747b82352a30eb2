package com.elnera.social.miyuan.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.home.homefragment.ManHomeFragment;
import com.elnera.social.miyuan.ui.home.homefragment.NewNearByFragment;
import com.elnera.social.miyuan.ui.report.ReportActivity;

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
        long her = otherUser("13900000000", 2, "小美", 0, 0);
        HomeActivity home = home();
        NewNearByFragment list = ((ManHomeFragment) home.fragments.get(HomeActivity.TAB_HOME)).nearByFragment;
        list.homeRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewUserDetailActivity page = (NewUserDetailActivity) driver.follow();
        settle();

        assertEquals("小美", page.userName.getText().toString());
        assertEquals("ID:" + her, page.userId.getText().toString());
        assertEquals("the visit is in her visitors", String.valueOf(me), relations(her, 3));
        assertTrue(inbox(her).contains("看了你的资料"));

        tap(page, "tv_like");
        assertEquals(String.valueOf(her), relations(me, 1));
        assertEquals(View.VISIBLE, page.tvLiked.getVisibility());
        tap(page, "tv_liked");
        assertEquals("", relations(me, 1));
        assertEquals(View.VISIBLE, page.tvLike.getVisibility());

        tap(page, "iv_more");
        assertEquals("拉黑", text(page, "pull_black_btn"));
        tap(page, "pull_black_btn");
        tap(page, "sure_btn");
        assertEquals(String.valueOf(her), relations(me, 4));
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

    private static String text(android.app.Activity activity, String idName) {
        return ((TextView) AppDriver.find(activity, idName)).getText().toString();
    }
}
