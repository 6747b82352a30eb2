/*
 * View callbacks for a withdrawal list screen: a list of records together with a count, or a
 * failure signal.
 */
package app.wallet;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.WithdrawalDetailsResponse;

import java.util.List;

public interface WithdrawalListView extends BaseView{
    void showWithdrawalList(List<WithdrawalDetailsResponse.DataBean.WithdrawalListBean> list, int count);
    void getDataFail();
}
