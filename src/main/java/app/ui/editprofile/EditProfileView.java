/*
 * Implemented by the edit screen: the presenter reads fields through it and reports load and save
 * outcomes back to it.
 */
package app.ui.editprofile;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;

/**
 * The profile editor as its presenter sees it: the loaded profile goes in, the edited fields come
 * out (education and marital status as their 1-based codes), and the save result comes back.
 */
public interface EditProfileView extends BaseView {
    void showUserInfo(GetUserInfoResponse.DataBean userInfo);

    /**
     * Must not return null, because saveProfile calls trim on the result right away.
     */
    String getNickName();

    String getBirthday();

    String getHeight();

    String getIncome();

    String getMaritalStatus();

    String getEducation();

    String getDeclaration();

    void onSaveSuccess();

    /**
     * reason is a local message, the server's resultInfo, or the raw reply text.
     */
    void onSaveFailed(String reason);
}
