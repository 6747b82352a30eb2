package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the popup library's cancel-button callback (the library is not served by any registry).
 */
public interface OnCancelListener {
    void onCancel();
}
