/*
 * A centered XPopup dialog that shows the progress of an app package download and enables its
 * confirm button once the download ends. Progress may arrive through setContent before or after
 * the views exist. setContent always stores the value in progress, and onCreate writes it into the
 * text when it is non-zero. onDownloadFinished records the downloaded file and unlocks the button,
 * whose click asks for storage permissions through PermissionUtils, with an UpdateAppListener
 * built around this dialog.
 */
package com.elnera.social.miyuan.dialogs;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.dialog.UpdateAppListener;
import app.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import timber.log.Timber;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.elnera.social.miyuan.R;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public class UpdateAppDialog extends CenterPopupView {

    public FragmentActivity activity;

    public TextView contentTv;
    public Button confirmBtn;
    public ProgressBar progressBar;
    public File apkFile;
    /**
     * Zero doubles as "no progress yet": neither setContent nor onCreate writes text for it.
     */
    public int progress = 0;

    public UpdateAppDialog(@NonNull FragmentActivity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.update_popup;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * 设置内容
     * @param progress
     */
    public void setContent(int progress) {
        this.progress = progress;
        // All three checks matter. Before onCreate the views are null, and a progress of 0 is
        // skipped so the layout's initial text stays. For example, setContent(45) sets the bar to
        // 45 and the text to the label followed by 45%.
        if (contentTv != null && progress != 0 && progressBar != null) {
            contentTv.setText("下载进度：" + progress + "%");
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onCreate() {
        contentTv = findViewById(R.id.tv_content);
        confirmBtn = findViewById(R.id.tv_confirm);
        // The button stays disabled until onDownloadFinished enables it, so the permission request
        // cannot start before the download reports it has finished.
        confirmBtn.setEnabled(false);
        progressBar = findViewById(R.id.progressbar);
        confirmBtn.setOnClickListener(view -> {
            // The click only requests the storage permissions. What follows is up to the
            // UpdateAppListener, which receives this dialog.
            PermissionUtils.requestPermissions(activity, new UpdateAppListener(this), PermissionUtils.storagePermissions);
        });

        // Replays progress that was reported before the views were inflated. Only the text is set
        // here, not the bar.
        if (contentTv != null && progress != 0) {
            contentTv.setText("下载进度：" + progress + "%");
        }
    }

    public void onDownloadFinished(String destPath) {
        // An empty or null path leaves apkFile as it was, and the text and button below still
        // switch to the finished state.
        if (!StringUtils.isEmpty(destPath)) {
            apkFile = new File(destPath);
            Timber.d("安装包大小===" + apkFile.length());
        }
        if (contentTv != null) {
            contentTv.setText("下载完成");
        }
        // This assumes onCreate() has already run; calling it earlier would dereference a null
        // confirmBtn.
        confirmBtn.setEnabled(true);
    }
}
