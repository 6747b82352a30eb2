/*
 * Checks that the security service's init, run with only local network available, ends with no
 * token. The test first sets the token field to a "stale" marker, then calls init and pumps the
 * main looper until the field changes. Afterwards the field, the static getter and a log line must
 * all show a null token, which proves the listener actually ran and wrote null rather than never
 * being called.
 */
package app.token.callback;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.android.phone.mobilecommon.apsecurity.AlipayApSecurityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import start.LocalOnlyNetwork;

/**
 * The device-security token bootstrap through the security service that starts it: the
 * bootstrap runs, finds no security server, and hands back no token, which the service keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTokenBootstrapTest {

    @Test
    public void theBootstrapHandsBackNoToken() throws Exception {
        LocalOnlyNetwork.install();
        AlipayApSecurityService service = new AlipayApSecurityService();
        // This marker is what the wait loop watches. Finding null afterwards therefore means
        // something overwrote the field.
        service.token = "stale";
        service.init(RuntimeEnvironment.getApplication(), "miyuan");
        // Waits at most 100 rounds, each giving 100 ms of looper time and 10 ms of real time.
        for (int i = 0; i < 100 && "stale".equals(service.token); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNull("the listener handed back no token", service.token);
        assertNull(AlipayApSecurityService.getApdidToken());
        // The log line shows the result listener was called and received null.
        org.junit.Assert.assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("InitResultListener.onResult(apdidToken=null)")));
    }
}
