/*
 * Abstract data-binding base whose constructor takes one TextView, settingBtn, besides the
 * component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBindingBase extends ViewDataBinding {

    public SettingBindingBase(Object component, View root, int localFieldCount,
                            TextView settingBtn) {
        super(component, root, localFieldCount);
    }
}
