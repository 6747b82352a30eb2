/*
 * Covers two ways a signed-in user's IM session ends from outside, both driven through the
 * TwoUsers helpers. In the first, a relayed message whose JSON elem is "login" with another
 * session ends the session. In the second, a message from the system account "-1" carries a
 * login-ban notice. After each, driver.settle gives the app 2 s to react; the test then checks
 * that the user id was cleared or the home screen finished, and that the next screen is
 * SplashActivity.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnera.social.miyuan.ui.splash.SplashActivity;
import com.tencent.liteav.login.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import start.TwoUsers;

/** The IM session of a signed-in user ends from outside: a sign-in on another phone, or a login ban from the system account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ImSessionEndTest extends TwoUsers {

    @Test
    public void aSignInOnAnotherPhoneForgetsTheSessionAndLeadsBackToTheStart() throws Exception {
        Activity home = launchSignedIn();
        // Sent from me to me, with a login elem naming a session other than this phone's.
        relay("send", obj("from", me, "to", me, "json", obj("elem", "login", "session", "another-phone")));
        driver.settle(Duration.ofSeconds(2));

        // UserInfo keeps an empty user id once the session is dropped.
        assertEquals("the session is forgotten", "", UserInfo.getInstance().getUserId());
        tap(home, "sure_btn"); // the offline notice
        assertTrue(driver.follow() instanceof SplashActivity);
    }

    @Test
    public void aLoginBanFromTheSystemAccountRestartsTheApp() throws Exception {
        Activity home = launchSignedIn();
        // "-1" is the sender id of the system account. The text is the notice that the account is
        // restricted from logging in.
        serverAccountSends("-1", "您的账号因违规被限制登录");
        driver.settle(Duration.ofSeconds(2));

        // Unlike the other-phone case, no dialog has to be tapped: the home screen is already
        // finishing.
        assertTrue(home.isFinishing());
        assertTrue(driver.follow() instanceof SplashActivity);
    }
}
