/*
 * View contract that receives the moment list data after DynamicPresenter's check request returns
 * result code zero.
 */
package app.moment.ui;

import com.elnera.social.miyuan.model.responseBean.CheckDynamicResponse;

import app.ui.base.BaseView;

public interface CheckDynamicView extends BaseView {

    void showDynamic(CheckDynamicResponse.DataBean data);
}
