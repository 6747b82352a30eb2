/*
 * Presenter bound to BannerView that adds no members to BasePresenter.
 */
package app.home.nearby;

import app.ui.base.BasePresenter;

public class BannerPresenter extends BasePresenter<BannerView> {

}
