package com.elnera.social.miyuan;

import android.app.Application;

/**
 * The application: holds the one app-wide context that presenters, preferences and SDK setup read.
 */
public class App extends Application {
    public static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
