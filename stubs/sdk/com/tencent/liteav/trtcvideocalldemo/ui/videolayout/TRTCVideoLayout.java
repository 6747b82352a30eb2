/*
 * Builds its children in code: a dark frame for video and, over it, a centered column of a
 * 120-pixel avatar, the name in white and a 0 to 100 horizontal volume bar; setVideoAvailable
 * shows exactly one of the two.
 */
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the call demo's video tile of one user: the video view (the call stand-in draws no
 * frames, so it shows a dark placeholder), and the avatar and name shown while there is no video,
 * with a volume bar.
 */
public class TRTCVideoLayout extends RelativeLayout {
    private final FrameLayout videoView;
    private final LinearLayout noVideo;
    private final ImageView headImg;
    private final TextView userNameTv;
    private final ProgressBar audioVolume;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new FrameLayout(context);
        videoView.setBackgroundColor(Color.DKGRAY);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        noVideo = new LinearLayout(context);
        noVideo.setOrientation(LinearLayout.VERTICAL);
        noVideo.setGravity(Gravity.CENTER);
        headImg = new ImageView(context);
        userNameTv = new TextView(context);
        userNameTv.setTextColor(Color.WHITE);
        audioVolume = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        audioVolume.setMax(100);
        noVideo.addView(headImg, new LinearLayout.LayoutParams(120, 120));
        noVideo.addView(userNameTv);
        noVideo.addView(audioVolume, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(noVideo, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getVideoView() {
        return videoView;
    }

    /** With video the placeholder video view shows; without it, the avatar and name. */
    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? VISIBLE : GONE);
        noVideo.setVisibility(available ? GONE : VISIBLE);
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    public ImageView getHeadImg() {
        return headImg;
    }

    public void setAudioVolumeProgress(int progress) {
        audioVolume.setProgress(progress);
    }
}
