/*
 * Callback interface that delivers a new width and height in one call.
 */
package app.util;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
