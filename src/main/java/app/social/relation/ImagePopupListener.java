/*
 * Points an image viewer popup at one fixed view. Whatever page the popup moves to, it is given
 * the view captured at construction as its source ImageView, so that view must be an ImageView.
 */
package app.social.relation;

import android.view.View;
import android.widget.ImageView;

import app.widget.SrcViewUpdateListener;

import com.elnera.social.miyuan.ui.details.MyDynamicDetailsActivity;
import com.elnera.social.miyuan.widgets.MyImageViewerPopupView;

public class ImagePopupListener implements SrcViewUpdateListener {

    public final View view;

    public ImagePopupListener(MyDynamicDetailsActivity activity, View view) {
        this.view = view;
    }

    @Override
    public void onSrcViewUpdate(MyImageViewerPopupView popupView, int position) {
        popupView.updateSrcView((ImageView) view);
    }
}
