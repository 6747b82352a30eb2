package app.greeting;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GreetResponse;

import java.util.List;

/**
 * View for the greeting list: a greeting was added, the list or its failure, a failed save.
 */
public interface GreetingView extends BaseView {
    void onGreetingAdded();

    void onGreetingsLoadFailed();

    void onGreetingSaveFailed();

    void showGreetings(List<GreetResponse.DataBean.GreetingBean> items);
}
