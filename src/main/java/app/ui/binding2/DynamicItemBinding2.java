/*
 * Each inflated item gets its own instance of this RootOnlyBinding subclass; it only maps and tags
 * that item's root and never touches the views inside it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for item_dynamic_layout. DynamicBaseItem fills its views through its own holder, so only the root (slot 0, tag
 * "layout/item_dynamic_layout_0") is mapped.
 */
public class DynamicItemBinding2 extends RootOnlyBinding {
    public DynamicItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
