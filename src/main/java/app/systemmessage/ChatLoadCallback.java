/*
 * Receives the result of a message load and passes it to the presenter. A null info marks the
 * first load, started by loadChat; a non-null info marks an older page loaded before that message,
 * started by loadMoreMessages.
 */
package app.systemmessage;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLoadCallback implements IUIKitCallBack {

    public final SystemMessagePresenter presenter;
    public final MessageInfo info;

    public ChatLoadCallback(SystemMessagePresenter presenter, MessageInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onError(String module, final int errCode, final String errMsg) {
        ToastUtil.toastLongMessage(errMsg);
        // Only a failed first load clears the adapter; a failed paging load keeps the messages
        // already shown.
        if (info == null) {
            presenter.setDataSource(null);
        }
    }

    @Override
    public void onSuccess(Object data) {

        // 第一次加载请加载适配器
        if (info == null && data != null) {
            ChatProvider messages = (ChatProvider) data;

            presenter.setDataSource(messages);
        }

        // The empty view appears only when the first load succeeds with no messages; paging loads
        // never trigger it.
        if (info == null && data != null && ((ChatProvider) data).getDataSource().size() == 0) {
            presenter.view.showEmptyView();
        }
    }
}
