/*
 * A dialog fragment using the dialog_version_update layout and custom_dialog theme, holding a
 * content text view and exit and update buttons that VersionUpdateDialog_ViewBinding fills in.
 * initView leaves the views untouched, so updateContentTv shows whatever text the layout defines.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class VersionUpdateDialog extends BaseDialogFragment {

    public TextView updateContentTv;
    public TextView exitBtn;
    public TextView updateBtn;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version_update;
    }

    @Override
    public int getTheme() {
        return R.style.custom_dialog;
    }

    @Override
    public void initView(View view) { }

    @Override
    public void initPresenter() { }

    public void onUpdateBtnClicked(){

    }

    public void onExitBtnClicked(){

    }
}
