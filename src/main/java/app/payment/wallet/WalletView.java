/*
 * A view contract for the wallet that declares nothing beyond BaseView.
 */
package app.payment.wallet;

import app.ui.base.BaseView;

public interface WalletView  extends BaseView {
}
