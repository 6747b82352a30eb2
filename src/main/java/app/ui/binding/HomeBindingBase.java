/*
 * Abstract ViewDataBinding base that forwards component, root and the observed-field count to
 * ViewDataBinding. It keeps only its last view argument, exposed as the public root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeBindingBase extends ViewDataBinding {
    public final LinearLayout root;

    public HomeBindingBase(Object component, View root, int binds, ViewPager homeBannerVp,
            ImageView ivGotoRecharge,
            LinearLayout root1) {
        super(component, root, binds);
        this.root = root1;
    }
}
