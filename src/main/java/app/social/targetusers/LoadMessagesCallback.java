/*
 * IUIKitCallBack built from a VisitorsPresenter; its constructor, onSuccess and onError have empty
 * bodies, so results and errors have no effect.
 */
package app.social.targetusers;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class LoadMessagesCallback implements IUIKitCallBack {
    public LoadMessagesCallback(VisitorsPresenter chatPresenter) {

    }

    @Override
    public void onSuccess(Object data) {


    }

    @Override
    public void onError(String module, int errCode, String errMsg) {

    }
}
