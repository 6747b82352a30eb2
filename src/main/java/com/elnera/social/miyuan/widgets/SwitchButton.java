/*
 * Stores one checked flag and draws from it: the track takes checkedColor or uncheckedColor, and
 * the thumb sits at the right end when checked and at the left when not. The view is its own click
 * listener, so a tap while enabled goes through toggle to setChecked. setChecked is the single
 * place that changes the flag, redraws and notifies.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click toggles it; every change of
 * state, by click or by code, is reported to the listener.
 */
public class SwitchButton extends View implements View.OnClickListener {
    public boolean checked;
    public boolean shadowEffect = true;
    public boolean enableEffect = true;
    /**
     * The colours are read only in onDraw, so a change shows after the next invalidate.
     */
    public int checkedColor = 0xFF51D367;
    public int uncheckedColor = 0xFFDDDDDD;
    public OnCheckedChangeListener onCheckedChangeListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(this);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the same state again neither redraws nor notifies, so the listener hears only
        // real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        toggle(true);
    }

    /** animate only chooses how the change is drawn; the state changes either way. */
    public void toggle(boolean animate) {
        setChecked(!checked);
    }

    public void setShadowEffect(boolean shadowEffect) {
        this.shadowEffect = shadowEffect;
        invalidate();
    }

    public void setEnableEffect(boolean enableEffect) {
        this.enableEffect = enableEffect;
    }

    @Override
    public void onClick(View v) {
        // A disabled switch ignores taps.
        if (isEnabled()) {
            toggle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 52 x 30 dp, truncated to pixels; resolveSize gives way to an exact size from
        // the layout.
        int w = resolveSize((int) (52 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // Half the height as the corner radius gives fully round ends.
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? checkedColor : uncheckedColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The thumb is smaller than the track by 8% of the height on each side: at 30 px height,
        // radius 15 and inset 2.4 give a thumb radius of 12.6.
        float inset = h * 0.08f;
        // The thumb centre is one radius in from the chosen end, so the thumb lines up with the
        // track's round end.
        float cx = checked ? w - radius : radius;
        if (shadowEffect) {
            paint.setColor(0x22000000);
            // Drawn first and shifted down by half the inset, so only a thin band shows below the
            // white thumb.
            canvas.drawCircle(cx, radius + inset / 2, radius - inset, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
