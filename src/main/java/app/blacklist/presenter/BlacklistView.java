/*
 * Callbacks through which the blacklist presenter delivers a loaded page, a load failure and a
 * completed removal.
 */
package app.blacklist.presenter;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

public interface BlacklistView extends BaseView {
    void showBlacklist(GetTargetUsersResponse.DataBean userList);
    void getDataFail();

    void onBlacklistRemoved();
}
