/*
 * Presenter for the women home screen; it adds nothing to BasePresenter bound to WomenHomeView.
 */
package app.home.nearby;

import app.ui.base.BasePresenter;

public class WomenHomePresenter extends BasePresenter<WomenHomeView> {
}
