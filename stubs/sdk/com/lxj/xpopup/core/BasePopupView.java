package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Stand-in for the popup library's base popup (the library is not served by any registry).
 * The popup is a real view: show() lays a full-window shade over the activity's decor view and puts the
 * popup's own layout (getImplLayoutId) in it, so the activity finds and clicks its views. onCreate() runs
 * once, on the first show, after the layout is inflated. A tap on the shade outside the content and the
 * back key dismiss it unless popupInfo says otherwise.
 */
public class BasePopupView extends FrameLayout {
    private static final int DEFAULT_SHADOW = 0x7F000000;

    public PopupInfo popupInfo;
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && info().isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        });
    }

    /** The layout the popup shows; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, when the popup is first shown and its layout is in place. */
    protected void onCreate() {
    }

    /** Called each time the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return info().maxWidth;
    }

    protected int getMaxHeight() {
        // This stub always returns 0, so the content's height is never capped, while the library
        // reads a maximum height from the popup's settings.
        return 0;
    }

    /** Fixed width of the content in px; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height of the content in px; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Builds the content view; by default the inflated getImplLayoutId() layout. */
    protected View createContentView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Where the content sits in the shade. */
    protected int getContentGravity() {
        return android.view.Gravity.CENTER;
    }

    /** Builds the popup's own parts before onCreate(); subclasses that keep parts of their own extend it. */
    protected void initPopupContent() {
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        Activity activity = activityOf(getContext());
        if (getParent() != null || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            content = createContentView();
            if (content != null) {
                LayoutParams params = content.getLayoutParams() instanceof LayoutParams
                        ? (LayoutParams) content.getLayoutParams()
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                    params.gravity = getContentGravity();
                }
                if (getPopupWidth() > 0) {
                    params.width = getPopupWidth();
                }
                if (getPopupHeight() > 0) {
                    params.height = getPopupHeight();
                }
                addView(content, params);
            }
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(info().shadowBgColor != 0 ? info().shadowBgColor : DEFAULT_SHADOW);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.animateDismiss();
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content == null) {
            return;
        }
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        if ((maxWidth > 0 && width > maxWidth) || (maxHeight > 0 && height > maxHeight)) {
            content.measure(
                    MeasureSpec.makeMeasureSpec(maxWidth > 0 ? Math.min(width, maxWidth) : width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight > 0 ? Math.min(height, maxHeight) : height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && info().isDismissOnTouchOutside) {
            Rect rect = new Rect();
            if (content == null || !content.getGlobalVisibleRect(rect)
                    || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        // The shade takes every touch, so nothing under the popup reacts while it shows.
        return true;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
