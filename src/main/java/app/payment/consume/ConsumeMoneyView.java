/*
 * The rating screen implements it. ConsumeMoneyCallback calls onSubmitSuccess when the rating
 * reply has result code 0, and showConsumeMoney receives the parsed cost reply.
 */
package app.payment.consume;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.ConsumeMoneyResponse;

/**
 * The call rating screen: cost of the call (im 20) and the result of the rating (im 14).
 */
public interface ConsumeMoneyView extends BaseView {
    void showConsumeMoney(ConsumeMoneyResponse response);

    void onSubmitSuccess();
}
