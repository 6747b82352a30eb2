package app.greeting;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GreetResponse;

import java.util.List;

/**
 * View for the greeting list, with an empty state, its own loading pair and the list itself.
 */
public interface GreetingView extends BaseView {
    void showEmpty();

    void showLoading3();

    void hideLoading4();

    void showGreetings(List<GreetResponse.DataBean.GreetingBean> items);
}
