/*
 * Subclass of RootOnlyBinding with no fields of its own. Its rebinds only clear the dirty flag, so
 * any view update on this layout happens outside the binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for fragment_dynamic_recommend. RecommendFragment reads no view through it (butterknife binds them), so only the root (slot 0, tag
 * "layout/fragment_dynamic_recommend_0") is mapped.
 */
public class DynamicListBinding extends RootOnlyBinding {
    public DynamicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
