/*
 * Plays the video at the "videoUrl" intent extra in a looping VideoView, closes when the back
 * button is tapped, and attaches a WalletPresenter as the base activity's presenter.
 */
package com.elnera.social.miyuan.ui.videopreview;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import app.payment.wallet.WalletPresenter;
import app.payment.wallet.WalletView;
import app.ui.base.BaseActivity;
import app.ui.binding2.VideoBindingBase;

import com.elnera.social.miyuan.R;

public class VideoPreviewActivity extends BaseActivity<VideoBindingBase, WalletPresenter> implements WalletView {

    public ImageView backBtn;
    public String videoUrl;
    public VideoView videoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate, and videoPlayer is used only after that call,
        // which this code relies on to have set it.
        videoUrl = getIntent().getStringExtra("videoUrl");
        super.onCreate(savedInstanceState);
        // The listener is set before setVideoPath so the prepared callback is in place when
        // preparation finishes; it then starts playback and makes it loop.
        videoPlayer.setOnPreparedListener(mp -> {
            mp.start();
            mp.setLooping(true);
        });
        videoPlayer.setVideoPath(videoUrl);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new WalletPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    public void onViewClicked() {
        finish();
    }
}
