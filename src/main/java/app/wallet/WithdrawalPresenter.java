/*
 * Presenter typed on WithdrawalView that adds no behaviour beyond BasePresenter.
 */
package app.wallet;

import app.ui.base.BasePresenter;

public class WithdrawalPresenter extends BasePresenter<WithdrawalView> {
}
