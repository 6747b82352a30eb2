/*
 * View contract whose only addition to BaseView is the entered phone number.
 */
package certification.presenter;

import app.ui.base.BaseView;

public interface PhoneNumberView extends BaseView {
    String getPhone();
}
