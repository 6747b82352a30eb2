/*
 * An edit field that shows a clear icon in its right compound-drawable slot only while it has
 * focus and holds text. Releasing a tap over that icon empties the text. Focus and text-change
 * callbacks both go through setClearIconVisible, and the hasFocus flag they share keeps edits made
 * while unfocused from revealing the icon.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.elnera.social.miyuan.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon;
    public boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        //使用EditText默认的editTextStyle风格
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 2 is the right drawable (order: left, top, right, bottom). An icon set in XML is
        // kept; otherwise the ic_del mipmap is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.ic_del);
        }
        // setCompoundDrawables uses a drawable's existing bounds. These bounds are also what
        // onTouchEvent reads for the icon height.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        // Hidden at start, even if XML supplied text, until the field gains focus.
        setClearIconVisible(false);
        // The view registers itself as its own focus listener. Calling setOnFocusChangeListener
        // again elsewhere would replace it and stop the icon from following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set programmatically while unfocused does not show the icon.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Only the right slot is swapped; the other three drawables are passed back unchanged.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A non-null right drawable means the icon is showing, so a tap can only clear
                // text while it is visible.
                if (getCompoundDrawables()[2] != null) {
                    int eventX = (int) event.getX();
                    int eventY = (int) event.getY();

                    int iconH = getCompoundDrawables()[2].getBounds().height();
                    // The icon's vertical span is computed as centred in the view. For example, a
                    // height of 100 with a 40 px icon gives top 30 and bottom 70.
                    int top = (getHeight() - iconH) / 2;
                    int bottom = top + iconH;

                    // getTotalPaddingRight includes the drawable and its padding, so this band
                    // covers the icon area. For example, width 500, total right padding 60 and
                    // plain padding 10 accept x between 440 and 490.
                    boolean isScope1 = eventX > (getWidth() - getTotalPaddingRight())
                            && eventX < (getWidth() - getPaddingRight());
                    boolean isScope2 = eventY > top && eventY < bottom;


                    if (isScope1 && isScope2) {
                        this.setText("");
                    }
                }
                break;
        }

        // super still handles the event, so cursor placement and focus behave normally even after
        // clearing.
        return super.onTouchEvent(event);
    }

}
