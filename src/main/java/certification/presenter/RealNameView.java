/*
 * What AliVerifyPresenter needs from its screen: the card number and name to check, and a success
 * hook.
 */
package certification.presenter;

import app.ui.base.BaseView;

public interface RealNameView extends BaseView {
    void onVerifySuccess();

    String getCardNo();

    String getReadName();
}
