/*
 * Lifecycle observer callbacks for when a lifecycle owner's view is attached, detached or updated.
 */
package app.ui.listener;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ActionListener extends LifecycleObserver {
    void onViewAttached(LifecycleOwner view);
    void onViewDetached(LifecycleOwner view);
    void onViewUpdated(LifecycleOwner view);
}
