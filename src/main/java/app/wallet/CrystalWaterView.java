/*
 * View side of the crystal-record screen: it receives a page of data with its page number, or a
 * failure signal.
 */
package app.wallet;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;

public interface CrystalWaterView extends BaseView {
    /**
     * 展示水晶流水
     */
    void showCrystalWater(CheckDetailsOfExpendituresResponse.DataBean dataBean, int page);

    /**
     * 请求错误
     */
    void getDataFail();
}
