package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Stand-in for the one-key sign-in SDK's custom-layout hook (the vendor SDK is not served by any registry): told when the custom part of the
 * sign-in page is built, and finds views in it. The stand-in shows no sign-in page, so it is never built.
 */
public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
