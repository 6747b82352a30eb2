/*
 * Callbacks RechargePresenter uses for recharge page data, a successful payment response and a
 * failed payment. The last two carry the requested rechargeType.
 */
package wallet.records;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.RechargeResponse;

public interface RechargeView extends BaseView {
    void showRechargeHome(RechargeResponse.DataBean rechargeHome);

    void showPayResult(BaseResponse payResponse, int rechargeType);

    void onPayFailed(int rechargeType);
}
