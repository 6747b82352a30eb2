package app.social.friend;

import app.ui.base.BaseView;

/**
 * View contract of the messages tab (ConversationFragment); it adds nothing beyond the base view.
 */
public interface FriendView extends BaseView {
}
