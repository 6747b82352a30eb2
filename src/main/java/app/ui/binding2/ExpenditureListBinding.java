/*
 * Keeps no state beyond RootOnlyBinding's: creating it maps the single root slot, attaches the
 * binding to the root and leaves one rebind pending that sets nothing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for activity_expenditure_details. No code reads a view through it, so only the root (slot 0, tag
 * "layout/activity_expenditure_details_0") is mapped.
 */
public class ExpenditureListBinding extends RootOnlyBinding {
    public ExpenditureListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
