package com.permissionx.guolindev.callback;

import java.util.List;

/**
 * Stand-in for the permission library's final answer (the library is not served by any registry).
 */
public interface RequestCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
