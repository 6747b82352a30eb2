package start;

import android.app.Activity;

import app.util.PreferenceHelper;

import backend.Backend;

import com.tencent.liteav.login.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start ("Run the app" in the README, `mvn test -Prun`): the backend stand-in on a free localhost port,
 * then the app as Android boots it (the manifest's Application, then its LAUNCHER activity), left to run;
 * prints the screen it reaches and writes target/run-app.png. With -Drun.tap=id1,id2 it then taps those views,
 * one after another, as a user would, and prints each screen it reaches. With -Drun.user=PHONE the app starts
 * with a stored user of that phone (a man with a finished profile, made on the stand-in first).
 * The ordinary test run skips this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunTheApp {
    @Test
    public void run() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("app.server", backend.url());
        System.out.println("backend stand-in: " + backend.url());
        try {
            AppDriver driver = new AppDriver();
            String phone = System.getProperty("run.user", "");
            if (!phone.isEmpty()) {
                // A stored user: a man with a finished profile on the stand-in, his session as an earlier login left it.
                long id = backend.createUser(phone, 1, "用户" + phone);
                backend.setHeadImgUrl(id, backend.url() + "/files/head.png");
                UserInfo.getInstance().setUserId(String.valueOf(id));
                UserInfo.getInstance().setUserSig("sig-of-an-earlier-login");
                UserInfo.getInstance().setGender("man");
                PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("agree", true);
            }
            Activity screen = driver.launch();
            for (int step = 0; step < 5; step++) {
                driver.settle(Duration.ofSeconds(2));
                driver.grantRequestedPermissions(screen);
                screen = driver.follow();
            }
            driver.settle(Duration.ofSeconds(1));
            System.out.println(AppDriver.describe(screen));
            for (String id : System.getProperty("run.tap", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                System.out.println("tap #" + id);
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
}
