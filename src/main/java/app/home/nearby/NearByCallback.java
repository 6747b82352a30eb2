/*
 * View contract with a single method that receives the nearby-users response once it is available.
 */
package app.home.nearby;

import com.elnera.social.miyuan.model.responseBean.NearByResponse;

import app.ui.base.BaseView;

public interface NearByCallback extends BaseView {
    void onNearByResult(NearByResponse response);
}
