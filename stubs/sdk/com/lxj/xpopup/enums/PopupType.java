package com.lxj.xpopup.enums;

/**
 * Stand-in for the popup library's popup kinds (the library is not served by any registry).
 */
public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
