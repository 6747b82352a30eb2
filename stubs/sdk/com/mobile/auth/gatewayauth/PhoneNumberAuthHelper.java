package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the one-key sign-in SDK's entry point (the vendor SDK is not served by any registry). It reaches no carrier: getLoginToken answers,
 * on the main thread after the call returns, that one-key sign-in is unavailable (onTokenFailed, code
 * 600011), so the app falls back to its own sign-in. Only a test's own call can make it hand a token:
 * set nextToken, and the next getLoginToken reports the sign-in page shown (600001) and then the token
 * (600000); nextToken is used up by that.
 */
public class PhoneNumberAuthHelper {
    private static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_GET_TOKEN_FAIL = "600011";

    /** Test hook: the token the next getLoginToken hands out; null means one-key sign-in is unavailable. */
    public static String nextToken;

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig authUIConfig) {
        this.authUIConfig = authUIConfig;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void getLoginToken(Context context, int timeout) {
        // The timeout is never used here, since no carrier is asked; the SDK gives up on the
        // carrier after that many milliseconds.
        final String token = nextToken;
        nextToken = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (token == null) {
                listener.onTokenFailed(ret(CODE_GET_TOKEN_FAIL, "one-key sign-in is unavailable", null));
                return;
            }
            listener.onTokenSuccess(ret(CODE_START_AUTHPAGE_SUCCESS, "sign-in page shown", null));
            if (listener != null) {
                listener.onTokenSuccess(ret(CODE_SUCCESS, "token obtained", token));
            }
        });
    }

    /** The stand-in shows no sign-in page, so there is no loading state to hide. */
    public void hideLoginLoading() {
    }

    /** The stand-in shows no sign-in page, so there is none to close. */
    public void quitLoginPage() {
    }

    private static String ret(String code, String msg, String token) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
