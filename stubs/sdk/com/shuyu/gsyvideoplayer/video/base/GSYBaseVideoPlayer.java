package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for the video player's base view (the player is not served by any registry). It decodes and
 * draws nothing: setUp() takes the url, startPlayLogic() goes through PREPAREING to PLAYING (the second
 * step on the main thread after the call), taps pause and resume, release() goes back to NORMAL; each
 * state change reaches the state listener and updateStartImage(), as the player's would. The layout
 * (getLayoutId) is inflated and its views "start" and "thumb" are the start button and thumbnail layout.
 */
public class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener, View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected boolean mShowFullAnimation = true;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLooping;
    protected String mUrl;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected GSYStateUiListener mGSYStateUiListener;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mStartButton = findByName("start");
        View thumb = findByName("thumb");
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : null;
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.instance().setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
                }
            }
        });
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(null);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onClick(View v) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else {
            startPlayLogic();
        }
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    /** A double tap starts or pauses playback. */
    protected void touchDoubleUp() {
        onClick(this);
    }

    /** Decides what a drag over the video changes: a mostly sideways drag seeks, an upright one sets volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > absDeltaY) {
            mChangePosition = true;
        } else {
            mChangeVolume = true;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
    }

    protected void clearFullscreenLayout() {
        ViewGroup decor = decorView();
        View full = decor == null ? null : decor.findViewWithTag(FULLSCREEN_TAG);
        if (full != null) {
            decor.removeView(full);
        }
    }

    /** Plays on in a copy of this player laid over the whole window. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer copy = copy(context);
        copy.mIfCurrentIsFullscreen = true;
        copy.setTag(FULLSCREEN_TAG);
        ViewGroup decor = decorView();
        if (decor != null) {
            decor.addView(copy, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return copy;
    }

    /** Plays on in a copy of this player of the given size at the window's bottom right. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer copy = copy(getContext());
        ViewGroup decor = decorView();
        if (decor != null) {
            decor.addView(copy, new LayoutParams(size.x, size.y, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        }
        return copy;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mLooping = from.mLooping;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.mCurrentState = from.mCurrentState;
        if (GSYVideoManager.instance().listener() == from) {
            GSYVideoManager.instance().setListener(to);
        }
    }

    private static final String FULLSCREEN_TAG = "gsy_fullscreen";

    private GSYBaseVideoPlayer copy(Context context) {
        try {
            GSYBaseVideoPlayer copy = getClass().getConstructor(Context.class).newInstance(context);
            cloneParams(this, copy);
            copy.updateStartImage();
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        updateStartImage();
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private ViewGroup decorView() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (ViewGroup) ((Activity) context).getWindow().getDecorView() : null;
    }
}
