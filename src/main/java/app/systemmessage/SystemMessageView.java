/*
 * Callbacks the presenter uses to report an empty or ready chat.
 */
package app.systemmessage;

import app.ui.base.BaseView;

/**
 * 处理view层逻辑
 */
public interface SystemMessageView extends BaseView {

    void showEmptyView();

    void onChatReady();
}
