/*
 * Base listener that gives each RefreshListener callback an empty body, except onRefreshComplete
 * and onLoadMoreBegin, which it re-declares abstract. A subclass must therefore handle a finished
 * refresh and the start of a load-more, and overrides any other callback only if it needs it.
 */
package app.binding.refresh;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class RefreshListenerAdapter implements RefreshListener {

    @Override
    public void onPullDownProgress(TwinklingRefreshLayout refreshLayout, float pullDownRefreshFraction) {
    }

    @Override
    public void onRefreshFinish() {
    }

    /**
     * Left abstract, so a subclass does not compile without it.
     */
    @Override
    public abstract void onRefreshComplete(TwinklingRefreshLayout refreshLayout);

    @Override
    public void onPullUpProgress(TwinklingRefreshLayout refreshLayout, float pullUpLoadFraction) {
    }

    @Override
    public void onLoadMoreFinish() {
    }

    @Override
    public void onFinishProgress(TwinklingRefreshLayout refreshLayout, float pullDownRefreshFraction) {
    }

    @Override
    public void onPullReset(){
    }

    @Override
    public void onRefreshBegin() {
    }

    @Override
    public void onRefreshProgress(TwinklingRefreshLayout refreshLayout, float pullDownRefreshFraction) {
    }

    @Override
    public abstract void onLoadMoreBegin(TwinklingRefreshLayout refreshLayout);
}
