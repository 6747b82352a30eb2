/*
 * Runnable that uploads a head image file through FileUploader, keeps the returned URL locally and
 * passes it to StoreUserHeadPresenter.storeUserHead. A null URL means failure: loading is hidden
 * and a toast is shown.
 */
package app.login;

import android.os.Handler;
import android.os.Looper;

import app.util.FileUploader;
import app.util.PreferenceHelper;

import timber.log.Timber;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;

import java.io.File;

public class UploadHeadTask implements Runnable {
    public final StoreUserHeadPresenter presenter;
    public final String name;
    public final File file;

    public UploadHeadTask(StoreUserHeadPresenter presenter, String name, File file) {
        this.presenter = presenter;
        this.name = name;
        this.file = file;
    }

    public void run() {
        String url = FileUploader.upload(this.name, this.file);
        Timber.d(presenter.tag + "/upLoadHead/" + url);
        if (url == null) {
            // The view calls are posted to the main looper so they run on the UI thread, whichever
            // thread runs this task.
            new Handler(Looper.getMainLooper()).post(() -> {
                presenter.view.hideLoading();
                presenter.view.showToast(R.string.store_user_head_failed);
            });
            return;
        }
        // The URL is stored before the server confirms it.
        PreferenceHelper.getInstance(App.context).put("headUrl", url);
        UserInfo.getInstance().setAvatar(url);
        // The server call's callbacks hide loading and report the result to the view.
        presenter.storeUserHead(url);
    }
}
