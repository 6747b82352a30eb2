/*
 * A presenter bound to WalletView that adds nothing beyond what BasePresenter provides.
 */
package app.payment.wallet;

import app.ui.base.BasePresenter;

public class WalletPresenter  extends BasePresenter<WalletView>{
}
