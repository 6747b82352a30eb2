package com.elnera.social.miyuan.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.minefragment.NewMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import start.AppDriver;
import start.SignedInTestBase;

/** Job 39: invite friends - the invite home, sharing the link and the poster to WeChat, binding an inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class Job39InviteTest extends SignedInTestBase {

    /** The invite screen, opened from the mine tab. */
    private InviteActivity openInvite() throws Exception {
        HomeActivity home = (HomeActivity) driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        home.mineTab.performClick();
        driver.settle(Duration.ofMillis(300));
        ((NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE)).itemInvitation.performClick();
        InviteActivity invite = (InviteActivity) driver.follow();
        driver.settle(Duration.ofSeconds(1));
        return invite;
    }

    private void tap(InviteActivity screen, String id) {
        AppDriver.find(screen, id).performClick();
        driver.settle(Duration.ofMillis(500));
    }

    /**
     * Whether a share request (SendMessageToWX, command type 2) went to WeChat's entry screen since the last
     * check. The WeChat SDK hands it over without asking whether WeChat is installed; here it is not, so it goes nowhere.
     */
    private static boolean sharedToWeChat() {
        boolean shared = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            shared |= next.getComponent() != null && next.getComponent().getPackageName().equals("com.tencent.mm")
                    && next.getIntExtra("_wxapi_command_type", 0) == 2;
        }
        return shared;
    }

    @Test
    public void inviteHomeSharesAndBindsAnInvitersCode() throws Exception {
        backend.setVersion("9.9.9", backend.url() + "/files/app.apk");
        String inviter = registeredUser("13900000003", 1, "Sam").get("userId").getAsString();
        String inviterCode = data(post(false, 33, "{\"userInviteRecord\":{\"referrerId\":\"" + inviter + "\"}}"))
                .get("userInviteCode").getAsString();
        String me = signIn("13900000001", 2, "Lily");
        String myCode = data(post(false, 33, "{\"userInviteRecord\":{\"referrerId\":\"" + me + "\"}}")).get("userInviteCode").getAsString();
        String friend = registeredUser("13900000002", 1, "Tom").get("userId").getAsString();
        post(false, 35, "{\"userBase\":{\"userId\":\"" + friend + "\",\"inviteCode\":\"" + myCode + "\"}}");

        InviteActivity invite = openInvite();
        assertEquals(myCode, invite.inviteCodeTv.getText().toString());
        assertEquals("1", invite.totalPeople.getText().toString());
        assertEquals("Tom", invite.invitedPeople.get(0).getReferralName());
        assertEquals(View.VISIBLE, invite.bindCodeTv.getVisibility());

        tap(invite, "btn_url_share");
        tap(invite, "friend_btn");
        assertTrue("the link goes to the WeChat share", sharedToWeChat());
        assertTrue("the share sheet closes", AppDriver.dialogs().isEmpty());
        tap(invite, "btn_url_share");
        tap(invite, "link_btn");
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(backend.url() + "/files/app.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(AppDriver.describe(invite).contains("复制成功"));

        tap(invite, "btn_poster_share");
        assertTrue(AppDriver.describe(invite).contains("我的邀请码：" + myCode));
        tap(invite, "send_wechat_friend_btn");
        assertTrue("the poster goes to the WeChat share", sharedToWeChat());

        invite.bindCodeTv.performClick();
        InviteCodeActivity bind = (InviteCodeActivity) driver.follow();
        bind.inviteCodeEdit.setText(inviterCode);
        bind.bindBtn.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("once bound, no other code can be bound", View.GONE, invite.bindCodeTv.getVisibility());
    }

    @Test
    public void anUnknownOrEmptyCodeIsRefused() throws Exception {
        signIn("13900000001", 2, "Lily");
        InviteActivity invite = openInvite();
        invite.bindCodeTv.performClick();
        InviteCodeActivity bind = (InviteCodeActivity) driver.follow();
        bind.bindBtn.performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        bind.inviteCodeEdit.setText("ZZZZZZ");
        bind.bindBtn.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void theShareSheetsStayTheSameWhenThePhoneTurns() throws Exception {
        backend.setVersion("9.9.9", backend.url() + "/files/app.apk");
        String me = signIn("13900000001", 2, "Lily");
        String myCode = data(post(false, 33, "{\"userInviteRecord\":{\"referrerId\":\"" + me + "\"}}")).get("userInviteCode").getAsString();
        InviteActivity invite = openInvite();

        tap(invite, "btn_poster_share");
        invite = (InviteActivity) driver.rotate(invite);
        driver.settle(Duration.ofMillis(500));
        assertTrue(AppDriver.describe(invite).contains("我的邀请码：" + myCode));
        tap(invite, "close_btn");

        tap(invite, "btn_url_share");
        invite = (InviteActivity) driver.rotate(invite);
        driver.settle(Duration.ofMillis(500));
        tap(invite, "link_btn");
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(backend.url() + "/files/app.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
