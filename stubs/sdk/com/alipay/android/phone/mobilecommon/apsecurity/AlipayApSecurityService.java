// Stands in for the face-verification SDK's own wrapper of the device-security SDK, which the app never
// held. init() starts the security SDK's token bootstrap (startup.StartupSource -> StartupTask) with the
// in-tree ApTokenListener/ApTokenCallback, which store the token it hands back here (null while the
// security server has granted none, which is always the case here).
package com.alipay.android.phone.mobilecommon.apsecurity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.token.callback.ApTokenCallback;
import app.token.callback.ApTokenListener;
import startup.StartupSource;

public class AlipayApSecurityService {
    private static String apdidToken;

    /** The token the bootstrap handed to this instance (null until one was granted). */
    public String token;

    public static String setApdidToken(String token) {
        apdidToken = token;
        return token;
    }

    /** The token the last bootstrap handed back (null until one was granted). */
    public static String getApdidToken() {
        return apdidToken;
    }

    /** Starts the token bootstrap; the token arrives later through ApTokenCallback. */
    public void init(Context context, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("appName", appName);
        params.put("tid", "");
        params.put("utdid", "");
        StartupSource.get(context).run(0, params, new ApTokenListener(new ApTokenCallback(this)));
    }
}
