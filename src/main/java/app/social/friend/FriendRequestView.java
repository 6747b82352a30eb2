package app.social.friend;

import app.ui.base.BaseView;

/**
 * View contract of the friend list page (FriendFragment); it adds nothing beyond the base view.
 */
public interface FriendRequestView extends BaseView {
}
