/*
 * The two EditTexts and the Button arrive only to give subclasses a fixed constructor shape. A
 * subclass must store them itself if it needs to read the entered text.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two text inputs and a submit button (activity_thrid_verified): the
 * view arguments are not stored; only the component, root and field count reach the parent.
 */
public abstract class DualInputBase extends ViewDataBinding {
    public DualInputBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.EditText idCardNumberEt,
            android.widget.EditText realNameEt,
            android.widget.Button submitBtn) {
        super(bindingComponent, root, localFieldCount);
    }
}
