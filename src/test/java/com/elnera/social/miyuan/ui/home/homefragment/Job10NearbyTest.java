package com.elnera.social.miyuan.ui.home.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.ClickGuard;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;
import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: browse the users near the set position and say hi to them with the accost gift. */
@RunWith(RobolectricTestRunner.class)
public class Job10NearbyTest extends SignedInTest {
    @After
    public void forgetPosition() {
        System.clearProperty("app.latitude");
        System.clearProperty("app.longitude");
    }

    private static NewNearByFragment nearby(HomeActivity home) {
        return ((ManHomeFragment) home.fragments.get(HomeActivity.TAB_HOME)).nearByFragment;
    }

    private static NearByResponse.DataBean.UserBasesBean row(NewNearByFragment list, int i) {
        return (NearByResponse.DataBean.UserBasesBean) list.adapter.getData().get(i);
    }

    private void sayHi(NewNearByFragment list, int i) {
        list.homeRv.scrollToPosition(i);
        settle();
        list.homeRv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_hi).performClick();
        ClickGuard.lastClickTime = 0;
        settle(2);
    }

    @Test
    public void listsUsersNearestFirstInPagesAndSaysHiThroughTheDeduction() throws Exception {
        System.setProperty("app.latitude", "31.2");
        System.setProperty("app.longitude", "121.4");
        signIn("13800000001", 1, "阿明");
        long near = otherUser("13900000000", 2, "近邻", 31.2001, 121.4001);
        for (int i = 1; i <= 20; i++) {
            otherUser("139000000" + (10 + i), 2, "远方" + i, 31.2 + i, 121.4);
        }
        long second = otherUser("13900000002", 2, "次近", 31.21, 121.4);
        HomeActivity home = home();

        // a profile without declaration and album: the first answer asks to complete it
        tap(home, "tv_confirm");
        assertTrue(driver.follow() instanceof EditProfileActivity);

        NewNearByFragment list = nearby(home);
        assertEquals(20, list.adapter.getData().size());
        assertEquals(near, row(list, 0).getUserId());
        assertEquals(second, row(list, 1).getUserId());
        list.homeRv.scrollToPosition(19);
        settle(2);
        assertEquals("the second page is added", 22, list.adapter.getData().size());

        // no diamonds: the say-hi is refused with code 9 and the recharge prompt opens recharge
        sayHi(list, 0);
        assertFalse(inbox(near).contains("送出搭讪礼物"));
        tap(home, "tv_confirm");
        assertTrue(driver.follow() instanceof RechargeActivity);

        // paid: the gift tip goes to the user, the card turns to chat
        recharge(me, 1);
        sayHi(list, 1);
        assertTrue(inbox(second).contains("送出搭讪礼物"));
        assertEquals(1, row(list, 1).getFirstSendMsg());
        assertEquals(0, row(list, 0).getFirstSendMsg());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnATap() throws Exception {
        signIn("13800000001", 1, "阿明");
        for (int i = 1; i <= 21; i++) {
            otherUser("139000000" + (10 + i), 2, "邻居" + i, 0, 0);
        }
        HomeActivity home = home();
        NewNearByFragment list = nearby(home);
        assertEquals(20, list.adapter.getData().size());

        System.setProperty("app.server", "http://127.0.0.1:9"); // the network drops
        list.homeRv.scrollToPosition(20);
        settle(2);
        System.setProperty("app.server", backend.url());
        list.homeRv.scrollToPosition(20);
        settle();
        list.homeRv.findViewHolderForAdapterPosition(20).itemView.performClick();
        settle(2);
        assertEquals("the second page comes on the retry", 21, list.adapter.getData().size());
    }
}
