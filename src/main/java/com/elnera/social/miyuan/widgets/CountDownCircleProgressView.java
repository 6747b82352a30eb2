/*
 * Draws a circular countdown in three layers: a filled background disc, a round-capped arc for the
 * elapsed progress, and a butt-capped arc for the rest of the circle, starting where progress
 * ends. Colours, stroke widths, start angle and progress angle come from the base class. The
 * paints are set up once in the constructor and reused on every draw.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CountDownCircleProgressView extends BaseCountDownCircleProgressView {
    public RectF progressBounds = new RectF();
    public RectF remainderBounds = new RectF();
    public Paint backgroundPaint = new Paint();
    public Paint progressPaint = new Paint();
    public Paint remainderPaint = new Paint();


    public CountDownCircleProgressView(Context context) {
        this(context, null);
    }


    public CountDownCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The base constructor has already filled progressColor and the other fields. The paints
        // copy those values here, so later changes to the fields do not reach them unless they are
        // applied again.
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        remainderPaint.setColor(remainderColor);
        remainderPaint.setStyle(Paint.Style.STROKE);
        remainderPaint.setAntiAlias(true);
        remainderPaint.setStrokeWidth(remainderStrokeWidth);
        remainderPaint.setStrokeCap(Paint.Cap.BUTT);

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both arc rectangles are inset by the wider stroke, so the thicker arc stays inside the
        // view's edges.
        float maxWidth = Math.max(progressStrokeWidth, remainderStrokeWidth);
        progressBounds.set(maxWidth, maxWidth, getWidth() - maxWidth, getHeight() - maxWidth);
        remainderBounds.set(maxWidth, maxWidth, getWidth() - maxWidth, getHeight() - maxWidth);
        // Example: width 200, progress stroke 10, remainder stroke 6 gives (200 - 6 + 4) / 2 = 99
        // px for the background radius. The radius depends on width only.
        final float radius = ((float) (getWidth() - Math.min(progressStrokeWidth, remainderStrokeWidth)) + Math.abs(progressStrokeWidth - remainderStrokeWidth)) / 2.0F;
        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, backgroundPaint);
        canvas.drawArc(progressBounds, getStartingDegree(), getProgressAngle(), false, progressPaint);
        // The remainder arc begins at the end of the progress arc and sweeps what is left. For
        // example, a start of -90 with 90 degrees of progress draws the remainder from 0 through
        // 270 degrees.
        canvas.drawArc(remainderBounds, getStartingDegree() + getProgressAngle(), 360.0F - getProgressAngle(), false, remainderPaint);
    }
}
