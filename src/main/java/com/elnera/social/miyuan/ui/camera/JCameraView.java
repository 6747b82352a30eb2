/*
 * Stacks a camera preview surface, a photo view for results, a switch-camera button, a tip line
 * and the capture bar, and connects them to a BorrowVideoContext controller and the
 * BorrowVideoRecorder from getInstance. Preview starts from surfaceCreated or onResume, and stops
 * on pause or when the surface is destroyed. The capture bar reports through listener objects
 * built with this view. Results come back through showPicture and playVideo, which keep the
 * bitmap, first frame and file path; confirmState hands these to jCameraListener, while resetState
 * discards a recording and returns to shooting.
 */
package com.elnera.social.miyuan.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import app.camera.BorrowVideoContext;
import app.camera.CameraUi;
import app.social.camera.CameraErrorHandler;
import app.social.camera.CameraLeftListener;
import app.social.camera.CameraReturnListener;
import app.social.camera.CameraRightListener;
import app.social.camera.CaptureConfirmListener;
import app.social.camera.CameraFocusCallback;
import app.social.camera.RecordCaptureListener;
import app.social.camera.SwitchCameraListener;
import app.social.camera.recorder.BorrowVideoRecorder;
import camera.listener.ClickListener;
import camera.listener.JCameraListener;
import camera.listener.ReturnListener;

/**
 * Camera view of ShootingActivity: preview surface, the shot or the first frame of a recording, a
 * tip line and the capture bar. The device behind it is app.social.camera.recorder.BorrowVideoRecorder.
 */
public class JCameraView extends FrameLayout implements CameraUi, SurfaceHolder.Callback {
    /**
     * The TYPE_ codes pick the branch in resetState and confirmState; TYPE_SHORT matches neither,
     * so it only resets the display.
     */
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_SHORT = 3;

    /**
     * Created before any child view and given this view.
     */
    public final BorrowVideoContext controller;
    public final SurfaceView surfaceView;
    public final ImageView photoView;
    public final ImageView switchCameraView;
    public final LinearLayout tipView;
    public final TipTextView tipTextView;
    public final MyCaptureLayout captureLayout;

    /**
     * Passed unchanged to every preview start.
     */
    public float zoomRate;
    public int minRecordSeconds = 1;
    public long recordTime;
    public int uiType;
    /**
     * 0 means no type has been set yet; setUiType fills it in once.
     */
    public int defaultUiType;
    public Bitmap captureBitmap;
    public Bitmap firstFrame;
    public String videoUrl;

    public CameraErrorHandler errorListener;
    public JCameraListener jCameraListener;
    public ClickListener leftClickListener;
    public ClickListener rightClickListener;
    public ReturnListener returnListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controller = new BorrowVideoContext(this);

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // Only lifting the finger triggers focus, at the point where it left. Returning true keeps
        // the whole gesture in this listener, so the up event arrives.
        surfaceView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                controller.focus(event.getX(), event.getY(), new CameraFocusCallback(this));
            }
            return true;
        });
        // Children draw in the order they are added, so the photo view covers the preview and the
        // buttons sit above both.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setVisibility(GONE);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        switchCameraView = new ImageView(context);
        switchCameraView.setImageResource(android.R.drawable.ic_menu_rotate);
        switchCameraView.setOnClickListener(new SwitchCameraListener(this));
        LayoutParams switchLp = new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.END);
        switchLp.setMargins(dp(16), dp(32), dp(16), dp(16));
        addView(switchCameraView, switchLp);

        tipView = new LinearLayout(context);
        tipView.setGravity(Gravity.CENTER);
        tipTextView = new TipTextView(context);
        tipTextView.setTextColor(Color.WHITE);
        tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.addView(tipTextView);
        LayoutParams tipLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // 150dp up from the bottom puts the tip 6dp above the capture bar, which is 120dp tall and
        // sits 24dp up.
        tipLp.bottomMargin = dp(150);
        addView(tipView, tipLp);

        captureLayout = new MyCaptureLayout(context);
        captureLayout.recordListener = new RecordCaptureListener(this);
        captureLayout.confirmCancelListener = new CaptureConfirmListener(this);
        captureLayout.returnListener = new CameraReturnListener(this);
        captureLayout.leftClickListener = new CameraLeftListener(this);
        captureLayout.rightClickListener = new CameraRightListener(this);
        LayoutParams captureLp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(120), Gravity.BOTTOM);
        captureLp.bottomMargin = dp(24);
        addView(captureLayout, captureLp);
    }

    public int dp(float value) {
        // 15dp at density 2.75 is 41.25px and becomes 41; the fraction is cut off, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setSaveVideoPath(String path) {
        // Stored on the recorder from getInstance, not on this view.
        BorrowVideoRecorder.getInstance().setSaveVideoPath(path);
    }

    public void setMediaQuality(int quality) {
        BorrowVideoRecorder.getInstance().setMediaQuality(quality);
    }

    /** 257 pictures only, 258 videos only, 259 both. */
    public void setFeatures(int features) {
        captureLayout.setButtonFeatures(features);
    }

    public void setDurationTime(int seconds) {
        // Converts seconds to ms for the capture button: 10 becomes 10000.
        captureLayout.setDuration(seconds * 1000);
    }

    public void setMinDuration(int seconds) {
        minRecordSeconds = seconds;
        // Keeps seconds here and ms in the button: 2 becomes 2000.
        captureLayout.setMinDuration(seconds * 1000);
    }

    /** The first type set is the one a cancel returns to. */
    public void setUiType(int type) {
        // Only the first call sets the default; later calls change uiType alone.
        if (defaultUiType == 0) {
            defaultUiType = type;
        }
        uiType = type;
    }

    /** One camera only: no switching between front and back. */
    public void setupSingleMode() {
        switchCameraView.setVisibility(GONE);
    }

    public void setTip(String tip) {
        tipTextView.setText(tip);
    }

    public void setErrorLisenter(CameraErrorHandler errorListener) {
        this.errorListener = errorListener;
    }

    public void setOnNewJCameraListener(JCameraListener listener) {
        this.jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setReturnListener(ReturnListener listener) {
        this.returnListener = listener;
    }

    public void onResume() {
        // Starting here as well as in surfaceCreated covers a resume where the surface survived
        // and so reports no new creation.
        controller.start(surfaceView.getHolder(), zoomRate);
    }

    public void onPause() {
        // Stops only the preview; the surface and controller stay as they are.
        BorrowVideoRecorder.getInstance().stopPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        controller.start(holder, zoomRate);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview stops here because the holder it was started with is not usable once this
        // callback returns.
        BorrowVideoRecorder.getInstance().stopPreview();
    }

    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        // Kept for confirmState, which hands it to captureSuccess.
        captureBitmap = bitmap;
        photoView.setImageBitmap(bitmap);
        photoView.setVisibility(VISIBLE);
        // hideButtons clears the side buttons first, then only cancel and confirm are shown over
        // the picture.
        captureLayout.hideButtons();
        captureLayout.showResultButtons();
    }

    @Override
    public void playVideo(Bitmap firstFrame, String url) {
        this.firstFrame = firstFrame;
        // Both are kept for confirmState, and the path is also kept for resetState, which deletes
        // that file.
        this.videoUrl = url;
        // No player behind the stand-in device: the first frame stands for the recording.
        photoView.setImageBitmap(firstFrame);
        photoView.setVisibility(VISIBLE);
    }

    @Override
    public void resetState(int type) {
        // Only a recorded video that has a file is deleted and has its preview restarted; for a
        // picture, only the display is reset.
        if (type == TYPE_VIDEO && videoUrl != null) {
            new File(videoUrl).delete();
            videoUrl = null;
            BorrowVideoRecorder.getInstance().startPreview(surfaceView.getHolder(), zoomRate);
        }
        photoView.setVisibility(GONE);
        tipView.setVisibility(VISIBLE);
        // Brings back the capture and return buttons; left and right stay hidden after
        // hideButtons.
        captureLayout.showRecordButtons();
    }

    @Override
    public void confirmState(int type) {
        photoView.setVisibility(GONE);
        // With no listener the result is dropped, but the bar still returns to shooting;
        // captureBitmap and videoUrl are not cleared here.
        if (jCameraListener != null) {
            // A picture sends the bitmap from showPicture, a video sends the path and first frame
            // from playVideo, and any other type sends nothing.
            if (type == TYPE_PICTURE) {
                jCameraListener.captureSuccess(captureBitmap);
            } else if (type == TYPE_VIDEO) {
                jCameraListener.recordSuccess(videoUrl, firstFrame);
            }
        }
        captureLayout.showRecordButtons();
    }

    /**
     * Tip line whose new text fades in.
     */
    public static class TipTextView extends TextView {
        public TipTextView(Context context) {
            super(context);
        }

        /**
         * The text is set at once, and its opacity rises from 0 to 1 over 500 ms.
         */
        public void setTextWithAnimation(String text) {
            setText(text);
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(500);
            startAnimation(fadeIn);
        }
    }
}
