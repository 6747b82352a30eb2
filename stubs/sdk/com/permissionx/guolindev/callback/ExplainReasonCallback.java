package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Stand-in for the permission library's "denied, but may be asked again" callback (the library is not served by any registry).
 */
public interface ExplainReasonCallback {
    void onExplainReason(ExplainScope scope, List<String> deniedList);
}
