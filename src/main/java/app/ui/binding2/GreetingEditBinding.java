/*
 * Relies entirely on RootOnlyBinding. setVariable returns false for every id and onFieldChange
 * never asks for a rebind, so nothing can be bound to this layout through it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for activity_text_greeting. TextGreetingActivity reads no view through it (butterknife binds them), so only the root (slot 0, tag
 * "layout/activity_text_greeting_0") is mapped.
 */
public class GreetingEditBinding extends RootOnlyBinding {
    public GreetingEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
