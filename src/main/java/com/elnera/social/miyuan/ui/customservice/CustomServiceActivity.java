/*
 * Runs a one-to-one customer-service chat screen. It reads a ChatInfo from the launching intent
 * and hands it to a CustomServicePresenter, whose adapter feeds the MessageLayout. Text,
 * emoji-face and album-photo messages go out through the presenter's chat manager with a
 * ChatSendCallback. The inputMode field holds the input state, which the face button, empty-space
 * taps and hideInput switch between the soft keyboard and a FaceFragment shown in moreGroups.
 * Clicks arrive through onViewClicked, photo picks return through onActivityResult with request
 * code 514, and destroying the screen stops audio and ends the shared C2CChatManagerKit chat.
 */
package com.elnera.social.miyuan.ui.customservice;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.social.camera.CameraImageHelper;
import app.ui.base.BaseActivity;
import app.ui.binding2.BaseChatInputBinding;
import app.chat.presenter.SoftKeyboardWatcher;
import app.customservice.CustomServiceActionListener;
import app.customservice.CustomServicePresenter;
import app.customservice.CustomServiceView;
import app.customservice.CustomServiceItemListener;
import app.customservice.CustomServiceTouchListener;
import app.customservice.ChatSendCallback;
import app.customservice.CustomServiceKeyboardListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnera.social.miyuan.R;

import java.io.IOException;
import java.util.ArrayList;

public class CustomServiceActivity extends BaseActivity<BaseChatInputBinding, CustomServicePresenter> implements CustomServiceView, TextWatcher {

    public static final String TAG = CustomServiceActivity.class.getSimpleName();
    public ChatInfo chatInfo;
    public SoftKeyboardWatcher keyboardWatcher;
    public MessageLayout chatLayout;
    public ImageView imgInputSwitch;
    public EditText chatMessageInput;
    public ImageView faceBtn;
    public FaceFragment faceFragment;
    public FragmentManager fragmentManager;
    public RelativeLayout moreGroups;
    public Button sendBtn;
    /**
     * Input panel state as used in this file: 2 while the face panel is showing, 0 after leaving
     * the face panel for the keyboard, and -1 at start and after a tap outside the messages closes
     * the panel.
     */
    public int inputMode = -1;


    public TextView customServiceIdTv;
    public LinearLayout inputLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_service;
    }

    /**
     * Creates the presenter only when none exists yet, then attaches this activity as its view on
     * every call.
     */
    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new CustomServicePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate. The launching intent must carry a ChatInfo under "ChatInfo",
        // because loadChat and getChatName below use it without a null check.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("ChatInfo");
        getIntent().getStringExtra("friendHead");

        super.onCreate(savedInstanceState);

        keyboardWatcher = new SoftKeyboardWatcher(this);
        keyboardWatcher.listener = new CustomServiceKeyboardListener(this);


        // The text watcher is this activity itself, and it drives the send button's visibility
        // through onTextChanged.
        chatMessageInput.addTextChangedListener(this);
        chatLayout.setAdapter(presenter.adapter);
        chatLayout.setPopActionClickListener(new CustomServiceActionListener(this));

        // Asks the presenter for older messages. It passes the adapter item at position 1 as the
        // anchor when the list has items, and null when the list is empty.
        chatLayout.setLoadMoreMessageHandler(() -> {
            presenter.loadMoreMessages(presenter.adapter.getItemCount() > 0 ? presenter.adapter.getItem(1) : null);
        });

        // Same steps as hideInput: an open face panel closes and the text field returns without
        // reopening the keyboard (mode -1); otherwise the keyboard is hidden.
        chatLayout.setEmptySpaceClickListener(() -> {
            if (inputMode == 2) {
                inputMode = -1;
                faceBtn.setImageResource(R.drawable.action_face_selector);
                chatMessageInput.setVisibility(View.VISIBLE);
                moreGroups.setVisibility(View.GONE);
            } else {
                hideKeyboard();
            }
        });


        chatLayout.addOnItemTouchListener(new CustomServiceTouchListener(this));

        chatLayout.setOnItemClickListener(new CustomServiceItemListener(this));

        presenter.loadChat(chatInfo);

        customServiceIdTv.setText(chatInfo.getChatName());

    }

    /**
     * Stops any recording and playback on the shared AudioPlayer and ends the chat held by the
     * C2CChatManagerKit singleton, so neither outlives this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
        C2CChatManagerKit.getInstance().destroyChat();
    }

    @Override
    public void refreshMessages() {
        chatLayout.scrollToEnd();
    }

    /**
     * Builds a bare intent. A caller must add the "ChatInfo" extra before starting it, because
     * onCreate reads it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CustomServiceActivity.class);
    }

    /**
     * Acts only on a successful result for request code 514 that carries data; every other result
     * returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK)
            return;
        if (requestCode != 514 || data == null) {
            return;
        }

        // Only the first photo is used; the picker is limited to one by Setting.count = 1.
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (resultPhotos == null) {
            return;
        }


        try {
            MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultPhotos.get(0).uri);

            // Builds an image message from the picked photo's content uri, stamps it with the
            // current user's avatar and sends it through the presenter's chat manager.
            MessageInfo info = MessageInfoUtil.buildImageMessage(resultPhotos.get(0).uri, true);

            info.setHeadUrl(UserInfo.getInstance().getAvatar());


            presenter.getChatManager().sendMessage(info, false,new ChatSendCallback(presenter));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows the send button only while the field holds at least one character. Clearing the field
     * after a send hides it again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            sendBtn.setVisibility(View.VISIBLE);
        } else {
            sendBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Creates the fragment manager and FaceFragment lazily on first use, reveals the moreGroups
     * container and focuses the input so emoji land at the cursor. The listener is set anew on
     * each call, then the fragment is swapped into more_groups. commitAllowingStateLoss avoids the
     * exception that a plain commit throws once instance state has been saved.
     */
    public final void showFacePanel() {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }
        moreGroups.setVisibility(View.VISIBLE);
        chatMessageInput.requestFocus();
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onCustomFaceClick(int groupIndex, Emoji emoji) {
                // A custom face is sent at once as its own message instead of being inserted into
                // the text.
                MessageInfo info = MessageInfoUtil.buildCustomFaceMessage(groupIndex, emoji.getFilter());
                info.setHeadUrl(UserInfo.getInstance().getAvatar());
                presenter.getChatManager().sendMessage(info, false, new ChatSendCallback(presenter));
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // Inserts the emoji's text code at the cursor, then re-renders the whole field so
                // the codes display as images at the input's text size.
                int index = chatMessageInput.getSelectionStart();
                Editable editable = chatMessageInput.getText();
                editable.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(chatMessageInput, editable.toString(), true, chatMessageInput.getTextSize());
            }

            @Override
            public void onEmojiDelete() {
                // At the start of the field (index 0) there is nothing to delete.
                int index = chatMessageInput.getSelectionStart();
                boolean isFaceDeleted = false;
                Editable editable = chatMessageInput.getText();
                if (index <= 0) {
                    return;
                }
                // A trailing "[...]" face code is removed as a whole, otherwise a single character
                if (editable.charAt(index - 1) == ']') {
                    // Scans left to the nearest '['. Example: in "hi[smile]" with the cursor at 9,
                    // it finds '[' at 2 and tests "[smile]". If FaceManager knows that code,
                    // positions 2 to 9 are deleted at once; otherwise the loop still stops and
                    // only the ']' is removed.
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            CharSequence faceKey = editable.subSequence(i, index);
                            if (FaceManager.isFaceChar(faceKey.toString())) {
                                editable.delete(i, index);
                                isFaceDeleted = true;
                            }
                            break;
                        }
                    }
                }
                if (!isFaceDeleted) {
                    editable.delete(index - 1, index);
                }
            }
        });
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.more_groups, faceFragment).commitAllowingStateLoss();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles between keyboard and face panel. From mode 2 it restores the text field and
            // opens the keyboard (mode 0). From 0 it hides the keyboard and shows the panel. From
            // -1 it shows the panel without hiding anything.
            case R.id.face_btn:
                chatLayout.scrollToEnd();
                if (inputMode == 2) {
                    inputMode = 0;
                    faceBtn.setImageResource(R.drawable.action_face_selector);
                    chatMessageInput.setVisibility(View.VISIBLE);
                    moreGroups.setVisibility(View.GONE);
                    showKeyboard();
                } else if (inputMode == 0) {
                    inputMode = 2;
                    faceBtn.setImageResource(R.drawable.action_textinput_selector);
                    hideKeyboard();
                    showFacePanel();
                } else {
                    inputMode = 2;
                    faceBtn.setImageResource(R.drawable.action_textinput_selector);
                    showFacePanel();
                }
                break;
            case R.id.img_input_switch:
                chatLayout.scrollToEnd();
                // Opens the album with the camera option and the shared image loader. The
                // authority lets the camera write its file through the app's FileProvider.
                AlbumBuilder albumBuilder = EasyPhotos
                        .createAlbum(CustomServiceActivity.this, true, CameraImageHelper.getInstance().getImageLoader());
                albumBuilder.setFileProviderAuthority("com.elnera.social.miyuan.fileprovider");
                // Setting fields are static, so these values stay in force for any later
                // album launch in the process.
                Setting.count = 1;
                Setting.showPuzzleMenu = false;
                Setting.showCleanMenu = false;
                // result arrives in onActivityResult with the same request code
                albumBuilder.start(514);

                break;
            case R.id.input_layout:
                chatLayout.scrollToEnd();
                break;
            case R.id.send_btn: //发送消息

                // Sends the trimmed text, then clears the field, which fires onTextChanged and
                // hides the send button.
                MessageInfo info = MessageInfoUtil.buildTextMessage(chatMessageInput.getText().toString().trim());
                info.setHeadUrl(UserInfo.getInstance().getAvatar());
                presenter.getChatManager().sendMessage(info, false,new ChatSendCallback(presenter));
                chatMessageInput.setText("");

                break;
            // The back view has no field and only closes the screen.
            case R.id.toolbar_back_all:
                finish();
                break;
        }
    }

    // A tap on the list outside every message: the face panel closes, else the keyboard hides.
    public void hideInput() {
        if (inputMode == 2) {
            inputMode = -1;
            faceBtn.setImageResource(R.drawable.action_face_selector);
            chatMessageInput.setVisibility(View.VISIBLE);
            moreGroups.setVisibility(View.GONE);
        } else {
            hideKeyboard();
        }
    }
}
