package app.chat;

import app.ui.base.BasePresenter;

/**
 * Presenter bound to WebPageView; it holds no chat logic of its own.
 */
public class WebPagePresenter extends BasePresenter<WebPageView> {

}
