package com.tencent.qcloud.tim.uikit.config;

/**
 * Stand-in for TUIKit's general settings. The login fills in the user's id and sig.
 */
public class GeneralConfig {
    private int logLevel;
    private String appCacheDir;
    private boolean showRead;
    private boolean testEnv;
    String userId;
    String userSig;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    /** Calls are carried by the call stand-in (com.tencent.liteav), so they are always supported. */
    public boolean isSupportAVCall() {
        return true;
    }

    public String getUserSig() {
        return userSig;
    }

    /** Set by the login (stand-in API). */
    public void setUser(String userId, String userSig) {
        this.userId = userId;
        this.userSig = userSig;
    }
}
