/*
 * Offers three ways to pass on one share URL. Two buttons call WeChatApi.shareWebpage with a fixed
 * title and description, one passing 0 and the other 1 as the last argument. The third copies the
 * URL to the clipboard and opens a CopyLinkSuccessDialog. Every choice dismisses this dialog. The
 * dialog window is widened once the activity exists.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.base.BaseDialogFragment;
import app.wechat.WeChatApi;
import app.util2.AppUtils;

import com.elnera.social.miyuan.R;

public class ShareLinkDialog extends BaseDialogFragment {
    public LinearLayout friendBtn;
    public LinearLayout linkBtn;
    public LinearLayout spaceBtn;

    public String shareUrl;

    /**
     * No-argument form for the framework's recreation path. Used on its own it sets no arguments,
     * and initView then gets null from getArguments.
     */
    public ShareLinkDialog() {
    }

    /**
     * The URL is kept in the arguments too, so the dialog that Android restores after a rotation
     * or a process restart shares the same link.
     */
    public ShareLinkDialog(String shareUrl) {
        this.shareUrl = shareUrl;
        Bundle args = new Bundle();
        args.putString("shareUrl", shareUrl);
        setArguments(args);
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_link;
    }

    @Override
    public void initView(View view) {
        // Overwrites the field with the value from the arguments, so setting shareUrl directly
        // after construction has no effect.
        shareUrl = getArguments().getString("shareUrl");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the dialog window to 90% of the screen width, truncated, with a wrap-content
        // height: a 1080-pixel screen gives 972.
        int width = (int) (AppUtils.getScreenWidth(getContext()) * 0.9);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friend_btn:
                WeChatApi.getInstance().shareWebpage("推荐给你一个神奇的应用", "100%真人社交，让天下没有孤单的人", shareUrl, 0);
                dismiss();
                break;
            case R.id.link_btn:
                // The clip label is empty and only the URL text is copied. The success dialog is
                // shown through the same fragment manager before this one dismisses.
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", shareUrl);
                cmb.setPrimaryClip(mClipData);

                new CopyLinkSuccessDialog().setContent("复制成功，赶快发送给朋友下载赚钱吧").show(getFragmentManager(), "CopyLinkSuccessDialog");
                dismiss();
                break;
            case R.id.space_btn:
                WeChatApi.getInstance().shareWebpage("推荐给你一个神奇的应用", "100%真人社交，让天下没有孤单的人", shareUrl, 1);
                dismiss();
                break;
        }
    }
}
