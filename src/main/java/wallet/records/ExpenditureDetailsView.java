/*
 * Callbacks ExpenditureDetailsPresenter uses to deliver a page of expenditure records with its
 * page number, or to report failure.
 */
package wallet.records;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;

import java.util.List;

public interface ExpenditureDetailsView extends BaseView {

    void showExpenditureDetails(List<CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean> disburseDetailList, int currentPage);

    void getDataFail();
}
