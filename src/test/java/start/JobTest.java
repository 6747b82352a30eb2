package start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.util.PreferenceHelper;

import backend.Backend;

import com.tencent.liteav.login.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared setup of the job tests: a fresh backend stand-in that the app is pointed at, and the driver. */
public abstract class JobTest {
    protected Backend backend;
    /**
     * Built when the test object is constructed, so its static resets and network selector are in
     * place before startBackend runs.
     */
    protected final AppDriver driver = new AppDriver();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("app.server", backend.url());
    }

    @After
    public void stopBackend() {
        // The driver is closed before the backend stops, so call screens and their heartbeats end
        // while the server can still answer them.
        driver.close();
        backend.stop();
        System.clearProperty("app.server");
    }

    /** The consent given on an earlier start. */
    protected static void storeConsent() {
        // Written through the app's own preference helper, so the app finds the consent when it
        // next reads that key.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("agree", true);
    }

    /** A user who logged in before: the session in UserInfo ("man", "women" or "") and the consent given. */
    protected static void storeSession(long userId, String gender) {
        UserInfo.getInstance().setUserId(String.valueOf(userId));
        UserInfo.getInstance().setUserSig("sig-of-an-earlier-login");
        UserInfo.getInstance().setGender(gender);
        storeConsent();
    }

    /** Starts the app from the launcher and allows what it asks for; returns the splash screen. */
    protected Activity startApp() throws Exception {
        Activity splash = driver.launch();
        driver.settle(Duration.ofSeconds(1));
        // Only the splash screen's last permission request is answered; requests made later by
        // other screens are not.
        driver.grantRequestedPermissions(splash);
        return splash;
    }

    /** Lets time pass in 100 ms steps, starting the screens the app asks for, until the condition holds (at most 10 s). */
    protected void await(BooleanSupplier condition) throws Exception {
        // Gives up after 100 steps of 100 ms, which is 10 s of app time, but does not fail on its
        // own. Callers check the condition themselves afterwards.
        for (int step = 0; step < 100 && !condition.getAsBoolean(); step++) {
            driver.settle(Duration.ofMillis(100));
            driver.follow();
        }
    }

    /** Waits for a screen of the given type to come on top (the server answers first); returns the screen on top. */
    protected Activity awaitScreen(Class<? extends Activity> type) throws Exception {
        await(() -> type.isInstance(driver.top()));
        // If the wait ran out, this returns whatever is on top; callers assert the type
        // themselves.
        return driver.top();
    }

    /** Waits for the toast (the server answers first) and checks that it is the one shown last. */
    protected void assertToast(String text) throws Exception {
        await(() -> text.equals(lastToast()));
        // Repeats the check after the wait, so a toast that never came fails with both texts
        // shown.
        assertEquals(text, lastToast());
    }

    /** Taps the view (a disabled or unclickable one takes no tap), lets the app answer, and returns the screen now on top. */
    protected Activity tap(Activity screen, String idName) throws Exception {
        View view = AppDriver.find(screen, idName);
        // A view that is disabled or not clickable gets no click. The settle and follow still run,
        // and the screen on top is returned unchanged.
        if (view.isEnabled() && view.isClickable()) {
            view.performClick();
        }
        driver.settle(Duration.ofSeconds(1));
        return driver.follow();
    }

    protected static void type(Activity screen, String idName, String text) {
        ((TextView) AppDriver.find(screen, idName)).setText(text);
    }

    protected static String lastToast() {
        // Robolectric keeps only the newest toast's text here, so an earlier toast can no longer
        // be checked once another is shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
