/*
 * View callback that receives the full parsed income response from IncomePresenter.
 */
package app.wallet;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.IncomeResponse;

public interface IncomeView extends BaseView {
    void showIncome(IncomeResponse response);
}
