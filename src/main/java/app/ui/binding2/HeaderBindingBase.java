/*
 * Abstract data-binding base whose constructor takes a header LinearLayout and a header TextView
 * along with the component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public HeaderBindingBase( Object component, View root, int localFieldCount,
                                 LinearLayout headerLayout,
                                 TextView headerTv) {
        super(component, root, localFieldCount);
    }
}
