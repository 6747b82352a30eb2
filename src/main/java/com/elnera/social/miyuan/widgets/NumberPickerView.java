/*
 * Keeps the choice in value and derives everything else from it. itemCount bounds it by both the
 * label count and the range, getPickedIndexRelativeToRaw clamps it, and onDraw and step both work
 * from that clamped index. Touches feed dragOffset, which shifts the drawn rows and calls step
 * each time it passes half an item; ACTION_UP snaps the offset back to zero.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical wheel that picks one of its displayed values. Values run from minValue to maxValue and
 * value - minValue is the index of the label shown in the middle; a drag scrolls the wheel, a tap
 * above or below the middle moves it one step. The setters may be called in any order: the
 * index is clamped only when it is read.
 */
public class NumberPickerView extends View {
    public String[] displayedValues = new String[0];
    public int minValue;
    public int maxValue;
    public int value;
    public int shownCount = 3;
    public String hintText = "";

    public final int itemHeight;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * downY is where the touch began and decides drag versus tap. lastY is the previous move
     * position, used for the per-move delta. dragOffset is the drawn shift of the rows in pixels,
     * kept within about half an item height during a drag.
     */
    public float downY;
    public float lastY;
    public float dragOffset;
    public boolean dragged;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = dp(44);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        hintPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        hintPaint.setColor(Color.parseColor("#FF333333"));
        linePaint.setColor(Color.parseColor("#FFE5E5E5"));
        linePaint.setStrokeWidth(dp(1));
    }

    public int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values != null ? values : new String[0];
        invalidate();
    }

    /** New labels with the range 0 .. length - 1; the picked index stays where it can. */
    public void refreshDisplayedValues(String[] values) {
        // Read before the labels change, so it is the index under the old range.
        int index = getPickedIndexRelativeToRaw();
        setDisplayedValues(values);
        minValue = 0;
        maxValue = Math.max(0, displayedValues.length - 1);
        // Keeps the old index if the new list is long enough; an index of 7 with five new labels
        // becomes 4.
        value = Math.min(index, maxValue);
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return minValue + getPickedIndexRelativeToRaw();
    }

    public void setShownCount(int shownCount) {
        this.shownCount = Math.max(1, shownCount);
        requestLayout();
    }

    public void setHintText(String hintText) {
        this.hintText = hintText != null ? hintText : "";
        invalidate();
    }

    public void setPickedIndexRelativeToRaw(int index) {
        // Not clamped here; an out-of-range index is clamped when it is read.
        value = minValue + index;
        invalidate();
    }

    public int itemCount() {
        // The smaller of the label count and the range size: five labels with range 1 .. 10 give 5
        // items, and a max below min gives 0.
        return Math.max(0, Math.min(displayedValues.length, maxValue - minValue + 1));
    }

    public int getPickedIndexRelativeToRaw() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        // Example: value 20 with minValue 1 and five items gives min(4, 19) = 4; a value below
        // minValue gives 0.
        return Math.max(0, Math.min(count - 1, value - minValue));
    }

    public String getContentByCurrValue() {
        if (itemCount() == 0) {
            return "";
        }
        return displayedValues[getPickedIndexRelativeToRaw()];
    }

    public void step(int delta) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        // Clamps instead of wrapping, so stepping past either end stays on the end item.
        value = minValue + Math.max(0, Math.min(count - 1, getPickedIndexRelativeToRaw() + delta));
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for shownCount rows of 44 dp and 80 dp of width; resolveSize lets an exact or
        // smaller size from the parent win.
        int height = resolveSize(itemHeight * shownCount, heightMeasureSpec);
        int width = resolveSize(dp(80), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float lineOffset = itemHeight / 2f;
        canvas.drawLine(0, centerY - lineOffset, getWidth(), centerY - lineOffset, linePaint);
        canvas.drawLine(0, centerY + lineOffset, getWidth(), centerY + lineOffset, linePaint);
        int count = itemCount();
        int picked = getPickedIndexRelativeToRaw();
        // One extra row on each side beyond those shown, so a row sliding in during a drag is
        // already drawn; shownCount 3 gives rows -2 .. 2.
        int half = shownCount / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offset from the row centre to the baseline that centres the glyphs vertically on it.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int row = -half; row <= half; row++) {
            int index = picked + row;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + row * itemHeight + dragOffset;
            // 0 at the centre, reaching 1 at shownCount / 2 + 0.5 items away. With shownCount 3
            // that is two items, so a neighbour row at rest is at 0.5 and gets alpha 255 * 0.7 =
            // 178, and the rows further out get 102.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (shownCount / 2f + 0.5f)));
            textPaint.setColor(row == 0 ? Color.parseColor("#FF333333") : Color.parseColor("#FF999999"));
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(displayedValues[index], centerX, y + baseline, textPaint);
            // The hint sits 6 dp right of the centre label's right edge, on the same baseline.
            if (row == 0 && hintText.length() > 0) {
                float textWidth = textPaint.measureText(displayedValues[index]);
                canvas.drawText(hintText, centerX + textWidth / 2f + dp(6), y + baseline, hintPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                // Keeps a scrolling parent from taking the gesture once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // Moving more than 4 dp from the down point marks a drag, so lifting the finger is
                // no longer treated as a tap.
                if (Math.abs(event.getY() - downY) > dp(4)) {
                    dragged = true;
                }
                dragOffset += dy;
                // Dragging down raises the offset; past half an item it moves back by one item and
                // the index goes one lower. With 44 px rows, an offset of 25 becomes -19 and
                // step(-1) runs. The loop handles fast moves that cross several items.
                while (dragOffset > itemHeight / 2f) {
                    dragOffset -= itemHeight;
                    step(-1);
                }
                while (dragOffset < -itemHeight / 2f) {
                    dragOffset += itemHeight;
                    step(1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float centerY = getHeight() / 2f;
                    // A tap above the middle band moves up one and a tap below it moves down one;
                    // a tap inside the band changes nothing.
                    if (event.getY() < centerY - itemHeight / 2f) {
                        step(-1);
                    } else if (event.getY() > centerY + itemHeight / 2f) {
                        step(1);
                    }
                    performClick();
                }
                // Snaps back so the picked row is drawn centred.
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
