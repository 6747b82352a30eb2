package app.util;

/**
 * 视频尺寸
 */
public class VideoSize {
    /**
     * 宽
     */
    public int width;

    /**
     * 高
     */
    public int height;
}
