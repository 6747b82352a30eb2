package com.elnera.social.miyuan.banner.util;

import app.ui.listener.ActionListener;

import g.o.g_2;
import g.o.i_2;
import g.o.j_2;
import g.o.q;

public class BannerLifecycleObserverAdapter implements i_2 {

    public j_2 lifecycleOwner;
    public ActionListener bannerHelper;

    @q(g_2.a.ON_START)
    public void onStart() {
        bannerHelper.onViewUpdated(lifecycleOwner);
    }

    @q(g_2.a.ON_STOP)
    public void onStop() {
        bannerHelper.onViewAttached(lifecycleOwner);
    }

    @q(g_2.a.ON_DESTROY)
    public void onDestroy() {
        bannerHelper.onViewDetached(lifecycleOwner);
    }
}
