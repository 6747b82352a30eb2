/*
 * Results the settings presenter hands to the page: the same setup info arrives first in
 * showSetupInfo and then in showPushSetup, and showBlacklist gets the first blacklist page.
 */
package app.greeting;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GetSettingInfoResponse;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

public interface SettingView extends BaseView{
    void showSetupInfo(GetSettingInfoResponse.DataBean.SetupInfoBean setupInfo);
    void showPushSetup(GetSettingInfoResponse.DataBean.SetupInfoBean setupInfo);
    void showBlacklist(GetTargetUsersResponse.DataBean dataBean);

}
