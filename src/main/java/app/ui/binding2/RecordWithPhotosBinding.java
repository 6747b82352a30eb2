/*
 * Same shape as the other RootOnlyBinding subclasses: one forwarding constructor, with the parent
 * mapping only the root and binding no variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for item_dynamic_type2. No code reads a view through it, so only the root (slot 0, tag
 * "layout/item_dynamic_type2_0") is mapped.
 */
public class RecordWithPhotosBinding extends RootOnlyBinding {
    public RecordWithPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
