package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Stand-in for the popup library's show/dismiss animation (the library is not served by any registry).
 * A popup whose getPopupAnimator() returns one has it run when it is shown and dismissed.
 */
public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator(View target) {
        this.targetView = target;
    }

    public abstract void animateShow();

    public abstract void animateDismiss();
}
