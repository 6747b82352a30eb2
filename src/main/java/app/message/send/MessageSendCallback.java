/*
 * Reports a chat send result: an error shows a toast with the error code, and success posts a
 * conversation-refresh event through EventBus and then toasts the returned data. The constructor
 * argument is not kept.
 */
package app.message.send;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;

import com.blankj.utilcode.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class MessageSendCallback implements IUIKitCallBack {

    public MessageSendCallback(MomentPresenter momentPresenter) {
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ToastUtils.showShort("errCode="+errCode+errCode);
    }

    @Override
    public void onSuccess(Object data) {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_CONVERSATION));
        ToastUtils.showShort("data="+data.toString());
    }
}
