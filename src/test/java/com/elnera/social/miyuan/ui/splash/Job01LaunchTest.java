/*
 * Starts the app at the splash screen and follows where it lands. Two tests share a helper that
 * launches, grants the requested permissions and returns the one consent dialog, then agree or
 * decline. The others store a session for users set up on the backend and check where the session
 * check sends each one: home, a profile step, certification, a ban notice that closes the app, or
 * a toast for an unknown id.
 */
package com.elnera.social.miyuan.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import app.util.PreferenceHelper;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.login.NewLoginActivity;
import com.elnera.social.miyuan.ui.login.PerfectPersonDataActivity;
import com.elnera.social.miyuan.ui.login.PerfectPersonHeadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import start.AppDriver;
import start.JobTest;

/** Job 1: launch, consent, session check - a first start as a new user meets it, and a start with a stored user. */
@RunWith(RobolectricTestRunner.class)
public class Job01LaunchTest extends JobTest {
    /**
     * Fails unless the first start asks for permissions and exactly one dialog is open once they
     * are granted; that dialog is returned.
     */
    private Dialog protocolDialogAfterPermissions() throws Exception {
        Activity splash = driver.launch();
        assertTrue(splash instanceof SplashActivity);
        driver.settle(Duration.ofSeconds(1));
        assertNotNull("the first start asks for permissions", shadowOf(splash).getLastRequestedPermission());
        driver.grantRequestedPermissions(splash);
        driver.settle(Duration.ofSeconds(1));
        List<Dialog> dialogs = AppDriver.dialogs();
        assertEquals(1, dialogs.size());
        return dialogs.get(0);
    }

    @Test
    public void agreeingStoresConsentAndFallsBackToTheLoginChooser() throws Exception {
        Dialog protocol = protocolDialogAfterPermissions();
        assertTrue(protocol.findViewById(R.id.protocol_tv).isShown());
        protocol.findViewById(R.id.agree_btn).performClick();
        driver.settle(Duration.ofSeconds(4));

        assertTrue(PreferenceHelper.getInstance(driver.top()).getBoolean("agree", false));
        Activity next = driver.follow();
        // No one-key token is set, because Job 2 clears it after each test, so the app falls back
        // to the login chooser.
        assertTrue("one-key login is unavailable, so the login chooser opens", next instanceof NewLoginActivity);
    }

    @Test
    public void decliningClosesTheAppWithoutConsent() throws Exception {
        Dialog protocol = protocolDialogAfterPermissions();
        Activity splash = driver.top();
        protocol.findViewById(R.id.disagree_btn).performClick();
        driver.settle(Duration.ofSeconds(1));

        assertTrue(splash.isFinishing());
        assertFalse(PreferenceHelper.getInstance(splash).getBoolean("agree", false));
        // follow returning the same splash shows that no new activity was started.
        assertSame("no further screen opens", splash, driver.follow());
    }

    @Test
    public void aStoredManWithAFinishedProfileGoesHome() throws Exception {
        long id = backend.createUser("13800000001", 1, "老王");
        backend.setHeadImgUrl(id, backend.url() + "/files/head.png");

        storeSession(id, "man");
        startApp();

        Activity home = awaitScreen(HomeActivity.class);
        assertTrue(AppDriver.describe(home), home instanceof HomeActivity);
    }

    @Test
    public void theSessionCheckDecidesWhereAStoredUserGoes() throws Exception {
        // Each user stops the session check at a different point: no gender or name, no head
        // image, a woman who must certify, and a banned man who otherwise has a head image.
        long noProfile = backend.createUser("13800000002", 0, "");
        long noHead = backend.createUser("13800000003", 1, "老李");
        long unverified = backend.createUser("13800000004", 2, "小美");
        long banned = backend.createUser("13800000005", 1, "老赵");
        backend.setHeadImgUrl(banned, backend.url() + "/files/head.png");
        backend.ban(banned, 2, "骚扰");

        assertTrue(startAs(noProfile, "", PerfectPersonDataActivity.class));
        assertTrue(startAs(noHead, "man", PerfectPersonHeadActivity.class));
        assertTrue(startAs(unverified, "women", CertificationActivity.class));
        storeSession(banned, "man");
        Activity splash = startApp();
        // The ban notice arrives asynchronously, so the test waits for its text before asserting
        // it.
        await(() -> AppDriver.describe(splash).contains("登录6小时"));
        assertTrue(AppDriver.describe(splash), AppDriver.describe(splash).contains("登录6小时"));
        AppDriver.find(splash, "tv_confirm").performClick();
        assertTrue("confirming the ban notice closes the app", splash.isFinishing());

        storeSession(999999, "man");
        // The backend never created 999999, so the check fails, the splash stays on top and the
        // server's message shows as a toast.
        assertSame("a user the server does not know stays on the splash", startApp(), driver.follow());
        assertToast("用户不存在");
    }

    /**
     * Stores the session, restarts the app and reports whether the screen that awaitScreen returns
     * is of the expected class.
     */
    private boolean startAs(long userId, String gender, Class<? extends Activity> expected) throws Exception {
        storeSession(userId, gender);
        startApp();
        return expected.isInstance(awaitScreen(expected));
    }
}
