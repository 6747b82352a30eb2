/*
 * Holds no view fields. Its one constructor forwards the data binding component and root view
 * unchanged to RootOnlyBinding, so every view access goes through the root or other binding means.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_my_dynamic. MyDynamicActivity reads no view through it (butterknife binds them), so only the root (slot 0, tag
 * "layout/activity_my_dynamic_0") is mapped.
 */
public class ActivityMyDynamicBinding extends RootOnlyBinding {
    public ActivityMyDynamicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
