/*
 * A button that centres its compound icons and its text as one group. Setting drawables through
 * setCompoundDrawablesWithIntrinsicBounds records the icons' total width and which sides they
 * occupy. onLayout then measures the text and turns the leftover width into side padding and
 * compound-drawable padding. The icon-to-text gap comes from the first attribute of the IconButton
 * styleable.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import app.svga.Styleable;

public class IconButton extends Button {

    public Rect textBounds = new Rect();
    /**
     * Assigned only in setCompoundDrawablesWithIntrinsicBounds. onLayout switches on it, so a
     * drawable call must come before layout.
     */
    public IconPosition iconPosition;
    public int iconsWidth;
    public int iconPadding;

    public IconButton(Context context) {
        super(context);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }
    public void readAttributes(AttributeSet attrs) {
        if (textBounds == null) {
            textBounds = new Rect();
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.elnera.social.miyuan.R.styleable.IconButton);
        // Index 0 is the first attribute declared in the styleable; it defaults to 0 px when
        // absent.
        setIconPadding(typedArray.getDimensionPixelSize(0, 0));
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Paint textPaint = getPaint();
        String text = getText().toString();
        // getTextBounds measures the drawn glyph box of the current text, not its advance width.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int textWidth = textBounds.width();
        // With icons on both sides, the gap is counted once per side.
        int paddingCount = iconPosition == IconPosition.LEFT_AND_RIGHT ? 2 : 1;
        int contentWidth = iconPadding * paddingCount + iconsWidth + textWidth;

        // Half the unused width becomes the offset. For example, a 300 px button with 100 px of
        // content gives 100.
        int startXPosition = (int) (getWidth() / 2d - contentWidth / 2d);

        // Continuing the example, with an iconPadding of 8 the drawable padding becomes -100 + 8 =
        // -92.
        setCompoundDrawablePadding(-startXPosition + iconPadding);

        switch (iconPosition) {
            case LEFT:
                setPadding(startXPosition, getPaddingTop(), 0, getPaddingBottom());
                break;
            case LEFT_AND_RIGHT:
                setPadding(startXPosition, getPaddingTop(), startXPosition, getPaddingBottom());
                break;
            case RIGHT:
                setPadding(0, getPaddingTop(), startXPosition, getPaddingBottom());
                break;
            case NONE:
            default:
                setPadding(0, getPaddingTop(), 0, getPaddingBottom());
                break;
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

        if (left != null && right != null) {
            iconsWidth = left.getIntrinsicWidth() + right.getIntrinsicWidth();
            iconPosition = IconPosition.LEFT_AND_RIGHT;
        } else if (left != null) {
            iconsWidth = left.getIntrinsicWidth();
            iconPosition = IconPosition.LEFT;
        } else if (right != null) {
            iconsWidth = right.getIntrinsicWidth();
            iconPosition = IconPosition.RIGHT;
        } else {
            iconPosition = IconPosition.NONE;
        }
        // Triggers a new layout pass so onLayout recomputes padding from the new icon widths.
        requestLayout();
    }

    public void setIconPadding(int newIconPadding) {
        this.iconPadding = newIconPadding;
        requestLayout();
    }

    public enum IconPosition {
        NONE, LEFT_AND_RIGHT, LEFT, RIGHT
    }
}
