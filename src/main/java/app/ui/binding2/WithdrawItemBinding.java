/*
 * One instance per inflated row. The RootOnlyBinding parent exposes only rootView, and rebinding
 * it leaves the row's contents untouched.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for item_withdraw_layout. WithdrawalAdapter fills its views through the adapter holder, so only the root (slot 0, tag
 * "layout/item_withdraw_layout_0") is mapped.
 */
public class WithdrawItemBinding extends RootOnlyBinding {
    public WithdrawItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
