/*
 * Forwards lifecycle events of an owner to an ActionListener, passing the owner each time: start
 * goes to onViewUpdated, stop to onViewAttached and destroy to onViewDetached.
 */
package com.elnera.social.miyuan.banner.util;

import app.ui.listener.ActionListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    /**
     * Both fields must be set before the observer receives events, because every callback uses
     * bannerHelper without a null check.
     */
    public LifecycleOwner lifecycleOwner;
    public ActionListener bannerHelper;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        bannerHelper.onViewUpdated(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        bannerHelper.onViewAttached(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        bannerHelper.onViewDetached(lifecycleOwner);
    }
}
