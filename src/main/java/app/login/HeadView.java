/*
 * View that StoreUserHeadPresenter notifies once the server accepts a head URL.
 */
package app.login;

import app.ui.base.BaseView;

public interface HeadView extends BaseView {
    void onHeadStored();
}
