/*
 * When run, sets target.b to 1; then, only while owner.t is false and owner.e is non-null, sets
 * owner.o to true and calls target.a.animBottomToLoad().
 */
package app.binding.refresh;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

public class DelayedRefreshRunnable implements Runnable {

    public final TwinklingRefreshLayout.c_2 target;

    public DelayedRefreshRunnable(TwinklingRefreshLayout.c_2 target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.b = 1;
        if (!target.owner.t && target.owner.e != null) {
            target.owner.o = true;
            target.a.animBottomToLoad();
        }
    }
}
