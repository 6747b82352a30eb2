/*
 * Thin subclass of RootOnlyBinding: construction maps and tags the root, and setVariable rejects
 * every variable, so nothing on this layout is driven by data.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for dialog_evaluation. No code reads a view through it, so only the root (slot 0, tag
 * "layout/dialog_evaluation_0") is mapped.
 */
public class CallOptionBinding extends RootOnlyBinding {
    public CallOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
