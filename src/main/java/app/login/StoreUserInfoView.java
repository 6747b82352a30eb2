/*
 * View for the profile-edit screen: it supplies nickname, gender and birthday and is told of
 * success.
 */
package app.login;

import app.ui.base.BaseView;

/**
 * 用户信息修改接口
 */
public interface StoreUserInfoView extends BaseView {

    void onStoreUserInfoSuccess();

    String getNickName();

    int getGender();

    String getBirthday();
}
