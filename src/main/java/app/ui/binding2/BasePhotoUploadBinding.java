/*
 * Abstract ViewDataBinding base whose constructor takes the add-photo LinearLayout, three
 * ImageViews and a submit TextView, then passes the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePhotoUploadBinding extends ViewDataBinding {
    public BasePhotoUploadBinding(Object _bindingComponent, View root, int localFieldCount, LinearLayout addPhotoBtn, ImageView backBtn, ImageView exampleImg, ImageView photoImg, TextView submitBtn) {
        super(_bindingComponent, root, localFieldCount);

    }
}
