/*
 * Uploads a recorded audio file on a pool thread, then registers the returned URL with a server
 * through an encrypted JSON request whose reply StoreVoiceCallback handles. A failed upload
 * instead posts a toast on the main thread. Playback is separate: preparePlayer loads a URL into
 * the shared player field, and the completion listener releases the player and clears the field.
 */
package app.recording;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.util.ThreadPoolManager;
import app.ui.base.BasePresenter;
import app.util.FileUploader;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.UpdateSoundRecordingBean;

import app.util2.AppUtils;
import timber.log.Timber;
import app.net.HttpClient;
import app.net.HttpRequest;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 存储声音文件
 */
public class VoiceRecordingPresenter extends BasePresenter<RecordingView> {
    /**
     * preparePlayer assigns this field and the completion listener sets it back to null, so
     * callers must check for null before using it.
     */
    public MediaPlayer player;

    //上传到服务器，
    public void uploadVoiceFile(final File file, final int size) {
        final String audioFilePath = file.getName();
        Timber.d("c.b0.a.a.b3.q.o" + audioFilePath);
        // The body runs on the shared executor because FileUploader.upload hands back the uploaded
        // URL as its direct result, which keeps the waiting off the caller's thread.
        ThreadPoolManager.getInstance().executor.execute(new Runnable() {
            @Override
            public void run() {
                file.getName();
                String url = "http://api.example//cosUpload/upload";
                String recordingUrl = FileUploader.upload(url, file);
                Timber.d("c.b0.a.a.b3.q.o" + "/uploadVoiceFile/" + recordingUrl);
                // A null result means the upload failed. The toast is posted to the main looper
                // because this code runs on a pool thread.
                if (recordingUrl == null) {
                    new Handler(Looper.getMainLooper()).post(() -> view.showToast("上传失败"));
                    return;
                }
                // The name is the fixed prefix followed by size, so a size of 3 gives "我的录音3".
                final String resourceName = "我的录音" + size;
                final Gson gson = new Gson();
                UpdateSoundRecordingBean bean = new UpdateSoundRecordingBean();
                bean.setDeviceProperties(new UpdateSoundRecordingBean.DevicePropertiesBean()
                        .setDeviceParams(AppUtils.getDeviceParams(App.context))
                        .setAppId("YOUR_APP_ID")
                        .setVersion(AppUtils.getVersion(App.context)));
                bean.setUserResource(new UpdateSoundRecordingBean.UserResourceBean()
                        .setUserId(UserInfo.getInstance().getUserId())
                        .setResourceName(resourceName)
                        .setResourceType(2)
                        .setResourceUrl(recordingUrl));
                String requestJson = gson.toJson(bean);
                Timber.d("c.b0.a.a.b3.q.o" + "/storeVoiceFile/requestJson/" + requestJson);
                // The serialized bean is encrypted before it becomes the request body. The log
                // line above is the last place it appears in plain text.
                String requestJsonEncode = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
                HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
                builder.url = "http://api.example//interface/sdkData?requestId=14&a=1&b=2";
                builder.method = 1;
                builder.body(requestJsonEncode);
                HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
                // The callback receives this presenter, the same Gson instance and the uploaded
                // URL, and it handles the server reply rather than this method.
                StoreVoiceCallback callback = new StoreVoiceCallback(VoiceRecordingPresenter.this, gson, recordingUrl);
                HttpClient.with(VoiceRecordingPresenter.this).enqueue(request, callback);
            }
        });

    }

    public final void preparePlayer(String recordingUrl) {
        player = new MediaPlayer();
        try {
            // prepare() is the blocking variant, so this call waits until the source is ready. An
            // IOException is only logged, and the completion listener below is still attached.
            player.setDataSource(recordingUrl);
            player.prepare();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                }
            });
        } catch (IOException e) {
            Timber.d("c.b0.a.a.b3.q.o" + "prepare() failed");
        }

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The null check skips the cleanup when the field is already cleared. Setting it
                // to null afterwards keeps a released instance from staying in the field.
                if (player != null) {
                    player.stop();
                    player.reset();
                    player.release();
                    player = null;
                }
            }
        });
    }

    /**
     * This returns a constant one-letter tag.
     */
    public static String getTag() {
        return "o";
    }
}
