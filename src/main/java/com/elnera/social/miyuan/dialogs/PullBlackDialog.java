/*
 * A confirm dialog with cancel and sure buttons. Sure calls the optional SureListener and then
 * dismisses. Cancel only dismisses.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class PullBlackDialog extends BaseDialogFragment {
    /**
     * The two message views are bound but never written by this class, so they show whatever the
     * layout holds.
     */
    public AppCompatTextView pullBlackMessage1;
    public AppCompatTextView pullBlackMessage2;
    public AppCompatTextView cancelBtn;
    public AppCompatTextView sureBtn;

    public SureListener listener;

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pull_black;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Returns this, so the call can be chained onto construction before show.
     */
    public PullBlackDialog setListener(SureListener listener) {
        this.listener = listener;
        return this;
    }

    public void onCancelBtnClicked() {
        dismiss();
    }

    public void onSureBtnClicked() {
        // The dialog dismisses even with no listener set, so with a null listener sure behaves
        // like cancel.
        if (listener != null) {
            listener.onSure();
        }
        dismiss();
    }

    public interface SureListener {
        void onSure();
    }
}
