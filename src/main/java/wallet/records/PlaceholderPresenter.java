/*
 * Presenter bound to PlaceholderView that adds nothing to BasePresenter.
 */
package wallet.records;

import app.ui.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PlaceholderView> {

}
