package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Stand-in for the permission library's "denied for good, only the settings screen can grant it"
 * callback (the library is not served by any registry).
 */
public interface ForwardToSettingsCallback {
    void onForwardToSettings(ForwardScope scope, List<String> deniedList);
}
