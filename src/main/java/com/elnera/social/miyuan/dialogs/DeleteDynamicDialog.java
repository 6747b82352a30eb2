/*
 * A confirmation dialog with cancel and confirm buttons and optional message text. Callers set the
 * text and an OnConfirmListener through chainable setters before showing it. Confirm calls the
 * listener, then closes; cancel only closes.
 */
package com.elnera.social.miyuan.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class DeleteDynamicDialog extends BaseDialogFragment {

    public TextView cancelBtn;

    public TextView sureBtn;

    public TextView contentTv;

    /**
     * Read once in initView; when empty or null, the layout's default message stays.
     */
    public String content;

    public OnConfirmListener listener;

    @Override
    public int getTheme() {
        return R.style.custom_dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_dynamic;
    }

    @Override
    public void initView(View view) {
        if(!TextUtils.isEmpty(content))
            contentTv.setText(content);
    }

    @Override
    public void initPresenter() {

    }

    public DeleteDynamicDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public void onCancelBtnClicked() {
        dismiss();
    }

    public void onSureBtnClicked() {
        // The listener runs before dismiss, while the dialog is still attached; without a
        // listener, confirm just closes.
        if (listener != null) {
            listener.onConfirm();
        }

        dismiss();
    }

    /**
     * Returns this so setContent and setListener can be chained while the dialog is built.
     */
    public DeleteDynamicDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
