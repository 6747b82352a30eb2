/*
 * Handles the server reply to setting an inviter. It decrypts the body and parses it as a
 * BaseResponse. Result code 0 shows a success toast, posts a BindSuccessEvent and finishes the
 * InviteCodeActivity. Any other code toasts the server's resultInfo.
 */
package app.invite;

import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.GsonUtils;
import timber.log.Timber;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;

import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.ui.invite.InviteCodeActivity;

import java.io.IOException;

/**
 * 设置邀请人
 */
public class InviteCodeCallback implements Callback2 {
    public final InviteCodeActivity activity;

    public InviteCodeCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so a failed request shows no message and the activity stays open.
     */
    @Override
    public void onFailure(HttpRequest request) throws IOException {

    }

    @Override
    public void onSuccess(HttpRequest request) throws IOException {
        String responseData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d("/setBindCode/onSuccess/" + responseData);
        BaseResponse response = GsonUtils.fromJson(responseData, BaseResponse.class);
        if (response.getResultCode() == 0) {
            activity.showToast("绑定成功");
            // Every EventBus subscriber registered for BindSuccessEvent receives this, so other
            // screens can react to the binding.
            EventBus.getDefault().post(new BindSuccessEvent());
            activity.finish();
        } else {
            activity.showToast(response.getResultInfo());
        }
    }
}
