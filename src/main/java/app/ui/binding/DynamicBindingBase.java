/*
 * Abstract ViewDataBinding base whose constructor fixes the type and order of the four views
 * DynamicBinding passes. Only component, root and the int count of observed fields reach
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class DynamicBindingBase extends ViewDataBinding {
    public DynamicBindingBase(Object component, View root, int location,
            ConstraintLayout cl_dynamic_title, ViewPager dynamicVp, ImageView pushDynamic,
            TextView tv_dynamic_title) {
        super(component, root, location);
    }
}
