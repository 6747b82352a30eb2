/*
 * Declares no view fields. Its constructor passes the data binding component and root view
 * straight to RootOnlyBinding, so the dialog reaches its views by other means.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_gift_reminder. GiftReminderDialog reads no view through it, so only the root (slot 0, tag
 * "layout/dialog_gift_reminder_0") is mapped.
 */
public class DialogGiftReminderBinding extends RootOnlyBinding {
    public DialogGiftReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
