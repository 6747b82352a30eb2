/*
 * Draws one stroked arc whose size comes from sizeType and screen density and whose position comes
 * from the shared Ring. start() drives ring.rotation from 0 to 1 in a repeating linear animation
 * and redraws on every frame. stop() cancels that animation and resets the rotation. Colour, alpha
 * and colour filter are kept on the ring's Paint or fields and are applied when draw runs.
 */
package app.binding.refresh.googledot.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The spinner of ProgressLayout: an arc from ring.startTrim to ring.endTrim (fractions of a turn),
 * turned by ring.rotation, that spins while started.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    public static final int LARGE = 0;
    public static final int DEFAULT = 1;

    /**
     * Callers can change trims, colours or alpha on this object directly; the screen shows those
     * changes only after an invalidate.
     */
    public final Ring ring = new Ring();
    public final View parent;
    public final float density;
    public int sizeType = DEFAULT;
    public ValueAnimator spin;

    public CircularProgressDrawable(Context context, View parent) {
        this.parent = parent;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setColor(int color) {
        ring.colors = new int[]{color};
        ring.setColorIndex(0);
    }

    public void setSizeType(int size) {
        sizeType = size;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Side in pixels is 56 or 40 density units, truncated; at density 2.5, LARGE gives 140 and
        // DEFAULT gives 100.
        return (int) ((sizeType == LARGE ? 56 : 40) * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        // Stroke width and inset are set again on every draw, so a size change made through
        // setSizeType shows on the next frame.
        float stroke = (sizeType == LARGE ? 3f : 2.5f) * density;
        ring.paint.setStrokeWidth(stroke);
        ring.paint.setAlpha(ring.alpha);
        RectF bounds = new RectF(getBounds());
        // Insetting each edge leaves a circle 31 units across for LARGE (56 - 2×12.5) and 22.5 for
        // DEFAULT (40 - 2×8.75).
        float inset = (sizeType == LARGE ? 12.5f : 8.75f) * density;
        bounds.inset(inset, inset);
        // Fractions of a turn become degrees. After start(), startTrim 0 and endTrim 0.8 give a
        // 288° sweep, and its start moves from 0° to 360° as rotation goes from 0 to 1.
        float start = (ring.startTrim + ring.rotation) * 360f;
        float sweep = (ring.endTrim - ring.startTrim) * 360f;
        canvas.drawArc(bounds, start, sweep, false, ring.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // An animator that is already running is left alone, so repeated calls never stack
        // animators; isRunning reads the same field.
        if (spin != null) {
            return;
        }
        ring.startTrim = 0f;
        ring.endTrim = 0.8f;
        spin = ValueAnimator.ofFloat(0f, 1f);
        spin.setDuration(1332);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(animation -> {
            ring.rotation = (Float) animation.getAnimatedValue();
            invalidateSelf();
        });
        spin.start();
    }

    @Override
    public void stop() {
        if (spin != null) {
            spin.cancel();
            spin = null;
        }
        // Rotation goes back to zero so a stopped spinner is drawn at its trims without the last
        // angle; the trims keep whatever value start or a caller left.
        ring.rotation = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return spin != null;
    }

    /** The arc's state: trims and rotation in turns, arrow scale, alpha 0..255, colors. */
    public class Ring {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float startTrim;
        public float endTrim;
        public float rotation;
        public float arrowScale;
        public int alpha = 255;
        public int[] colors = {0xFF000000};
        public int colorIndex;
        /** Colour of the disc behind the ring. */
        public int backgroundColor;

        /**
         * STROKE makes drawArc outline the arc instead of filling a wedge.
         */
        Ring() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        public void setColors(int[] colors) {
            this.colors = colors;
            setColorIndex(0);
        }

        /**
         * The index must lie inside colors; the paint colour is fixed here, not at draw time.
         */
        public void setColorIndex(int index) {
            colorIndex = index;
            paint.setColor(colors[index]);
        }

        public void invalidateSelf() {
            CircularProgressDrawable.this.invalidateSelf();
        }
    }
}
