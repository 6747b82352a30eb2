/*
 * View contract for banners that adds nothing to BaseView.
 */
package app.home.nearby;

import app.ui.base.BaseView;

public interface BannerView extends BaseView {
}
