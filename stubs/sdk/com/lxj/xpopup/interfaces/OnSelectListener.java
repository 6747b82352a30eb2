package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the popup library's list-item callback (the library is not served by any registry).
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
