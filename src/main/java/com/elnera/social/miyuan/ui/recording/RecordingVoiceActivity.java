package com.elnera.social.miyuan.ui.recording;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.recording.CompletionListener;
import app.recording.PreparedListener;
import app.recording.RecordingItem;
import app.recording.RecordingView;
import app.recording.ResourceListView;
import app.recording.ResourcePresenter;
import app.recording.TickCountdownListener;
import app.recording.VoiceRecordingPresenter;
import app.ui.base.BaseActivity;
import app.ui.binding2.CountDownBindingBase;
import app.util.PermissionUtils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.CheckUserSourceResponse;
import com.elnera.social.miyuan.widgets.CountDownCircleProgressView;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Voice signature: record up to a minute (the ring counts down), play it back, record again, or
 * store it (upload, then requestId 14). The stored signature (requestId 16) is named at the top; a
 * tap on it deletes it (requestId 15).
 */
public class RecordingVoiceActivity extends BaseActivity<CountDownBindingBase, VoiceRecordingPresenter> implements RecordingView, ResourceListView {

    public static final long MAX_RECORDING_MILLIS = TimeUnit.MINUTES.toMillis(1);

    public View normalLayout;
    public View recordingLayout;
    public CountDownCircleProgressView countDownCircleProgressView;
    public TextView tvTime;
    public TextView reminderTv;
    public TextView storeBtn;
    public TextView reRecordingBtn;

    public ResourcePresenter resourcePresenter = new ResourcePresenter();
    public CheckUserSourceResponse.DataBean.ResourceListBean storedVoice;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public RecordingItem recordingInfo;
    /** True while no recording is kept: the next toggle starts one. */
    public boolean readyToRecord = true;
    public boolean isRecording;
    public long recordingStartedAt;
    public int storedCount;

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordingVoiceActivity.class);
    }

    /** Seconds as mm:ss. */
    public static String formatDuration(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Ends a playback: releases the player and shows the recording's length again. */
    public static void stopPlayback(RecordingVoiceActivity activity) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        activity.countDownCircleProgressView.stop();
        if (activity.recordingInfo != null) {
            activity.tvTime.setText(formatDuration(TimeUnit.MILLISECONDS.toSeconds(activity.recordingInfo.length)));
        }
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new VoiceRecordingPresenter();
        }
        presenter.attachView(this);
        resourcePresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recording_voice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalLayout = findViewById(R.id.normal_layout);
        recordingLayout = findViewById(R.id.recording_layout);
        countDownCircleProgressView = findViewById(R.id.countDownCircleProgressView);
        tvTime = findViewById(R.id.tvTime);
        reminderTv = findViewById(R.id.reminder_tv);
        storeBtn = findViewById(R.id.store_btn);
        reRecordingBtn = findViewById(R.id.re_recording_btn);

        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        normalLayout.setOnClickListener(v -> PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
            @Override
            public void onAllGranted() {
                toggleRecording(readyToRecord);
            }

            @Override
            public void onSomeDenied() {
                showToast("需要麦克风权限才能录音");
            }

            @Override
            public void onPermissionsGranted(List<String> granted) {
            }

            @Override
            public void onPermissionsDenied(List<String> denied) {
                showToast("需要麦克风权限才能录音");
            }
        }, PermissionUtils.storageAudioPermissions));
        countDownCircleProgressView.setOnClickListener(v -> {
            if (isRecording) {
                toggleRecording(readyToRecord);
            } else if (mediaPlayer != null) {
                stopPlayback(this);
            } else if (recordingInfo != null) {
                play();
            }
        });
        storeBtn.setOnClickListener(v -> store());
        reRecordingBtn.setOnClickListener(v -> reRecord());
        reminderTv.setOnClickListener(v -> {
            if (storedVoice != null) {
                resourcePresenter.deleteResource(storedVoice);
            }
        });
        showIdle();
        resourcePresenter.loadSoundResources();
    }

    /** Stops a running recording; otherwise starts one when start is true. */
    public void toggleRecording(boolean start) {
        if (isRecording) {
            stopRecording();
        } else if (start) {
            startRecording();
        }
    }

    public void startRecording() {
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "voice_" + System.currentTimeMillis() + ".m4a");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "录音失败");
            mediaRecorder.release();
            mediaRecorder = null;
            showToast("录音失败");
            return;
        }
        recordingInfo = new RecordingItem();
        recordingInfo.filePath = file.getAbsolutePath();
        recordingInfo.time = System.currentTimeMillis();
        recordingStartedAt = SystemClock.elapsedRealtime();
        isRecording = true;
        readyToRecord = false;
        normalLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.VISIBLE);
        storeBtn.setVisibility(View.GONE);
        reRecordingBtn.setVisibility(View.GONE);
        tvTime.setText(formatDuration(TimeUnit.MILLISECONDS.toSeconds(MAX_RECORDING_MILLIS)));
        countDownCircleProgressView.start(MAX_RECORDING_MILLIS, new TickCountdownListener(this));
    }

    public void stopRecording() {
        isRecording = false;
        countDownCircleProgressView.stop();
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            Timber.e(e, "停止录音失败");
        }
        mediaRecorder.release();
        mediaRecorder = null;
        recordingInfo.length = (int) (SystemClock.elapsedRealtime() - recordingStartedAt);
        recordingInfo.name = "我的录音" + (storedCount + 1);
        tvTime.setText(formatDuration(TimeUnit.MILLISECONDS.toSeconds(recordingInfo.length)));
        if (recordingInfo.length < 1000) {
            showToast("录音时间太短");
            reRecord();
            return;
        }
        storeBtn.setVisibility(View.VISIBLE);
        reRecordingBtn.setVisibility(View.VISIBLE);
    }

    public void play() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        try {
            mediaPlayer.setDataSource(recordingInfo.filePath);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "播放失败");
            stopPlayback(this);
        }
    }

    public void store() {
        if (recordingInfo == null || isRecording) {
            return;
        }
        presenter.uploadVoiceFile(new File(recordingInfo.filePath), storedCount + 1);
        showToast("正在保存");
        handler.postDelayed(() -> resourcePresenter.loadSoundResources(), 2000);
        showIdle();
    }

    public void reRecord() {
        if (mediaPlayer != null) {
            stopPlayback(this);
        }
        if (recordingInfo != null && recordingInfo.filePath != null) {
            new File(recordingInfo.filePath).delete();
        }
        recordingInfo = null;
        showIdle();
    }

    public void showIdle() {
        readyToRecord = true;
        normalLayout.setVisibility(View.VISIBLE);
        recordingLayout.setVisibility(View.GONE);
        storeBtn.setVisibility(View.GONE);
        reRecordingBtn.setVisibility(View.GONE);
        tvTime.setText(formatDuration(0));
    }

    /** The stored voice recordings; null after a delete, so the list is fetched again. */
    @Override
    public void showResourceList(List<CheckUserSourceResponse.DataBean.ResourceListBean> resourceList) {
        if (resourceList == null) {
            resourcePresenter.loadSoundResources();
            return;
        }
        storedCount = resourceList.size();
        storedVoice = resourceList.isEmpty() ? null : resourceList.get(resourceList.size() - 1);
        reminderTv.setText(storedVoice == null ? "还没有语音签名，点击下方开始录制"
                : "当前语音签名：" + storedVoice.getResourceName() + "（点击删除）");
    }

    @Override
    public void onDestroy() {
        if (isRecording) {
            stopRecording();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
