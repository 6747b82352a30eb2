/*
 * Signs in, opens the home screen and reads the push helper's log. With no token it must log that
 * the token is empty; after a token and a device brand are set, opening home again must log that
 * the token was set in IM.
 */
package app.im.push;

import static org.junit.Assert.assertTrue;

import com.elnera.social.miyuan.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import start.SignedInTestBase;

/**
 * The push helper through its caller: after the IM login the home screen hands the phone
 * maker's push token to IM; without a token (no maker push service registered one) nothing is handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePushAfterLoginTest extends SignedInTestBase {

    @After
    public void forgetToken() {
        // The token lives on a shared instance, so clearing it keeps this test's value out of
        // later tests.
        OfflinePushHelper.Holder.INSTANCE.token = null;
    }

    private boolean logged(String text) {
        // True if any log entry under the helper's tag contains the text.
        return ShadowLog.getLogsForTag(OfflinePushHelper.getTag()).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void homeHandsTheMakersPushTokenToImAfterLogin() throws Exception {
        signIn("13900000001", 2, "Lily");
        driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        driver.settle(Duration.ofMillis(300));
        assertTrue("no maker token yet: nothing is registered", logged("third token is empty"));

        // Changes the brand reported through Build for this test run.
        ShadowBuild.setBrand("Xiaomi");
        OfflinePushHelper.Holder.INSTANCE.token = "mi-push-token";
        // Starting home again repeats the hand-off, now with a token present.
        driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        driver.settle(Duration.ofMillis(300));
        assertTrue("the maker's token is registered with IM", logged("setOfflinePushToken success"));
    }
}
