/*
 * Dialog fragment where the user enters an account number and submits it for binding. initView
 * limits the input and prefills it. onViewClicked strips spaces from the account, wraps it with
 * device and user data in a BindZhiFuBaoBean, serializes that with Gson, encrypts it and enqueues
 * the request. The response goes to BindAliPayCallback, which receives this dialog, the Gson
 * instance and the stripped account.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BindAliPayCallback;
import app.ui.base.BaseDialogFragment;
import app.core.common.base.widget.EditTextLengthLimiter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.requestBean.BindZhiFuBaoBean;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 *
 * 绑定弹窗
 */

public class BindAliPayDialog extends BaseDialogFragment {
    public static final String TAG = BindAliPayDialog.class.getSimpleName();

    public EditText accountEdit;

    /**
     * Optional preset shown in the input when the dialog opens. It must be set before initView
     * runs.
     */
    public String account;
    /**
     * Stored by setListener. Nothing in this class calls it, but the callback is handed this
     * dialog.
     */
    public OnSuccessListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_alipay;
    }

    @Override
    public int getTheme() {
        return R.style.custom_dialog;
    }

    @Override
    public void initView(View view) {
        // accountEdit must already be bound by BindAliPayDialog_ViewBinding when this runs. The
        // length limiter is attached with a limit of 26.
        new EditTextLengthLimiter(accountEdit, 26);
        if (!StringUtils.isEmpty(account)) {
            accountEdit.setText(account);
            // Places the cursor after the prefilled text.
            accountEdit.setSelection(account.length());
        }
    }

    @Override
    public void initPresenter() {

    }

    public void setAccount(String account) {
        this.account = account;
    }


    public void onViewClicked() {
        String account = accountEdit.getText().toString();
        // Empty input shows a short toast and sends no request.
        if (StringUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        //去除空格
        String extractAccount = account.replace(" ", "");
        Gson mGson = new Gson();
        BindZhiFuBaoBean beInDollars = new BindZhiFuBaoBean();
        BindZhiFuBaoBean.DevicePropertiesBean dp = new BindZhiFuBaoBean.DevicePropertiesBean();
        // Device properties carry the Android ID and the app version name, both read through
        // App.context.
        dp.setDeviceParams(AppUtils.getAndroidId(App.context));
        dp.setAppId("YOUR_WECHAT_APP_ID");
        dp.setVersion(AppUtils.getVersionName(App.context));
        beInDollars.setDeviceProperties(dp);

        BindZhiFuBaoBean.UserAuthInfoBean userAuthInfoBean = new BindZhiFuBaoBean.UserAuthInfoBean();
        userAuthInfoBean.setUserId(UserInfo.getInstance().getUserId());
        userAuthInfoBean.setAccountType(3);
        // Example: input 1234 5678 is sent as 12345678, and that same stripped value is passed to
        // the callback.
        userAuthInfoBean.setBankAccount(extractAccount);
        beInDollars.setUserAuthInfo(userAuthInfoBean);

        String requestJson = mGson.toJson(beInDollars);
        Timber.d(TAG + "/bindCardNo/requestJson/" + requestJson);
        // The serialized bean is encrypted with AppUtils.encryptBase64 and becomes the request
        // body.
        String json = AppUtils.encryptBase64(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.social.example//interface/sdkData?requestId=30&a=1&b=2";
        builder.method = 1;
        builder.body(json);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = builder.build();
        BindAliPayCallback callback = new BindAliPayCallback(this, mGson, extractAccount);
        // The request is enqueued, so this method returns before any response arrives. Each submit
        // that passes validation sends a new request.
        HttpClient.with(this).enqueue(httpRequest, callback);
    }

    public BindAliPayDialog setListener (OnSuccessListener listener) {
        this.listener = listener;
        // Returns this so the call can be chained.
        return this;
    }

    public interface OnSuccessListener {
        void onSuccess (String account);
    }
}
