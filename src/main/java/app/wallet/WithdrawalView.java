/*
 * View interface that adds nothing to BaseView; WithdrawalPresenter is typed on it.
 */
package app.wallet;

import app.ui.base.BaseView;

public interface WithdrawalView extends BaseView {

}
