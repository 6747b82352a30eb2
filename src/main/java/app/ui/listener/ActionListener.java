package app.ui.listener;

import g.o.i_2;
import g.o.j_2;

/**
 * Callback contract for a view's attach, detach and update; each method receives the affected
 * view.
 */
public interface ActionListener extends i_2 {
    void onViewAttached(j_2 view);
    void onViewDetached(j_2 view);
    void onViewUpdated(j_2 view);
}
