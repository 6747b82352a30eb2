package app.social.relation;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;

/**
 * View for a page that loads user detail and dialling data and can stop a call or close itself.
 */
public interface LoadingView2 extends BaseView {
    void showUserDetailData(UserDetailResponse.DataBean recobean);

    void stopCall();

    void showDiallingData(DiallingResponse.DataBean dataBean, int requestType);

    void finishPage();

    void hideLoading6();

    void showLoading4();
}
