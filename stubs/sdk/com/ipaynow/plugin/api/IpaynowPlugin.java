// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its entry. init() marks
// the plugin initialised; pay() runs the in-tree environment check (app.pay.env.PayEnvChecker) and, when
// it passes, starts the pay screen. The check needs the plugin's native library, which is not here, so
// no payment goes past it.
package com.ipaynow.plugin.api;

import android.content.Context;

import app.pay.env.PayEnvChecker;
import app.pay.plugin.core.state.PluginStateHolder;

public class IpaynowPlugin {
    public Context context;

    public IpaynowPlugin(Context context) {
        this.context = context;
    }

    public IpaynowPlugin init(Context context) {
        this.context = context;
        PluginStateHolder.state.initialized = true;
        return this;
    }

    /** Runs the check and starts the pay screen; false when the check refused the request. */
    public boolean pay(Object request) {
        PayEnvChecker checker = new PayEnvChecker();
        if (!checker.checkEnvironment(context, request)) {
            return false;
        }
        checker.startPayActivity();
        return true;
    }
}
