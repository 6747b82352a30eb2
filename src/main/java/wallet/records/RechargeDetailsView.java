/*
 * Callbacks RechargeDetailsPresenter uses to deliver a page of recharge records with its page
 * number, or to report failure.
 */
package wallet.records;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.CheckRechargeDetailResponse;

import java.util.List;

public interface RechargeDetailsView extends BaseView {

    void showRechargeRecords(List<CheckRechargeDetailResponse.DataBean.RechargeRecordListBean> rechargeRecordList, int currentPage);

    void getDataFail();
}
