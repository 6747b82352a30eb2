/*
 * A confirm dialog whose title text can be replaced through setContent and whose sure button hands
 * off to a SureListener. Both setters return this for chaining.
 */
package com.elnera.social.miyuan.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class ReleaseNewsSureDialog extends BaseDialogFragment {
    public TextView cancelBtn;
    public TextView sureBtn;
    public TextView titleTv;

    public SureListener listener;

    /**
     * Read only in initView, so setContent must come before the view is created. A null or empty
     * value leaves the layout's own title.
     */
    public String content;

    @Override
    public int getTheme() {
        return R.style.custom_dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_release_news_sure;
    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(content)) {
            titleTv.setText(content);
        }
    }

    @Override
    public void initPresenter() {

    }

    public ReleaseNewsSureDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ReleaseNewsSureDialog setListener(SureListener listener) {
        this.listener = listener;
        return this;
    }

    public void onCancelBtnClicked() {
        dismiss();
    }

    /**
     * Dismissal happens only inside the null check. With no listener set, the sure button leaves
     * the dialog open, unlike PullBlackDialog.
     */
    public void onSureBtnClicked() {
        if (listener != null) {
            listener.onSure();
            dismiss();
        }
    }

    public interface SureListener {
        void onSure();
    }
}
