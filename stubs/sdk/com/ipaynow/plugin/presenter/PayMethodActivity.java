// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the screen the
// environment check starts (extras REQUEST_PARAMS, PRE_SIGN_STR). It sends the signed pre-pay request
// through the in-tree RequestTask and finishes with the result (RESULT_OK only when it was handled
// successfully; no payment is made by this stand-in itself).
package com.ipaynow.plugin.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import app.callback.PayCallback;
import app.callback.PayCallbackImpl;
import app.device.DeviceInfoHolder;
import app.pay.plugin.core.state.PluginStateHolder;
import app.pay.request.FunCode;
import app.pay.request.ServiceType;
import app.pay.result.HandleResult;
import app.request.result.PayResult;
import app.request.task.RequestTask;
import app.ui.LoadingDialog;

public class PayMethodActivity extends Activity implements PayCallback {
    private LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String preSignStr = getIntent().getStringExtra("PRE_SIGN_STR");
        try {
            String deviceInfo = PluginStateHolder.state.deviceInfoJson;
            DeviceInfoHolder.deviceInfo.data = deviceInfo == null || deviceInfo.isEmpty() ? "" : new JSONObject(deviceInfo);
        } catch (Exception e) {
            DeviceInfoHolder.deviceInfo.data = "";
        }
        loading = new LoadingDialog(this);
        new RequestTask(new PayCallbackImpl(this), ServiceType.REMOTE_SERVICE, FunCode.PREPAY_TRANS, loading)
                .execute(preSignStr == null ? "{}" : preSignStr);
    }

    @Override
    public void onResult(PayResult result) {
        loading.dismiss();
        Intent data = new Intent();
        data.putExtra("respCode", result.responseCode);
        data.putExtra("errorCode", result.errorCode);
        data.putExtra("respMsg", result.errorMessage);
        setResult(result.handleResult == HandleResult.HANDLE_SUCCESS ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
