/*
 * Base for dialogs that slide up from the bottom. It inflates the subclass layout, binds views
 * with ButterKnife, and sizes the window to full width and content height with a bottom animation.
 * When it is used as a system UI visibility listener, it re-applies sticky immersive flags.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.elnera.social.miyuan.R;

/**
 * 基础的，底部弹出的，dialog
 */
public abstract class BaseBottomDialog extends Dialog implements View.OnSystemUiVisibilityChangeListener{
    public BaseActivity activity;

    /**
     * The context is cast to BaseActivity, so any other context type throws ClassCastException;
     * this constructor uses EvaluateDialogTheme.
     */
    public BaseBottomDialog(Context context) {
        super(context, R.style.EvaluateDialogTheme);
        activity = (BaseActivity) context;
    }

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (BaseActivity) context;
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Any visibility change resets the decor view to fullscreen with hidden navigation and
            // status bars, so bars revealed by a swipe are hidden again.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide statusBar
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
}
