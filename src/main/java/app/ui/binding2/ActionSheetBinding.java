/*
 * Adds no members to RootOnlyBinding, whose constructor maps the root view, registers this binding
 * on it and requests a rebind that only resets the dirty flag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for dialog_message_long_click. No code reads a view through it, so only the root (slot 0, tag
 * "layout/dialog_message_long_click_0") is mapped.
 */
public class ActionSheetBinding extends RootOnlyBinding {
    public ActionSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
