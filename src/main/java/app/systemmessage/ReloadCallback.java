/*
 * Callback used after a message is sent: an error shows a long toast, and success posts
 * onChatReady through BackgroundTasks so the view is only touched on the UI thread.
 */
package app.systemmessage;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ReloadCallback implements IUIKitCallBack {

    public final SystemMessagePresenter presenter;

    public ReloadCallback(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String module, final int errCode, final String errMsg) {
        ToastUtil.toastLongMessage(errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.view.onChatReady();
            }
        });
    }
}
