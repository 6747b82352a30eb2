/*
 * Callbacks that WithdrawPresenter uses to report a withdrawal's outcome.
 */
package app.wallet;

import app.ui.base.BaseView;

public interface WithdrawView extends BaseView {


    /**
     * 提现成功
     */
    void onWithdrawSuccess();

    /**
     * 用户未认证
     */
    void onUserNotVerified();
}
