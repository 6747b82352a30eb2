package com.huantansheng.easyphotos.setting;

/**
 * Stand-in for the photo-album library's settings (the library is not served by any registry). They are
 * process-wide, as in the library: a value stays until it is set again. The stand-in album obeys count;
 * the menu and media switches are kept for the callers but change nothing in it.
 */
public class Setting {
    /** Most photos the user may choose; below 1 means no limit. */
    public static int count = 1;
    public static String fileProviderAuthority;
    public static long minSize = 1;
    public static int videoMinSecond = 0;
    public static int videoMaxSecond = Integer.MAX_VALUE;
    public static boolean isShowCamera = false;
    public static boolean showPuzzleMenu = true;
    public static boolean showCleanMenu = true;
    public static boolean showVideo = false;
    public static boolean showGif = false;
}
