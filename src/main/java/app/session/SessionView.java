/*
 * Screen callbacks SessionPresenter fires for login reports, available updates, download progress
 * and finished download paths.
 */
package app.session;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.CheckUpdateResponse;

public interface SessionView extends BaseView {
    void onLoginReported();
    void onUpdateAvailable(CheckUpdateResponse.DataBean data);
    void onDownloadComplete(String filePath);
    void onDownloadProgress(int progress);
}
