/*
 * A dialog that confirms a link was copied. It shows optional custom text set through the
 * chainable setContent, and closes when its button is tapped.
 */
package com.elnera.social.miyuan.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class CopyLinkSuccessDialog  extends BaseDialogFragment {

    public TextView contentTv;

    public TextView sureBtn;

    public String content;

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_copy_link_success;
    }

    @Override
    public void initView(View view) {
        // Empty or null content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Must be called before the view is built, since initView reads the field only once.
     */
    public CopyLinkSuccessDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public void onViewClicked() {
        dismiss();
    }
}
