/*
 * Presenter typed on EmptyView that adds nothing to BasePresenter.
 */
package certification.presenter;

import app.ui.base.BasePresenter;

public class EmptyPresenter extends BasePresenter<EmptyView> {

}
