/*
 * Walks the account cancel flow from the settings row to the cancel screen, asks for a code and
 * confirms, then waits until the signed-in user id is cleared. The checks are that a cancel flag
 * keyed by the phone number is stored, the user id is empty, and the next activity started is the
 * splash screen.
 */
package com.elnera.social.miyuan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.splash.SplashActivity;
import com.tencent.liteav.login.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 32: the settings' cancel row opens the cancel screen; cancelling the account stores the flag for the phone and goes back to the start. */
@RunWith(RobolectricTestRunner.class)
public class Job32CancelAccountTest extends SignedInTest {
    @Test
    public void confirmingStoresTheFlagForThePhoneAndRestarts() throws Exception {
        signIn("13800000001", 1, "阿明");
        SettingActivity settings = (SettingActivity) open(SettingActivity.createIntent(RuntimeEnvironment.getApplication()));
        assertEquals("the cancel row shows", android.view.View.VISIBLE, settings.rl_out.getVisibility());
        tap(settings, "rl_out");
        UserOutActivity out = (UserOutActivity) driver.follow();
        settle();
        tap(out, "btn_get_code");
        tap(out, "tv_confirm");
        // Cancelling finishes asynchronously, so settling goes on until the user id turns empty
        // rather than for a fixed time.
        settleUntil(() -> UserInfo.getInstance().getUserId().isEmpty());

        // The key ends with the signed-in phone number, so the flag is tied to that number.
        assertTrue(SPUtils.getInstance().getBoolean("sp_is_out_13800000001", false));
        assertEquals("", UserInfo.getInstance().getUserId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
