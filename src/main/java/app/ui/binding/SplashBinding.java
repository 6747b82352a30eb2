/*
 * All behavior lives in RootOnlyBinding: construction maps the root, tags it with this binding and
 * schedules one rebind that only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_splash. SplashActivity reads no view through it, so only the root (slot 0,
 * tag "layout/activity_splash_0") is mapped.
 */
public class SplashBinding extends RootOnlyBinding {
    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
