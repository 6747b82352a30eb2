package app.client.main.core.ui.certification;

import app.ui.base.BaseView;

/**
 * View of the ID card screen (IdCardCertificationActivity).
 */
public interface IdCardCertificationView extends BaseView {
    /** Both sides are uploaded and the server took them. */
    void onIdCardSubmitted();
}
