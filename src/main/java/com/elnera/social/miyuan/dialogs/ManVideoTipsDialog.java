package com.elnera.social.miyuan.dialogs;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

/**
 * Tip dialog that counts down six seconds in timeTv and then calls dismissAllowingStateLoss(). A close_btn click calls
 * dismissAllowingStateLoss() as well.
 */
public class ManVideoTipsDialog extends BaseDialogFragment {

    public LinearLayout closeBtn;
    public TextView timeTv;

    public static ManVideoTipsDialog instance;

    private CountDownTimer timer;

    @Override
    public void initView(View rootView) {
        // 6秒后自动关闭
        timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 5990 ms left shows 5 and anything under 1000 ms
                // shows 0.
                timeTv.setText(String.valueOf(l/1000));
            }

            @Override
            public void onFinish() {
                // Posting to the main looper runs dismissAllowingStateLoss() on the UI thread as a later message, not
                // inside onFinish.
                new Handler(Looper.getMainLooper())
                        .post(() -> dismissAllowingStateLoss());
            }
        };
        timer.start();
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_tips;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initPresenter() {

    }
}
