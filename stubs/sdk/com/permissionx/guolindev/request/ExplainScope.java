package com.permissionx.guolindev.request;

/**
 * Stand-in for the permission library's scope handed to the explain-reason callback (the library is not served by any registry).
 */
public class ExplainScope {
    /**
     * Unlike PermissionX's ExplainScope, this stub offers no showRequestReasonDialog, so the
     * callback cannot ask again through it.
     */
    public final PermissionBuilder permissionBuilder;

    ExplainScope(PermissionBuilder permissionBuilder) {
        this.permissionBuilder = permissionBuilder;
    }
}
