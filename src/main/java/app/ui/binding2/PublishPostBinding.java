/*
 * Construction runs only RootOnlyBinding's setup: the root is mapped from slot 0, tagged with this
 * binding and scheduled for a rebind that sets nothing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootOnlyBinding;

/**
 * Binding for activity_suggest. SuggestActivity reads no view through it (butterknife binds them), so only the root (slot 0, tag
 * "layout/activity_suggest_0") is mapped.
 */
public class PublishPostBinding extends RootOnlyBinding {
    public PublishPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
