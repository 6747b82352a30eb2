/*
 * Inherits everything from RootOnlyBinding. The constructor's only effects are the parent's root
 * mapping, its root tagging and one pending rebind that changes no view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for dialog_copy_link_success. CopyLinkSuccessDialog reads no view through it, so only the root (slot 0, tag
 * "layout/dialog_copy_link_success_0") is mapped.
 */
public class ConfirmDialogBinding2 extends RootOnlyBinding {
    public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
