package com.lxj.xpopup.core;

/**
 * Stand-in for the popup library's per-popup settings (the library is not served by any registry).
 * Only the settings the app writes: shadow colour, the two dismiss rules and the maximum width.
 */
public class PopupInfo {
    /** Colour drawn behind the popup; 0 keeps the default shade. */
    public int shadowBgColor = 0;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Maximum width of the popup content in px; 0 means no limit. */
    public int maxWidth = 0;
}
