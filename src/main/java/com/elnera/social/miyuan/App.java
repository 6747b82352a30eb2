package com.elnera.social.miyuan;

import android.app.Application;

import app.im.config.ChatSetup;
import app.map.location.LocationHelper;
import app.util.analytics.Analytics;

import com.blankj.utilcode.util.Utils;

/**
 * The application: holds the one app-wide context that presenters, preferences and SDK setup read,
 * and runs the app-wide setup before the first screen.
 */
public class App extends Application {
    public static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        Analytics.getInstance().init();
        ChatSetup.initConfigs();
        LocationHelper.getInstance().init(this);
    }
}
