package com.opensource.svgaplayer.proto;

/**
 * Stand-in for the SVGA player's shape message (the player is not served by any registry; playback is a plain
 * stand-in). Only the enums the app's switch maps read.
 */
public final class ShapeEntity {
    public enum ShapeType {
        SHAPE, RECT, ELLIPSE, KEEP
    }

    public static final class ShapeStyle {
        public enum LineCap {
            LineCap_BUTT, LineCap_ROUND, LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER, LineJoin_ROUND, LineJoin_BEVEL
        }
    }
}
