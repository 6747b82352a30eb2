/*
 * Presenter typed on PlaceholderView that adds no behaviour to BasePresenter.
 */
package certification.presenter;

import app.ui.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PlaceholderView> {}
