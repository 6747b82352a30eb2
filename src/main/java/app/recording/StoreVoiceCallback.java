/*
 * Handles the server's reply to registering an uploaded recording. It decrypts and parses the
 * reply as BaseResponse; on result code 0 it asks the presenter to play the uploaded URL, and
 * otherwise the decoded reply is shown as a toast through the presenter's view.
 */
package app.recording;

import com.google.gson.Gson;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import app.util2.AppUtils;
import timber.log.Timber;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import java.io.IOException;

public class StoreVoiceCallback implements Callback2 {
    public final VoiceRecordingPresenter presenter;
    public final Gson gson;
    /**
     * URL returned by the upload, kept so playback can start once the server confirms the
     * recording is stored.
     */
    public final String voiceUrl;

    public StoreVoiceCallback(VoiceRecordingPresenter presenter, Gson gson, String voiceUrl) {
        this.presenter = presenter;
        this.gson = gson;
        this.voiceUrl = voiceUrl;
    }

    @Override
    public void onFailure(HttpRequest request) throws IOException {
        // A failure is only logged under the presenter's tag; no playback starts and the view is
        // not told.
        String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(VoiceRecordingPresenter.getTag() + "/storeVoiceFile/onFailure/" + responseJsonDecode);
    }

    @Override
    public void onSuccess(HttpRequest request) throws IOException {
        String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(VoiceRecordingPresenter.getTag() + "/storeVoiceFile/onSuccess/" + responseJsonDecode);
        BaseResponse response = gson.fromJson(responseJsonDecode, BaseResponse.class);
        Timber.d("c.b0.a.a.b3.q.o" + "/data: " + response);
        // Playback is only attempted after the server accepts the record, so a rejected store
        // never plays the file.
        if (response.getResultCode() == 0) {
            presenter.preparePlayer(voiceUrl);
        } else {
            presenter.view.showToast(responseJsonDecode);
        }
    }
}
