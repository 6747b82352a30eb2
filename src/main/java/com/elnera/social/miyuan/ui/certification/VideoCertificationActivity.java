/*
 * Runs a record, review and submit cycle over the BorrowVideoRecorder singleton, whose save path
 * is set to the cache directory before anything else. While videoPath is null, the live camera
 * preview is shown on the SurfaceView. Once stopRecord reports a file, the surface is hidden and a
 * VideoView plays that file back. Discarding deletes the file, clears videoPath and returns to
 * live preview; submitting uploads it and, through the submitted flag, lets hideLoading close the
 * screen. onPause stops any recording in progress and the preview, and onResume restarts the
 * preview only when no recording is waiting for review.
 */
package com.elnera.social.miyuan.ui.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.social.camera.recorder.BorrowVideoRecorder;
import app.ui.base.BaseActivity;
import app.ui.binding.VideoRecorderBaseBinding;
import certification.presenter.CertificationPresenter;
import certification.presenter.CertificationView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.UserAuthListResponse;

import java.io.File;
import java.util.List;

/**
 * Real-person video: the record button starts and stops a recording on the camera
 * (app.social.camera.recorder.BorrowVideoRecorder); the result can be played, discarded or submitted
 * (upload, then requestId 44 with authType 3). The screen closes once the server has answered.
 */
public class VideoCertificationActivity extends BaseActivity<VideoRecorderBaseBinding, CertificationPresenter> implements CertificationView {

    public ImageView backBtn;
    public SurfaceView videoSurfaceView;
    public Chronometer recorderTime;
    public ImageView videoStartBtn;
    public ImageView videoPauseBtn;
    public ImageView recorderBtn;
    public TextView recorderText;
    public LinearLayout startRecorderLayout;
    public TextView cancelBtn;
    public TextView submitBtn;
    public LinearLayout finishRecorderLayout;
    public VideoView videoPreview;

    /**
     * True from startRecord until stopRecording; onRecorderBtnClicked uses it to choose between
     * start and stop.
     */
    public boolean recording;
    /**
     * Path from stopRecord's callback. Null means no recording is waiting, which makes onResume
     * start live preview and makes submit show a toast instead.
     */
    public String videoPath;
    /**
     * Set just before the upload; hideLoading closes the screen only when it is true.
     */
    public boolean submitted;

    public static Intent createIntent(Context context) {
        return new Intent(context, VideoCertificationActivity.class);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new CertificationPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_certification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any recording starts, so every recording is saved under the cache directory.
        BorrowVideoRecorder.getInstance().setSaveVideoPath(getCacheDir().getAbsolutePath());
        showRecordStep();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a recording under review the surface is hidden, so the camera preview is not
        // restarted.
        if (videoPath == null) {
            SurfaceHolder holder = videoSurfaceView.getHolder();
            BorrowVideoRecorder.getInstance().startPreview(holder, 0f);
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen mid-recording ends the recording, so the screen comes back to the
        // review step with a videoPath.
        if (recording) {
            stopRecording();
        }
        BorrowVideoRecorder.getInstance().stopPreview();
        super.onPause();
    }

    public void showRecordStep() {
        videoPreview.setVisibility(View.GONE);
        videoStartBtn.setVisibility(View.GONE);
        videoPauseBtn.setVisibility(View.GONE);
        videoSurfaceView.setVisibility(View.VISIBLE);
        startRecorderLayout.setVisibility(View.VISIBLE);
        finishRecorderLayout.setVisibility(View.GONE);
        recorderText.setText("开始录制");
        // Resets the chronometer display to zero for the next take.
        recorderTime.setBase(SystemClock.elapsedRealtime());
    }

    public void onRecorderBtnClicked() {
        if (!recording) {
            recording = true;
            // The flag is set first, so the next tap takes the stop branch.
            BorrowVideoRecorder.getInstance().startRecord(videoSurfaceView.getHolder().getSurface(), 0f);
            // The base is reset for each take, so the timer counts from zero.
            recorderTime.setBase(SystemClock.elapsedRealtime());
            recorderTime.start();
            recorderText.setText("停止录制");
        } else {
            stopRecording();
        }
    }

    public void stopRecording() {
        // Cleared before the stop call, so a following onPause does not stop the recording a
        // second time.
        recording = false;
        recorderTime.stop();
        // The UI swaps inside the callback; until it runs, videoPath stays null and the record
        // panel stays up.
        BorrowVideoRecorder.getInstance().stopRecord(false, (url, firstFrame) -> {
            videoPath = url;
            // The camera preview is stopped because the VideoView takes over the display.
            BorrowVideoRecorder.getInstance().stopPreview();
            videoSurfaceView.setVisibility(View.GONE);
            videoPreview.setVisibility(View.VISIBLE);
            videoPreview.setVideoPath(url);
            videoStartBtn.setVisibility(View.VISIBLE);
            startRecorderLayout.setVisibility(View.GONE);
            finishRecorderLayout.setVisibility(View.VISIBLE);
        });
    }

    public void onVideoStartBtnClicked() {
        videoPreview.start();
        videoStartBtn.setVisibility(View.GONE);
        videoPauseBtn.setVisibility(View.VISIBLE);
    }

    public void onVideoPauseBtnClicked() {
        videoPreview.pause();
        videoPauseBtn.setVisibility(View.GONE);
        videoStartBtn.setVisibility(View.VISIBLE);
    }

    public void onCancelBtnClicked() {
        // Playback is stopped before its file is deleted.
        videoPreview.stopPlayback();
        if (videoPath != null) {
            new File(videoPath).delete();
            // Cleared, so onResume and submit treat the screen as having no recording.
            videoPath = null;
        }
        showRecordStep();
        // The preview is restarted directly because no onResume follows a discard.
        BorrowVideoRecorder.getInstance().startPreview(videoSurfaceView.getHolder(), 0f);
    }

    public void onSubmitBtnClicked() {
        if (videoPath == null) {
            showToast("请先录制视频");
            return;
        }
        // Playback is stopped before the upload starts.
        videoPreview.stopPlayback();
        // Set before the call so the hideLoading that follows this upload sees it.
        submitted = true;
        presenter.uploadCertificationVideo(new File(videoPath));
    }

    public void onBackBtnClicked() {
        finish();
    }

    /**
     * The presenter hides its loading once the server has answered the submit, whatever the answer;
     * the hub shows the state from then on.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // The isFinishing check keeps a repeated hideLoading from calling finish twice; with no
        // submit it does not close the screen.
        if (submitted && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void showUnverified() {
        // Shows an under-review toast.
        showToast("审核中");
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showAuthList(List<UserAuthListResponse.AuthInfo> authInfo) {
    }
}
