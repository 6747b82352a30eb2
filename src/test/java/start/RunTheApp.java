package start;

import android.app.Activity;
import android.media.RingtoneManager;

import app.util.PreferenceHelper;

import backend.Backend;

import com.tencent.liteav.login.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The start ("Run the app" in the README, `mvn test -Prun`): the backend stand-in on a free localhost port,
 * then the app as Android boots it (the manifest's Application, then its LAUNCHER activity), left to run;
 * prints the screen it reaches and writes target/run-app.png. With -Drun.tap=id1,id2 it then taps those views,
 * one after another, as a user would, and prints each screen it reaches. With -Drun.user=PHONE the app starts signed
 * in: the stand-in holds a man with that phone (finished profile) and three women, and the session is stored as a
 * login stores it, so the start reaches the home screen and its nearby list. The ordinary test run skips this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunTheApp {
    @Test
    public void run() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("app.server", backend.url());
        System.out.println("backend stand-in: " + backend.url());
        // a phone with a ringtone, which the call screens play
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        try {
            String phone = System.getProperty("run.user", "");
            if (!phone.isEmpty()) {
                // The session is stored before the driver is created; the consent is written to
                // the preference files, which the driver's reset leaves in place for the app to
                // read.
                signIn(backend, phone);
            }
            AppDriver driver = new AppDriver();
            Activity screen = driver.launch();
            // Five rounds of 2 s give the app 10 s to pass splash and start-up screens. Each round
            // answers the current screen's newest permission request and moves on to the screen
            // that is now on top.
            for (int step = 0; step < 5; step++) {
                driver.settle(Duration.ofSeconds(2));
                driver.grantRequestedPermissions(screen);
                screen = driver.follow();
            }
            driver.settle(Duration.ofSeconds(1));
            System.out.println(AppDriver.describe(screen));
            // With run.tap unset, split yields one empty string, which is skipped, so no tap is
            // made.
            for (String id : System.getProperty("run.tap", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                System.out.println("tap #" + id);
                // find returns null for an id that is not on the current screen, and the click
                // then throws, which ends the run.
                AppDriver.find(screen, id).performClick();
                driver.settle(Duration.ofSeconds(3));
                screen = driver.follow();
                driver.settle(Duration.ofSeconds(2));
                System.out.println(AppDriver.describe(screen));
            }
            File png = new File("target/run-app.png");
            AppDriver.screenshot(screen, png);
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** A user of the stand-in with a finished profile and some women to meet, stored as a phone login stores the session. */
    private static void signIn(Backend backend, String phone) throws Exception {
        long id = backend.createUser(phone, 1, "觅缘用户");
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "//interface/sdkData?requestId=6").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("{\"userBase\":{\"userId\":\"" + id + "\",\"headImgUrl\":\"" + backend.url()
                + "/files/head.png\"}}").getBytes(StandardCharsets.UTF_8));
        connection.getInputStream().close();
        for (int i = 1; i <= 3; i++) {
            // Creates three users with gender 2, numbered 13900000001 to 13900000003, for the
            // signed-in man to find nearby.
            backend.createUser("1390000000" + i, 2, "附近的人" + i);
        }
        UserInfo info = UserInfo.getInstance();
        info.setUserId(String.valueOf(id));
        info.setUserSig("sig-" + id);
        info.setGender("man");
        info.setPhone(phone);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("agree", true);
    }
}
