/*
 * Drives one-key login by setting the token the auth helper hands over, then starting the app with
 * consent already stored. A known man lands on home with his id stored, a new number goes to the
 * profile step, and a refused token shows the server's failure message.
 */
package com.elnera.social.miyuan.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.login.PerfectPersonDataActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.liteav.login.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import start.JobTest;

/** Job 2: one-key login - the carrier hands a token for the phone's number, requestId 2 signs in with it. */
@RunWith(RobolectricTestRunner.class)
public class Job02OneKeyLoginTest extends JobTest {
    /**
     * nextToken is static, so it is cleared after each test; otherwise a later launch would also
     * sign in by one-key.
     */
    @After
    public void noTokenLeft() {
        PhoneNumberAuthHelper.nextToken = null;
    }

    @Test
    public void aKnownManSignsInWithOneKeyAndGoesHome() throws Exception {
        long id = backend.createUser("13900000001", 1, "老王");
        backend.setHeadImgUrl(id, backend.url() + "/files/head.png");
        storeConsent();
        // The token carries the same number as the user created above.
        PhoneNumberAuthHelper.nextToken = "13900000001";

        startApp();

        Activity home = awaitScreen(HomeActivity.class);
        assertTrue(AppDriver.describe(home), home instanceof HomeActivity);
        assertEquals(String.valueOf(id), UserInfo.getInstance().getUserId());
    }

    @Test
    public void aNewNumberGoesToTheProfileAndARefusedTokenShowsTheServerMessage() throws Exception {
        storeConsent();
        PhoneNumberAuthHelper.nextToken = "13900000002";
        startApp();
        assertTrue(awaitScreen(PerfectPersonDataActivity.class) instanceof PerfectPersonDataActivity);

        // Clears the stored user so the next start runs one-key login again instead of the session
        // check.
        UserInfo.getInstance().resetUserInfo();
        PhoneNumberAuthHelper.nextToken = "expired-token";
        startApp();
        assertToast("一键登录验证失败");
    }
}
