package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for the video player's render-type setting (the player is not served by any registry).
 */
public class GSYVideoType {
    public static final int TEXTURE = 0;

    /** The stand-in renders nothing; it reports the texture view, the player's default. */
    public static int getRenderType() {
        return TEXTURE;
    }
}
