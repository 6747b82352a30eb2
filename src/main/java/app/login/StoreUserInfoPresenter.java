/*
 * Presenter for StoreUserInfoView; its tag prefixes StoreUserInfoCallback's log lines.
 */
package app.login;

import app.ui.base.BasePresenter;

public class StoreUserInfoPresenter extends BasePresenter<StoreUserInfoView> {
    public final String tag = StoreUserInfoPresenter.class.getSimpleName();

}
