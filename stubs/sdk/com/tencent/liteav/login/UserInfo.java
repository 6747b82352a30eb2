package com.tencent.liteav.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Stand-in for the call demo's session store as the app uses it: the logged-in user's id, IM
 * userSig, token, gender ("man"/"women"), registration date, new-user flag, phone, avatar and
 * auto-login flag, kept in the app's SharedPreferences.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();
    private static final String PREFS = "user_info";

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return V2TIMManager.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return prefs().getString(key, "");
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getUserId() {
        return get("userId");
    }

    public void setUserId(String userId) {
        put("userId", userId);
    }

    public String getUserSig() {
        return get("userSig");
    }

    public void setUserSig(String userSig) {
        put("userSig", userSig);
    }

    public void setToken(String token) {
        put("token", token);
    }

    /** "man", "women", or "" before it is known. */
    public String getGender() {
        return get("gender");
    }

    public void setGender(String gender) {
        put("gender", gender);
    }

    public boolean isMan() {
        return "man".equals(getGender());
    }

    public long getRegData() {
        return prefs().getLong("regData", 0L);
    }

    public void setRegData(long regData) {
        prefs().edit().putLong("regData", regData).apply();
    }

    public void setNewUserFlag(int newUserFlag) {
        prefs().edit().putInt("newUserFlag", newUserFlag).apply();
    }

    public String getPhone() {
        return get("phone");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getAvatar() {
        return get("avatar");
    }

    public void setAvatar(String avatar) {
        put("avatar", avatar);
    }

    public String getName() {
        return get("name");
    }

    public void setAutoLogin(boolean autoLogin) {
        prefs().edit().putBoolean("autoLogin", autoLogin).apply();
    }

    /** Forgets the session (logout, being forced offline, an expired sig). */
    public void resetUserInfo() {
        prefs().edit().clear().apply();
    }
}
