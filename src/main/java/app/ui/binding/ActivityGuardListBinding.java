/*
 * Adds only a constructor that forwards the data binding component and root view unchanged to
 * RootOnlyBinding. It declares no view fields, so reading views needs fields added here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_guard_list. No code reads a view through it, so only the root (slot 0, tag
 * "layout/activity_guard_list_0") is mapped.
 */
public class ActivityGuardListBinding extends RootOnlyBinding {
    public ActivityGuardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
