// Stands in for the device-security SDK's own code, which the app never held: the context of one
// bootstrap run (result code, request settings) and the stored tokens. The security server that grants
// tokens cannot be reached here: requestServer answers null, as the SDK does when it gets no reply.
package com.secure.device.context;

import android.content.Context;

import com.secure.base.sdk.lib.net.request.RequestInfo;
import com.secure.base.sdk.lib.net.result.ServerResult;
import com.secure.base.sdk.lib.prefs.SettingsStore;

import java.util.Map;

public class TaskContext {
    public final Context context;
    public int resultCode = -1;
    public RequestInfo.Builder requestConfig = new RequestInfo.Builder();

    public TaskContext(Context context) {
        this.context = context;
    }

    public static void prepare() {
    }

    /** Whether the service was switched off by its last settings (agent_switch "0" after a reply). */
    public static boolean isDisabled() {
        return false;
    }

    public static String getStoredId(Context context) {
        return SettingsStore.getValue(context, "vkeyid_settings", "stored_id");
    }

    public static String getStoredToken(Context context) {
        return SettingsStore.getValue(context, "vkeyid_settings", "apdid_token");
    }

    public static String getAppToken(Context context, String appName) {
        return SettingsStore.getValue(context, "vkeyid_settings", "app_token" + appName);
    }

    /** Asks the security server for a token; null when there is no reply (always, here). */
    public ServerResult requestServer(Map params) {
        requestConfig.params = params;
        return null;
    }
}
