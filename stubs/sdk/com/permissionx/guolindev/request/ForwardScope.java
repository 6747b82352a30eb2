package com.permissionx.guolindev.request;

/**
 * Stand-in for the permission library's scope handed to the forward-to-settings callback (the library is not served by any registry).
 */
public class ForwardScope {
    /**
     * Unlike PermissionX's ForwardScope, this stub offers no showForwardToSettingsDialog, so the
     * callback cannot send the user to settings through it.
     */
    public final PermissionBuilder permissionBuilder;

    ForwardScope(PermissionBuilder permissionBuilder) {
        this.permissionBuilder = permissionBuilder;
    }
}
