/*
 * A two-button dialog fragment in the AppDialog theme. The chat button's handler dismisses it,
 * while onSendGiftBtnClicked leaves the dialog open.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class VoiceVideoReminderDialog extends BaseDialogFragment {

    public TextView chatBtn;
    public TextView sendGiftBtn;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_video_reminder;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initPresenter() { }

    public void onChatBtnClicked(){
        dismiss();
    }

    public void onSendGiftBtnClicked(){

    }
}
