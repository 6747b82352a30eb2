/*
 * What CertificationPresenter calls on its screen: the unverified result, the empty state, or the
 * fetched certification list.
 */
package certification.presenter;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.UserAuthListResponse;

import java.util.List;

public interface CertificationView extends BaseView {
    void showUnverified();

    void showEmpty();

    void showAuthList(List<UserAuthListResponse.AuthInfo> authInfo);
}
