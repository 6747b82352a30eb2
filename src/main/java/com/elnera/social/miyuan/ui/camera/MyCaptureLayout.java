/*
 * Builds the camera's bottom bar: a round shutter in the centre with text buttons on either side,
 * switched between a shooting set and a result set by showRecordButtons, showResultButtons and
 * hideButtons. The shutter reports taps and holds to a CaptureLayoutRecordListener built with this
 * layout, and each text button gets its own click listener built the same way. The nested
 * CaptureButton owns the timing of a recording: it starts on a long press and ends on release,
 * cancel or the maximum duration, whichever comes first.
 */
package com.elnera.social.miyuan.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.social.camera.CancelClickListener;
import app.social.camera.CaptureLayoutRecordListener;
import app.social.camera.ConfirmClickListener;
import app.social.camera.LeftClickListener;
import app.social.camera.ReturnClickListener;
import app.social.camera.RightClickListener;
import camera.listener.ClickListener;
import camera.listener.ConfirmCancelListener;
import camera.listener.RecordListener;
import camera.listener.ReturnListener;

/**
 * Bottom bar of the camera screen: the capture button (tap: picture, hold: video), the return
 * button and optional side buttons while shooting, cancel and confirm over a result.
 */
public class MyCaptureLayout extends FrameLayout {
    /** Button features: 257 pictures only, 258 videos only, 259 both. */
    public static final int ONLY_CAPTURE = 257;
    /**
     * Any other value, such as the default 259, lets the shutter both take pictures and record.
     */
    public static final int ONLY_RECORDER = 258;

    /**
     * Filled in by the owner after construction; this class only stores them.
     */
    public RecordListener recordListener;
    public ConfirmCancelListener confirmCancelListener;
    public ClickListener leftClickListener;
    public ClickListener rightClickListener;
    public ReturnListener returnListener;

    public final CaptureButton captureButton;
    public final TextView returnButton;
    public final TextView leftButton;
    public final TextView rightButton;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public MyCaptureLayout(Context context) {
        this(context, null);
    }

    public MyCaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int buttonSize = dp(72);
        captureButton = new CaptureButton(context);
        captureButton.listener = new CaptureLayoutRecordListener(this);
        // A 72dp square, centred in the bar.
        addView(captureButton, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        // Return, left and cancel all sit at the start edge, and right and confirm at the end, so
        // only the visibility setters decide which of them is seen.
        returnButton = textButton(context, "返回", Gravity.CENTER_VERTICAL | Gravity.START);
        returnButton.setOnClickListener(new ReturnClickListener(this));
        leftButton = textButton(context, "", Gravity.CENTER_VERTICAL | Gravity.START);
        leftButton.setOnClickListener(new LeftClickListener(this));
        // The side buttons start hidden and with empty text.
        leftButton.setVisibility(GONE);
        rightButton = textButton(context, "", Gravity.CENTER_VERTICAL | Gravity.END);
        rightButton.setOnClickListener(new RightClickListener(this));
        rightButton.setVisibility(GONE);
        cancelButton = textButton(context, "取消", Gravity.CENTER_VERTICAL | Gravity.START);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton = textButton(context, "确定", Gravity.CENTER_VERTICAL | Gravity.END);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
    }

    /**
     * Adds the button to the layout before returning it, so callers only keep the reference. The
     * 24dp side margins keep it off the edges, and the 16dp padding enlarges its touch area.
     */
    public TextView textButton(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int pad = dp(16);
        button.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.leftMargin = dp(24);
        lp.rightMargin = dp(24);
        addView(button, lp);
        return button;
    }

    public void setButtonFeatures(int features) {
        captureButton.features = features;
    }

    public void setDuration(int durationMs) {
        // Read when a long press starts, so a change does not affect a recording already running.
        captureButton.duration = durationMs;
    }

    public void setMinDuration(int minDurationMs) {
        // Read when a recording ends, in finishRecord.
        captureButton.minDuration = minDurationMs;
    }

    /** Hides every button but the capture button (while recording, and before a result shows). */
    public void hideButtons() {
        returnButton.setVisibility(GONE);
        leftButton.setVisibility(GONE);
        rightButton.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
    }

    /** Back to shooting: the capture button and the return button. */
    public void showRecordButtons() {
        // Left and right are not touched here.
        captureButton.setVisibility(VISIBLE);
        returnButton.setVisibility(VISIBLE);
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
    }

    /** Over a taken picture or a recorded video: cancel and confirm only. */
    public void showResultButtons() {
        captureButton.setVisibility(GONE);
        returnButton.setVisibility(GONE);
        cancelButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
    }

    public int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Round shutter button: a tap takes a picture, a long press records until it is released or the
     * maximum duration is reached.
     */
    public static class CaptureButton extends View {
        public RecordListener listener;
        /**
         * 259 allows both tap and hold.
         */
        public int features = 259;
        public int duration = 15000;
        /**
         * A recording shorter than this, 1500 ms by default, is reported as short.
         */
        public int minDuration = 1500;
        public boolean recording;
        public long recordStart;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * A single Runnable instance, so removeCallbacks in finishRecord cancels exactly what
         * postDelayed scheduled.
         */
        public final Runnable stopAtMaximum = this::finishRecord;

        public CaptureButton(Context context) {
            super(context);
            setOnClickListener(v -> {
                // With ONLY_RECORDER a tap does nothing.
                if (features != ONLY_RECORDER && listener != null) {
                    listener.takePictures();
                }
            });
            setOnLongClickListener(v -> {
                // Returning false in picture-only mode, or with no listener, lets the press end as
                // an ordinary click.
                if (features == ONLY_CAPTURE || listener == null) {
                    return false;
                }
                recording = true;
                recordStart = SystemClock.uptimeMillis();
                listener.recordStart();
                postDelayed(stopAtMaximum, duration);
                // Returning true consumes the press, so the release does not also fire a click and
                // take a picture.
                return true;
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Calls super first, so click and long-press handling see the event before the
            // recording is ended.
            boolean handled = super.onTouchEvent(event);
            int action = event.getActionMasked();
            // Only a press that started recording ends one, and a cancel ends it the same way a
            // release does.
            if (recording && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                finishRecord();
            }
            return handled;
        }

        public void finishRecord() {
            // Whichever of the release and the timer comes second finds recording false and
            // returns.
            if (!recording) {
                return;
            }
            recording = false;
            removeCallbacks(stopAtMaximum);
            long time = SystemClock.uptimeMillis() - recordStart;
            // With minDuration at 1500, a release at 900 ms calls recordShort(900) and one at 4000
            // ms calls recordEnd(4000); with the default duration, the timer gives recordEnd of
            // about 15000.
            if (time < minDuration) {
                listener.recordShort(time);
            } else {
                listener.recordEnd(time);
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            // On a 72dp button at density 2 (144px) the radius is 72, giving a filled disc of
            // radius 54 and a ring at 66.24 drawn 8.64 wide.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            // Red while recording, white otherwise.
            paint.setColor(recording ? Color.RED : Color.WHITE);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.75f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.12f);
            paint.setColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.92f, paint);
        }
    }
}
