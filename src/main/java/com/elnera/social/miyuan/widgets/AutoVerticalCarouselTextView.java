/*
 * Shows one string of a list at a time and, every stillTime milliseconds, slides the next one in
 * from below while the old one slides out upwards, wrapping to the first item after the last. The
 * list, the index and the scrolling flag are shared by two things: the next runnable, which
 * reschedules itself on the main-thread handler, and the click listener of each text view. Call
 * setTextList and then startAutoScroll; stopAutoScroll ends the chain.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that scrolls upwards to the next item of a list, over and over (the chat
 * screen's marquee above the messages).
 */
public class AutoVerticalCarouselTextView extends TextSwitcher {

    /**
     * Told which item was tapped; an implementation that overrides nothing ignores taps.
     */
    public interface CarouselItemListener {
        default void onItemClick(int position) {
        }
    }

    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no item has been shown yet; the first tick turns it into 0 through the modulo, and
     * taps are ignored while it stays -1.
     */
    private int currentIndex = -1;
    private long stillTime = 3000;
    private long animTime = 300;
    private float textSize = 14;
    private int textPadding = 0;
    private int textColor = 0xFF000000;
    private boolean scrolling;
    private CarouselItemListener itemListener;

    /**
     * Each run shows the next item and posts itself again, so only one chain exists as long as
     * start removes any pending run first. With three items the index goes 0, 1, 2, 0, 1 and so
     * on. Clearing the flag or emptying the list stops the chain at its next run.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            handler.postDelayed(this, stillTime);
        }
    };

    public AutoVerticalCarouselTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalCarouselTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher asks the factory for its two views when the factory is set, and the views
        // read the style fields at that moment. Later style changes must therefore be pushed onto
        // the existing children, as setTextStyle does.
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            t.setMaxLines(1);
            t.setPadding(textPadding, textPadding, textPadding, textPadding);
            t.setTextColor(textColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setOnClickListener(v -> {
                if (itemListener != null && currentIndex >= 0) {
                    itemListener.onItemClick(currentIndex);
                }
            });
            return t;
        });
        applyAnimations();
    }

    private void applyAnimations() {
        // The new line starts one of its own heights below (Y from 1 to 0) and the old one moves
        // from 0 to -1, so the text scrolls up.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        // The new list starts from its first item at the next tick. The old text stays on screen
        // until then, and taps are ignored meanwhile.
        currentIndex = -1;
    }

    /**
     * Size in sp, padding in px, colour as an ARGB int; applies to both text views.
     */
    public void setTextStyle(float size, int padding, int color) {
        textSize = size;
        textPadding = padding;
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                TextView t = (TextView) child;
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                t.setPadding(padding, padding, padding, padding);
                t.setTextColor(color);
            }
        }
    }

    public void setTextStillTime(long time) {
        // Applies from the next tick; a run already posted keeps the old delay.
        stillTime = time;
    }

    public void setAnimTime(long time) {
        // The duration is fixed inside each Animation object, so both animations are built again.
        animTime = time;
        applyAnimations();
    }

    public void setOnItemClickListener(CarouselItemListener listener) {
        itemListener = listener;
    }

    public void startAutoScroll() {
        scrolling = true;
        // Removing first keeps repeated starts from running two chains at once. The plain post
        // shows the next item right away rather than after stillTime.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }
}
