/*
 * Subclass of RootOnlyBinding that keeps no view references; the buttons on this layout cannot be
 * reached through it, only the root view can.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for dialog_delete_dynamic. DeleteDynamicDialog reads no view through it, so only the root (slot 0, tag
 * "layout/dialog_delete_dynamic_0") is mapped.
 */
public class ThreeButtonDialogBinding extends RootOnlyBinding {
    public ThreeButtonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
