/*
 * A bottom-anchored input dialog for sending text chat messages during a video call, tied to the
 * host VideoCallActivity. The bound views feed it: typing toggles the send button, the face button
 * switches between the soft keyboard and a MoreGroupsFragment panel, and the send button builds a
 * text message. sendCallMessage sends the message through the shared C2CChatManagerKit using the
 * activity's chat info. On success it appends the line to the activity's message list on the UI
 * thread. inputMode records which of keyboard or panel is active, and dismissal hands the button
 * bar back to the call screen.
 */
package com.elnera.social.miyuan.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseDialogFragment;
import app.chat.face.MoreGroupsFragment;

import timber.log.Timber;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

public class BottomInputDialog extends BaseDialogFragment implements TextWatcher {

    //布局元素
    public EditText chatMessageInput;
    public ImageView faceBtn;
    public Button sendBtn;
    public RelativeLayout moreGroups;

    /**
     * The host call screen, set from the constructor or onAttach only when the context is a
     * VideoCallActivity. onDestroyView, the cancel listener and sendCallMessage use it with no
     * null check, so the dialog must be shown from that activity.
     */
    public VideoCallActivity videoCallActivity;
    //功能相关
    public C2CChatManagerKit chatManager = C2CChatManagerKit.getInstance();
    public FragmentManager fragmentManager;
    public MoreGroupsFragment moreGroupsFragment;

    /**
     * -1 means no panel shown, 2 means the MoreGroups panel is showing, and 0 is set briefly when
     * switching back to the keyboard.
     */
    public int inputMode = -1;
    public static final String LOG_TAG = BottomInputDialog.class.getSimpleName();

    public BottomInputDialog() {
    }

    /**
     * Captures the call activity up front, so it is available even before onAttach runs.
     */
    public BottomInputDialog(Context context) {
        if(context instanceof VideoCallActivity){
            this.videoCallActivity = ((VideoCallActivity) context);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Re-reads the host on attach, which covers instances made with the no-argument
        // constructor, such as after recreation.
        if(context instanceof VideoCallActivity){
            this.videoCallActivity = ((VideoCallActivity) context);
        }
    }

    @Override
    public int getTheme(){
        return R.style.NoTitleDialogTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_calling_input;
    }

    @Override
    public void initView(View view) {
        chatMessageInput.addTextChangedListener(this);
        // Opens the keyboard as soon as the view is ready, so the dialog starts in text-typing
        // mode.
        KeyboardUtils.showSoftInput(chatMessageInput,0);

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pins the dialog to the bottom edge at full width and content height, with a slide
        // animation; the next line also hides the host activity's navigation bar in sticky
        // immersive mode.
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnim);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((Activity) (getContext())).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // On cancel, such as back or an outside tap, the keyboard is toggled off through the call
        // activity.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Timber.d("收起键盘11111");

                // Toggle the soft keyboard off if it is showing, ignoring repeats within 500 ms
                Activity callActivity = videoCallActivity;
                KeyboardUtils.hideSoftInputByToggle(callActivity);
            }
        });

        Activity activity = getActivity();
        // A reported keyboard height of 0 means the keyboard has closed, so the input drops focus
        // and no caret stays blinking.
        KeyboardUtils.OnSoftInputChangedListener softInputListener = height -> {
            if (height == 0) {
                if (chatMessageInput != null) {
                    chatMessageInput.clearFocus();
                }
            }
        };
        // Watch the activity's content view for changes of the soft keyboard height
        Window activityWindow = activity.getWindow();
        KeyboardUtils.registerSoftInputChangedListener(activityWindow, softInputListener);
    }



    @Override
    public void onDestroyView() {
        Timber.d("收起键盘");
        if (chatMessageInput!=null){
            chatMessageInput.clearFocus();
        }
        // Restores the call activity's button bar when the dialog's view is torn down, whichever
        // way it was dismissed.
        videoCallActivity.getButtonsLayout().setVisibility(View.VISIBLE);
        super.onDestroyView();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any non-empty text shows the send button, whitespace included; onSendBtnClicked trims
        // it, so spaces alone send an empty message.
        if (!TextUtils.isEmpty(charSequence)) {
            sendBtn.setVisibility(View.VISIBLE);
        } else {
            sendBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void onFaceBtnClicked() {
        // Mode 2 means the panel is open, so a tap returns to the keyboard; from any other mode,
        // including -1 and 0, the tap opens the panel.
        if (inputMode == 2) {
            inputMode = 0;
            faceBtn.setImageResource(R.drawable.action_face_selector);
            // hideMoreGroups sets inputMode to -1, so this branch ends at -1 rather than 0.
            hideMoreGroups();
            KeyboardUtils.showSoftInput(chatMessageInput, 0);
        } else {
            inputMode = 2;
            faceBtn.setImageResource(R.drawable.action_textinput_selector);
            KeyboardUtils.hideSoftInput(chatMessageInput);
            showMoreGroups();
        }
    }

    public void onSendBtnClicked() {
        // Sends the trimmed input with sendNow false; the input is cleared only after the send
        // succeeds.
        MessageInfo info = MessageInfoUtil.buildTextMessage(chatMessageInput.getText().toString().trim());
        sendCallMessage(info, false);
    }

    /**
     * 隐藏
     */
    public void hideMoreGroups() {
        inputMode = -1;
        moreGroups.setVisibility(View.GONE);
    }

    /**
     * 显示 + 号 具体功能
     * <p>
     * {@link MoreGroupsFragment}
     */
    public void showMoreGroups() {
        inputMode = 2;
        faceBtn.setImageResource(R.drawable.action_textinput_selector);
        // The child fragment manager and the panel fragment are created on first use and reused on
        // later toggles.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        if (moreGroupsFragment == null) {
            moreGroupsFragment = new MoreGroupsFragment();
        }
        moreGroups.setVisibility(View.VISIBLE);
        chatMessageInput.requestFocus();
        // Each call gives the panel a new listener wrapping this dialog.
        moreGroupsFragment.setListener(new InputDialogListener(this) {
        });
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps whatever is in the moreGroups container, so repeated opens do not stack
        // copies of the panel.
        transaction.replace(moreGroups.getId(), moreGroupsFragment);
        transaction.commit();
    }

    public final void sendCallMessage(MessageInfo message, boolean sendNow) {
        Timber.d(LOG_TAG + "----sendMessage()");
        // The chat manager is a shared singleton, so the current chat is set again here; otherwise
        // the message could go to whichever chat was set last.
        chatManager.setCurrentChatInfo(videoCallActivity.getChatInfo());
        //发送消息
        chatManager.sendMessage(message, sendNow, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Timber.d(LOG_TAG + "----sendMessage()-----onSuccess()");

                // The callback may arrive off the main thread, so the view updates are posted to
                // the UI thread.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (videoCallActivity.getCallingMessageLayout().getVisibility()==View.GONE){
                            videoCallActivity.getCallingMessageLayout().setVisibility(View.VISIBLE);
                        }
                        // The echoed text is read from the input when the send succeeds, then
                        // cleared, so it shows what the field holds at that moment, untrimmed.
                        videoCallActivity.getMessageAdapter().addMessage("Wo: "+chatMessageInput.getText().toString());
                        chatMessageInput.setText("");
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Failure only shows the error text; the input keeps its text so the user can
                // retry.
                ToastUtil.toastLongMessage(errMsg);
                Timber.d(LOG_TAG + "----sendMessage()-----onError()---" + errMsg);
            }
        });
    }


    /**
     * The emoji panel's listener: the panel's clicks reach this dialog's input and send path.
     */
    public static class InputDialogListener implements MoreGroupsFragment.MoreGroupsListener {
        /**
         * The dialog whose input and send path the panel's callbacks reach.
         */
        public final BottomInputDialog dialog;

        public InputDialogListener(BottomInputDialog dialog) {
            this.dialog = dialog;
        }
    }
}
