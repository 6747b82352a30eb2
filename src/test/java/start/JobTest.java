package start;

import android.app.Activity;
import android.widget.TextView;

import app.util.PreferenceHelper;

import backend.Backend;

import com.tencent.liteav.login.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Shared setup of the job tests: a fresh backend stand-in that the app is pointed at, and the driver. */
public abstract class JobTest {
    protected Backend backend;
    protected final AppDriver driver = new AppDriver();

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

    /** The consent given on an earlier start. */
    protected static void storeConsent() {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("agree", true);
    }

    /** A user who logged in before: the session in UserInfo ("man", "women" or "") and the consent given. */
    protected static void storeSession(long userId, String gender) {
        UserInfo.getInstance().setUserId(String.valueOf(userId));
        UserInfo.getInstance().setUserSig("sig-of-an-earlier-login");
        UserInfo.getInstance().setGender(gender);
        storeConsent();
    }

    /** Starts the app from the launcher, allows what it asks for, and returns the screen it reaches. */
    protected Activity startApp() throws Exception {
        Activity splash = driver.launch();
        driver.settle(Duration.ofSeconds(1));
        driver.grantRequestedPermissions(splash);
        driver.settle(Duration.ofSeconds(2));
        return driver.follow();
    }

    /** Taps the view, lets the app answer, and returns the screen now on top. */
    protected Activity tap(Activity screen, String idName) throws Exception {
        AppDriver.find(screen, idName).performClick();
        driver.settle(Duration.ofSeconds(1));
        return driver.follow();
    }

    protected static void type(Activity screen, String idName, String text) {
        ((TextView) AppDriver.find(screen, idName)).setText(text);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
