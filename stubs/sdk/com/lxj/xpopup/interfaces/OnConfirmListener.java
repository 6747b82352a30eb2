package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the popup library's confirm-button callback (the library is not served by any registry).
 */
public interface OnConfirmListener {
    void onConfirm();
}
