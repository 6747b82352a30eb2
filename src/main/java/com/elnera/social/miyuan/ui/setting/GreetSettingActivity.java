package com.elnera.social.miyuan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.greeting.GreetingAdapter;
import app.greeting.GreetingPresenter;
import app.greeting.GreetingSettingHelper;
import app.greeting.GreetingView;
import app.greeting.VoiceRecordPermissionCallback;
import app.ui.base.BaseActivity;
import app.ui.binding.StoragePaths;
import app.ui.binding2.BaseGreetSettingBinding;
import app.ui.dialog.GreetingRecordDialog;
import app.util.FileUploader;
import app.util.PermissionUtils;
import app.util.ThreadPoolManager;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BottomSelectPopup;
import com.elnera.social.miyuan.model.responseBean.GreetResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's automatic greetings (requestId 52): text ones are written on TextGreetingActivity,
 * voice ones are recorded here by holding the record button (slide up to cancel), uploaded and
 * saved (requestId 50); each can be deleted (requestId 51). Voice greetings are kept as local
 * files userId_greetingId.m4a under voiceDir, where the list plays them from.
 */
public class GreetSettingActivity extends BaseActivity<BaseGreetSettingBinding, GreetingPresenter> implements GreetingView {

    public static final String voiceDir = StoragePaths.externalFilesDirPrefix + "greeting" + File.separator;
    public static final String UPLOAD_URL = "http://api.example//cosUpload/upload";

    public SmartRefreshLayout refreshLayout;
    public RecyclerView greetRv;
    public View llEmpty;
    public View mClBottom;
    public View recordTipBg;
    public Chronometer mTvRecordingTime;
    public ImageView ivRecordingStatus;
    public TextView tvRecordingTips;

    public GreetingRecordDialog recordDialog;
    public boolean cancelRecord;
    public float startY;
    public GreetingAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, GreetSettingActivity.class);
    }

    /** The end of a recording: a finished, not cancelled one is uploaded and saved as a voice greeting. */
    public static void onRecordResult(GreetSettingActivity activity, Boolean success) {
        final String path = AudioPlayer.getInstance().getPath();
        final int seconds = Math.round(AudioPlayer.getInstance().getDuration() / 1000f);
        if (!Boolean.TRUE.equals(success) || activity.cancelRecord || path == null) {
            return;
        }
        if (seconds < 1) {
            activity.runOnUiThread(() -> activity.showToast("录音时间太短"));
            return;
        }
        ThreadPoolManager.getInstance().executor.execute(() -> {
            String url = FileUploader.upload(UPLOAD_URL, new File(path));
            activity.runOnUiThread(() -> {
                if (url == null || url.isEmpty()) {
                    activity.showToast("上传失败");
                } else {
                    activity.presenter.addVoiceGreeting(seconds, url);
                }
            });
        });
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new GreetingPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        greetRv = findViewById(R.id.greet_rv);
        llEmpty = findViewById(R.id.ll_empty);
        mClBottom = findViewById(R.id.btn_add_greet);
        recordTipBg = findViewById(R.id.cl_record_greeting_bg);
        mTvRecordingTime = findViewById(R.id.tv_recording_time);
        ivRecordingStatus = findViewById(R.id.iv_recording_status);
        tvRecordingTips = findViewById(R.id.tv_recording_tips);
        recordTipBg.setVisibility(View.GONE);
        new File(voiceDir).mkdirs();

        adapter = new GreetingAdapter();
        greetRv.setLayoutManager(new LinearLayoutManager(this));
        greetRv.setAdapter(adapter);
        greetRv.addOnScrollListener(new GreetingSettingHelper(this));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            GreetResponse.DataBean.GreetingBean item = (GreetResponse.DataBean.GreetingBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_modify_greeting) {
                startActivity(TextGreetingActivity.newEditIntent(this, item.getContent(), item.getId(), item.getStatus(), item.getCreateDate()));
            } else if (view.getId() == R.id.tv_delete_greeting) {
                presenter.deleteGreeting(item.getId());
                adapter.remove(item);
                if (adapter.getData().isEmpty()) {
                    onGreetingAdded();
                }
            }
        });
        refreshLayout.setOnRefreshListener(layout -> presenter.loadGreetings());
        refreshLayout.setEnableLoadMore(false);
        mClBottom.setOnClickListener(v -> chooseGreetingKind());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadGreetings();
    }

    public void chooseGreetingKind() {
        BottomSelectPopup popup = new BottomSelectPopup(this);
        popup.setList(new ArrayList<>(Arrays.asList("文字招呼", "语音招呼")));
        popup.setBottomPopupItemClickListener(position -> {
            if (position == 0) {
                startActivity(TextGreetingActivity.newIntent(this));
            } else {
                PermissionUtils.requestPermissions(this, new VoiceRecordPermissionCallback(this), PermissionUtils.storageAudioPermissions);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    public void showRecordingTip() {
        recordTipBg.setVisibility(View.VISIBLE);
        ivRecordingStatus.setImageResource(R.mipmap.greeting_record_pressed);
        tvRecordingTips.setText("手指上滑，取消发送");
    }

    public void showCancelTip() {
        recordTipBg.setVisibility(View.VISIBLE);
        ivRecordingStatus.setImageResource(R.mipmap.greeting_record_normal);
        tvRecordingTips.setText("松开手指，取消发送");
    }

    public void finishRecord() {
        recordTipBg.setVisibility(View.GONE);
        if (recordDialog != null && !cancelRecord) {
            recordDialog.dismiss();
        }
    }

    /** After an add: the list is fetched again so the new greeting shows. */
    @Override
    public void onGreetingAdded() {
        presenter.loadGreetings();
    }

    /** The list could not be fetched. */
    @Override
    public void onGreetingsLoadFailed() {
        refreshLayout.finishRefresh(false);
    }

    /** A voice greeting could not be saved. */
    @Override
    public void onGreetingSaveFailed() {
        hideLoading();
    }

    @Override
    public void showGreetings(List<GreetResponse.DataBean.GreetingBean> items) {
        refreshLayout.finishRefresh();
        List<GreetResponse.DataBean.GreetingBean> list = items == null ? new ArrayList<>() : items;
        adapter.setList(list);
        llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        greetRv.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        String userId = UserInfo.getInstance().getUserId();
        for (GreetResponse.DataBean.GreetingBean item : list) {
            String fileName = userId + "_" + item.getId() + ".m4a";
            if (item.getContentType() == 2 && item.getAudioUrl() != null && !new File(voiceDir, fileName).exists()) {
                presenter.downloadVoiceGreeting(item.getAudioUrl(), voiceDir, fileName);
            }
        }
    }

    @Override
    public void onDestroy() {
        AudioPlayer.getInstance().stopPlay();
        super.onDestroy();
    }
}
