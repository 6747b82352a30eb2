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

import backend.Backend;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.login.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import start.AppDriver;

/** Job 1: launch, consent, session check - a first start, as a new user meets it. */
@RunWith(RobolectricTestRunner.class)
public class Job01LaunchTest {
    private Backend backend;
    private final AppDriver driver = new AppDriver();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("app.server", backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("app.server");
    }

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
        assertSame("no further screen opens", splash, driver.follow());
    }
}
