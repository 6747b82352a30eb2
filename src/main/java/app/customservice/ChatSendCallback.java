/*
 * Completion callback for sending a chat message. A failure shows the error text as a long toast,
 * and a success asks the presenter's view to refresh its message list.
 */
package app.customservice;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatSendCallback implements IUIKitCallBack {

    public final CustomServicePresenter presenter;

    public ChatSendCallback(CustomServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ToastUtil.toastLongMessage(errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The refresh is posted to the UI thread, so the view is updated on the main thread
        // whichever thread delivers the success.
        BackgroundTasks.getInstance().runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        presenter.view.refreshMessages();
                    }
                }
        );
    }
}
