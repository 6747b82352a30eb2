/*
 * A single callback receives the viewer itself along with the page position, so the caller can
 * update the viewer directly.
 */
package app.widget;

import com.elnera.social.miyuan.widgets.MyImageViewerPopupView;

/**
 * Told by the image viewer which page it now shows, so that the caller can point the viewer at the
 * thumbnail that page came from.
 */
public interface SrcViewUpdateListener {
    void onSrcViewUpdate(MyImageViewerPopupView popupView, int position);
}
