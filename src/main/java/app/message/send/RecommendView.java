/*
 * Receives RecommendPresenter's results: one page of moments, or notice that loading failed.
 */
package app.message.send;

import app.ui.base.BaseView;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import java.util.List;

public interface RecommendView extends BaseView {
    void showMomentList(List<MomentData> momentList);

    void showLoadError();
}
