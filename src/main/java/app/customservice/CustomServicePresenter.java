/*
 * Presenter for the customer-service chat. It drives the shared C2C chat manager and feeds a
 * message list adapter. loadChat sets the current conversation and loads the first page, and
 * loadMoreMessages asks for the page before a given message. Both report through ChatLoadCallback.
 * Only a first-page result, marked by a null anchor message, is pushed to the adapter by
 * showMessages. Before that, every message gets an avatar URL: the current user's for its own
 * messages and a stored preference for the other side.
 */
package app.customservice;

import app.ui.base.BasePresenter;
import app.util.PreferenceHelper;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.App;

import timber.log.Timber;

public class CustomServicePresenter extends BasePresenter<CustomServiceView> {

    public C2CChatManagerKit chatManager;
    public MessageListAdapter adapter;
    /**
     * The typing listener only writes a debug log line; showMessages attaches it to each provider
     * it receives.
     */
    public ChatProvider.TypingListener typingListener = () -> Timber.d("onTyping");

    public CustomServicePresenter() {
        // The chat manager comes from getInstance, so this presenter shares it with any other code
        // using that instance.
        chatManager = C2CChatManagerKit.getInstance();
        adapter = new MessageListAdapter();
    }

    public C2CChatManagerKit getChatManager() {
        return chatManager;
    }

    /**
     * A null ChatInfo is ignored, leaving the current conversation and the list untouched.
     */
    public void loadChat(ChatInfo info) {
        if (info == null) {
            return;
        }
        chatManager.setCurrentChatInfo(info);
        // A null anchor asks for the newest page, and the callback's null info marks it as the
        // initial load.
        chatManager.loadChatMessages(null, new ChatLoadCallback(this, null));
    }

    public void loadMoreMessages(MessageInfo msg) {
        // A non-null msg anchors the page; its callback shows an error toast on failure but passes
        // no result to the adapter.
        chatManager.loadChatMessages(msg, new ChatLoadCallback(this, msg));
    }

    public void showMessages(IChatProvider provider) {
        if (provider != null) {
            ((ChatProvider) provider).setTypingListener(typingListener);
        }
        if (adapter != null) {
            if (provider != null) {
                // Own messages get the current user's avatar. Others get the "friendHead"
                // preference, or an empty string when it is unset.
                for (MessageInfo info : provider.getDataSource()) {
                    if (info.isSelf()) {
                        info.setHeadUrl(UserInfo.getInstance().getAvatar());
                    } else {
                        info.setHeadUrl(PreferenceHelper.getInstance(App.context).getString("friendHead", ""));
                    }
                }
            }
            // setDataSource is called even with a null provider, as the initial-load error path
            // does.
            adapter.setDataSource(provider);
        }
    }

    public class ChatLoadCallback implements IUIKitCallBack {

        public final CustomServicePresenter presenter;
        public final MessageInfo info;

        public ChatLoadCallback(CustomServicePresenter presenter, MessageInfo info) {
            this.presenter = presenter;
            this.info = info;
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            ToastUtil.toastLongMessage(errMsg);
            // Only a failed initial load pushes a null provider to the list; a failed page load
            // only shows the toast.
            if (info == null) {
                presenter.showMessages(null);
            }
        }

        @Override
        public void onSuccess(Object data) {
            // The provider's head URLs are set with the same sources as in showMessages before it
            // is shown.
            if (info == null && data != null) {
                ChatProvider provider = (ChatProvider) data;
                provider.setSelfHeadUrl(UserInfo.getInstance().getAvatar());
                provider.setFriendHeadUrl(PreferenceHelper.getInstance(App.context).getString("friendHead", ""));
                presenter.showMessages(provider);
            }
        }
    }
}
