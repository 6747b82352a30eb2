package app.recording;

import com.google.gson.Gson;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import common.util.AppUtils;
import helper.RequestUtils;
import logging.LogUtils;
import net.HttpRequest;
import net.callback.HttpCallback;

import java.io.IOException;

public class StoreVoiceCallback implements HttpCallback {
    public final VoiceRecordingPresenter presenter;
    public final Gson gson;
    public final String voiceUrl;

    public StoreVoiceCallback(VoiceRecordingPresenter presenter, Gson gson, String voiceUrl) {
        this.presenter = presenter;
        this.gson = gson;
        this.voiceUrl = voiceUrl;
    }

    @Override
    public void onFailure(HttpRequest request) throws IOException {
        String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        LogUtils.log(RequestUtils.concat(VoiceRecordingPresenter.getTag(), "/storeVoiceFile/onFailure/", responseJsonDecode));
    }

    @Override
    public void onSuccess(HttpRequest request) throws IOException {
        String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        LogUtils.log(RequestUtils.concat(VoiceRecordingPresenter.getTag(), "/storeVoiceFile/onSuccess/", responseJsonDecode));
        BaseResponse response = gson.fromJson(responseJsonDecode, BaseResponse.class);
        LogUtils.log(RequestUtils.appendTo(response, RequestUtils.newBuilderOf("c.b0.a.a.b3.q.o", "/data: ")));
        if (response.getResultCode() == 0) {
            presenter.preparePlayer(voiceUrl);
        } else {
            presenter.view.showToast(responseJsonDecode);
        }
    }
}
