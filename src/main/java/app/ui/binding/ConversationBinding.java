/*
 * Abstract data binding type for a layout holding one ViewPager, built by ConversationBindingImpl.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ConversationBinding extends ViewDataBinding {
    public ConversationBinding(Object obj, View view, int i, ViewPager viewPager) {
        super(obj, view, i);
    }
}
