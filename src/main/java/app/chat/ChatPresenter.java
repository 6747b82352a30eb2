package app.chat;

import app.ui.base.BasePresenter;

/**
 * Presenter bound to ChatCallback; it holds no chat logic of its own.
 */
public class ChatPresenter extends BasePresenter<ChatCallback> {

}
