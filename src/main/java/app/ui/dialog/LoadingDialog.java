/*
 * Non-cancelable loading dialog fragment that uses the dialog_loading layout and AppDialog theme;
 * since back and outside taps don't close it, code must dismiss it.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class LoadingDialog extends BaseDialogFragment {
    @Override
    public void initView(View mView) {
        setCancelable(false);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }
}
