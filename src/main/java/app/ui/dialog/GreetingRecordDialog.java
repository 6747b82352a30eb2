/*
 * Bottom dialog showing a record icon and a status label. Touch events on the icon go to an
 * optional OnRecordTouchListener, so the caller decides how press and release drive recording and
 * what the status label shows.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseBottomDialog;

import com.elnera.social.miyuan.R;

public class GreetingRecordDialog extends BaseBottomDialog {
    public ImageView recordIcon;
    public TextView statusText;
    public Context mContext;

    public interface OnRecordTouchListener { void onTouch(View view, MotionEvent event); }
    /**
     * Read on every touch, so it can be set or changed after the dialog is shown; while it is
     * null, touches are swallowed with no effect.
     */
    public OnRecordTouchListener touchListener;

    public GreetingRecordDialog(Context context) {
        super(context);
        mContext = context;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        statusText = findViewById(R.id.tv_pressed_status);
        recordIcon = findViewById(R.id.iv_recording_icon);
        recordIcon.setOnTouchListener((view, motionEvent) -> {
            if(touchListener != null) {
                touchListener.onTouch(view, motionEvent);
            }
            // Returning true consumes the down event, which keeps the following move and up events
            // coming to this icon, even with no listener set.
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_greeting_record;
    }
}
