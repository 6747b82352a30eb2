package app.social.friend;

import app.ui.base.BasePresenter;

/**
 * Presenter of the messages tab (ConversationFragment); the tab's pages hold their own logic.
 */
public class FriendPresenter extends BasePresenter<FriendView> {
}
