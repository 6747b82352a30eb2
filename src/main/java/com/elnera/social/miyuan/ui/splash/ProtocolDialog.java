/*
 * Privacy agreement dialog for the splash screen. initPresenter creates and attaches a
 * ProtocolPresenter once, and initView reads that presenter, so it must run later. initView fills
 * the agreement text, makes its links tappable and stops the back key and outside touches from
 * closing the dialog. Button clicks from the binding arrive in onViewClicked, which dismisses the
 * dialog and then either reports agreement or finishes the listener's activity.
 */
package com.elnera.social.miyuan.ui.splash;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.PrivacyAgreementBinding;
import app.ui.base.BaseDialogFragment;
import c.b0.a.a.b3.splash.ProtocolPresenter;
import c.b0.a.a.b3.splash.ProtocolView;
import c.b0.a.a.b3.splash.SplashProtocolListener;

import com.elnera.social.miyuan.R;

public class ProtocolDialog extends BaseDialogFragment<PrivacyAgreementBinding, ProtocolPresenter> implements ProtocolView {
    public TextView disagreeBtn;
    public TextView agreeBtn;
    public TextView protocolTv;

    public ProtocolDialog() {

    }

    public ProtocolDialog(SplashActivity mContext) {

    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initPresenter() {
        // The null check keeps the first presenter on a repeat call and attaches it only once.
        if (presenter == null) {
            presenter = new ProtocolPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView(View view) {
        protocolTv.setText(presenter.buildAgreementText(getContext()));
        // Adds 10 px between lines, with a multiplier of 1.0.
        protocolTv.setLineSpacing(10, 1.0f);
        // LinkMovementMethod lets clickable spans in the built text respond to taps; the
        // transparent highlight hides the tap color.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // setCancelable(false) already blocks back. The key listener also consumes KEYCODE_BACK by
        // returning true and returns false for other keys, so they pass on.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 按钮点击事件
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Both branches dismiss before calling out. With no listener, disagree only dismisses and
        // finishes nothing.
        switch (view.getId()) {
            case R.id.agree_btn:
                dismiss();
                if (listener != null) {
                    ((SplashProtocolListener) listener).onAgree();
                }
                break;
            case R.id.disagree_btn:
                dismiss();
                if (listener != null) {
                    ((SplashProtocolListener) listener).activity.finish();
                }
                break;
        }
    }

    public interface ProtocolDialogListener {
        void onAgree();
    }

    /**
     * Set by the caller. Each click branch casts it to SplashProtocolListener before use.
     */
    public ProtocolDialogListener listener;
}
