// Stands in for the payment-security SDK's own code, which the app never held: the device token the
// token bootstrap stored (startup.StartupTask; "" while none was granted).
package sdk.payment.security.token;

import android.content.Context;

import com.secure.device.context.TaskContext;

public final class AppContext {
    private AppContext() {
    }

    public static String getToken(Context context) {
        String token = TaskContext.getStoredToken(context);
        return token == null ? "" : token;
    }
}
