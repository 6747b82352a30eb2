/*
 * Serves as the shared binding for layouts whose code uses no bound view. The constructor maps
 * just the root, registers this binding on it and marks it dirty. Each later rebind only clears
 * that mark, so subclasses add nothing but a public constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A binding whose screen reads no view through it: only the layout's root (slot 0, tag "layout/<name>_0") is
 * mapped, and no variable or observable field is bound. The layouts' own bindings extend it.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;
    /**
     * Starts at -1 only until the constructor's invalidateAll sets it to 1; any non-zero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    protected RootOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no include or id tables makes mapBindings fill only slot 0, the tagged
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        // Clearing the layout tag, then storing this binding under the data-binding id, lets a
        // later lookup on the root find this instance.
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
