/*
 * Callbacks for refresh and load-more: pull-down and pull-up fractions, refresh progress, begin,
 * finish and complete events, and a pull reset. Six of the ten callbacks receive the
 * TwinklingRefreshLayout they concern; the other four take no arguments.
 */
package app.binding.refresh;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

public interface RefreshListener {

	void onRefreshFinish();

	void onRefreshBegin();

	void onRefreshComplete(TwinklingRefreshLayout twinklingRefreshLayout);

	void onFinishProgress(TwinklingRefreshLayout twinklingRefreshLayout, float pullDownRefreshFraction);

	void onLoadMoreFinish();
	
	void onLoadMoreBegin(TwinklingRefreshLayout twinklingRefreshLayout);

	void onPullReset();

	void onPullDownProgress(TwinklingRefreshLayout twinklingRefreshLayout, float pullDownRefreshFraction);

	void onPullUpProgress(TwinklingRefreshLayout twinklingRefreshLayout, float pullUpLoadFraction);

	void onRefreshProgress(TwinklingRefreshLayout twinklingRefreshLayout, float pullDownRefreshFraction);
}
