/*
 * Extends the GSY standard video player with reduced controls. A tap does not toggle playback
 * itself; it sends pause or resume to the listener registered with GSYVideoManager. Dragging on
 * the surface does not seek or change volume or brightness. The thumbnail layer cannot be hidden
 * through setViewShowState and is hidden only once a render surface becomes available or is
 * updated. A thumbnail comes either from a resource via setPlaceholder or from a URL via
 * loadThumbnail, which also resizes the image view to the screen width. When fullscreen opens, a
 * resource placeholder is copied to the new player only if no URL was loaded.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.elnera.social.miyuan.R;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    /**
     * Found in init under R.id.thumbImage; setPlaceholder and loadThumbnail both dereference it,
     * so init must have run before either is called.
     */
    public ImageView thumbImageView;
    /**
     * Set only by loadThumbnail; startWindowFullscreen treats null here as "no URL thumbnail" when
     * deciding whether to copy the resource placeholder.
     */
    public String videoUrl;
    /**
     * Stored by both thumbnail setters and handed on when startWindowFullscreen copies the
     * placeholder; no other code in this class reads it.
     */
    public int thumbRes;
    /**
     * Zero means no placeholder resource was set, and startWindowFullscreen then copies nothing.
     */
    public int imageResId = 0;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public void setPlaceholder(int imageResId, int thumbRes) {
        this.imageResId = imageResId;
        this.thumbRes = thumbRes;
        // Only the image resource is shown right away; thumbRes is just kept for later copying.
        thumbImageView.setImageResource(imageResId);
    }

    public void loadThumbnail(String url, int thumbRes) {
        videoUrl = url;
        this.thumbRes = thumbRes;
        // Glide loads the bitmap asynchronously, so the sizing below runs later in the callback,
        // not before this method returns.
        RequestBuilder<Bitmap> request = Glide.with(mContext).asBitmap().load(url);
        request.into(new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                      Bitmap bitmap = (Bitmap) resource;
                      int width = bitmap.getWidth();
                      int height = bitmap.getHeight();
                      // Height is scaled to keep the aspect ratio at the width given by ScreenUtils.getScreenWidth();
                      // for example, a 1080 width and a 600x800 bitmap gives 1080*800/600 = 1440.
                      // A bitmap with width 0 would divide by zero.
                      int h = (ScreenUtils.getScreenWidth() * height / width);
                      ViewGroup.LayoutParams layoutParams = thumbImageView.getLayoutParams();
                      layoutParams.height = h;
                      // The width is set to the full screen width to match the height computed
                      // above, so the bitmap keeps its proportions.
                      layoutParams.width = ScreenUtils.getScreenWidth();
                      thumbImageView.setImageBitmap(bitmap);
                  }
              }
        );
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume the two players are EmptyControlVideo instances and would throw
        // ClassCastException otherwise; the full-animation flag is copied on top of what the base
        // class copies.
        EmptyControlVideo sf = (EmptyControlVideo) from;
        EmptyControlVideo st = (EmptyControlVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = findViewById(R.id.thumbImage);
        // The thumbnail layer is made visible only in the normal or error state, or while the
        // state holds the raw value -1; in any other state it is left as the base init set it.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR
                        || mCurrentState == -1)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /**
     * Left empty, so the base class's fullscreen layout clearing does not run for this player.
     */
    @Override
    public void clearFullscreenLayout() {
    }

    @Override
    public void onClick(View v) {
        // The base click handling is not called. While playing, the tap asks the manager's
        // listener to pause; in every other state it asks for resume with true. With no listener
        // registered, the tap does nothing.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (GSYVideoManager.instance().listener() != null) {
                GSYVideoManager.instance().listener().onVideoPause();
            }
        } else {
            if (GSYVideoManager.instance().listener() != null) {
                GSYVideoManager.instance().listener().onVideoResume(true);
            }
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE, the thumbnail is hidden as soon as the surface
        // exists; with TEXTURE it stays visible until onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            // Calls setVisibility directly because setViewShowState in this class refuses to hide
            // the thumbnail layer.
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Left empty, so a double tap has no effect.
     */
    @Override
    public void touchDoubleUp() {
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // These flags are cleared after the base logic has set them, so a drag on the surface does
        // not go on to seek, change volume or change brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    // 缩略图布局不允许被隐藏
    @Override
    public void setViewShowState(View view, int visibility) {
        // Only hide requests for the thumbnail layer are dropped; showing it, and any change to
        // other views, still goes to the base class.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        EmptyControlVideo player = (EmptyControlVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window player's start button is hidden and its field cleared; updateStartImage
        // then fails its instanceof check on null and does nothing for that player.
        player.mStartButton.setVisibility(GONE);
        player.mStartButton = null;
        return player;
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // While playing, the start button is removed from layout; in any other state it is
            // shown with ic_start.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setVisibility(GONE);
            } else {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.mipmap.ic_start);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        EmptyControlVideo emptyControlVideo = (EmptyControlVideo) gsyBaseVideoPlayer;
        // The placeholder is copied only when no URL thumbnail was loaded and a resource was set;
        // a URL thumbnail is not reloaded on the fullscreen player here.
        if (videoUrl == null && imageResId != 0) {
            emptyControlVideo.setPlaceholder(imageResId, thumbRes);
        }
        return gsyBaseVideoPlayer;
    }
}
