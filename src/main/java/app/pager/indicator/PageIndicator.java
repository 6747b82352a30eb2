/*
 * Contract for a page indicator: it supplies its view and config, follows pager selection, scroll
 * and state events, and is repositioned through scrollToPage.
 */
package app.pager.indicator;

import android.view.View;

import app.pager.indicator.config.IndicatorConfig;

public interface PageIndicator {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    void scrollToPage(int position, int itemCount);
}
