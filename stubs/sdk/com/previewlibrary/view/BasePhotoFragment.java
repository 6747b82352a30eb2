package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Stand-in for the image-preview library's page (the library is not served by any registry): one item of
 * the preview with its image, loading indicator and video button. Its loads report through ImageTarget.
 */
public class BasePhotoFragment extends Fragment {
    public IThumbViewInfo beanViewInfo;
    public ImageView imageView;
    public View loading;
    public ImageView btnVideo;

    /** Shows the page's image once the preview has been laid out (no transition in the stand-in). */
    public void transformIn() {
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /** The load callback of one page. */
    public static class ImageTarget implements MySimpleTarget {
        public final BasePhotoFragment fragment;

        public ImageTarget(BasePhotoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResourceReady() {
            fragment.loading.setVisibility(View.GONE);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            fragment.loading.setVisibility(View.GONE);
            if (errorDrawable != null) {
                fragment.imageView.setImageDrawable(errorDrawable);
            }
        }
    }
}
