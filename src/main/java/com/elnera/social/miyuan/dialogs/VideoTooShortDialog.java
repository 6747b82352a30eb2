/*
 * A one-button dialog fragment whose confirm action dismisses it and then notifies an
 * OnSureListener supplied by the caller.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class VideoTooShortDialog extends BaseDialogFragment {

    public TextView sureBtn;

    public OnSureListener listener;

    /**
     * Returns this so the call can be chained. The listener must be set before the button is
     * pressed, since onViewClicked calls it without a null check.
     */
    public VideoTooShortDialog setOnSureListener(OnSureListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_too_short;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initView(View view) { }

    @Override
    public void initPresenter() { }

    public void onViewClicked() {

        // Dismissal is requested first, so onSure runs after the dialog has been asked to close.
        dismiss();
        listener.onSure();
    }

    public interface OnSureListener{
        void onSure();
    }
}
