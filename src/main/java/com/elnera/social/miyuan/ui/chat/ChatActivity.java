/*
 * Runs the chat screen between the signed-in user and one other user, whose ChatInfo comes in the
 * launch Intent. It is the view for ChatPresenter: onCreate reads the Intent, asks for the chat
 * detail and starts the chat, and the presenter answers through the ChatView callbacks
 * (onChatDetail, onMessageSent, onDialParams, the blacklist callbacks), which update counters and
 * views held in public fields. The inputMode field is shared by the click handlers and panel
 * helpers to switch the input area between text, voice, face and no panel. Outgoing text, image
 * and voice messages go through presenter.sendWithDeduction and custom faces through sendMessage.
 * EventBus events, registered in onCreate and removed in onDestroy, open other screens or change
 * the intimacy value.
 */
package com.elnera.social.miyuan.ui.chat;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.presenter.InputPanelListener;
import app.chat.presenter.ChatCallHost;
import app.chat.presenter.ChatPresenter;
import app.chat.presenter.ChatView;
import app.chat.presenter.MessageItemClickListener;
import app.chat.presenter.ChatTouchListener;
import app.chat.presenter.CarouselItemsHolder;
import app.chat.presenter.PopActionListener;
import app.chat.presenter.ConfirmDialogListener;
import app.chat.presenter.SoftKeyboardWatcher;
import app.chat.presenter.VoiceRecordListener;
import app.ui.base.BaseActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import app.social.camera.CameraImageHelper;
import app.ui.binding.ChatActivityBinding;
import app.ui.binding.ImageLoader;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.IntentParams;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.gift.Gift;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.dialogs.EvaluationDialog;
import com.elnera.social.miyuan.dialogs.GiftDialog;
import com.elnera.social.miyuan.dialogs.MenuPopupWindow;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.dialogs.PictureReminderDialog;
import com.elnera.social.miyuan.dialogs.PullBlackDialog;
import com.elnera.social.miyuan.model.responseBean.ChatDetailResponse;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.home.dynamic.PhotoDetailsPopup;
import com.elnera.social.miyuan.ui.home.dynamic.VideoDetailsActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.report.ReportActivity;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;
import com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;
import com.elnera.social.miyuan.widgets.AutoVerticalCarouselTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import timber.log.Timber;
import app.util2.AppUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * Also acts as the TextWatcher of the message box, which shows or hides the send button. Most
 * click handlers return at once while the gift animation in svgaPlayer is playing, so no new
 * action starts mid-animation.
 */
public class ChatActivity extends BaseActivity<ChatActivityBinding, ChatPresenter> implements ChatView, TextWatcher, ChatCallHost {

    public static final String TAG = ChatActivity.class.getSimpleName();

    /**
     * The album picker is started with this code and onActivityResult matches it to send the
     * picked image.
     */
    private static final int REQUEST_PICTURE = 514;
    /**
     * Only matched in onActivityResult; nothing in this class starts an activity with it.
     */
    private static final int CAMERA_CODE = 257;
    /**
     * Besides real results, onCallEnded feeds this code into onActivityResult by hand to show the
     * call evaluation dialog.
     */
    private static final int REQUEST_CHAT_EVALUATION = 4112;
    /**
     * Passed unchanged to EvaluationDialog as its display type.
     */
    private static final int SHOW_EVALUATION_USER = 1;
    private static final int AUDIO_TIPS_SHORT = 4;

    /**
     * Filled from the chat detail. onMessageSent lowers it by one per sent message and never below
     * zero. Together with callNum it decides whether setInputHint shows the default hint or the
     * caller's text.
     */
    public int sendMsgNum;
    public int callNum;
    /**
     * Diamond balance from the chat detail; setInputHint shows the recharge tip only when it is
     * below 2.
     */
    public int userDiamond;
    /**
     * True while the other user is blacklisted; the phone and video buttons refuse to dial while
     * it is set.
     */
    public boolean isBlack;

    // top
    public AutoVerticalCarouselTextView marqueeTv;

    // input layout
    private static final int TEXT_INPUT = 0;
    /**
     * Input modes stored in inputMode, which starts at -1 for "no mode chosen". The voice switch,
     * face button, empty-space tap and closeInputPanels all move between these values, so a new
     * mode must be handled in each of them.
     */
    private static final int VOICE_INPUT = 1;
    private static final int FACE_INPUT = 2;
    private static final int MULTI_INPUT = 3;
    public ImageView voiceInputSwitch;
    public ImageView phoneBtn;
    public ImageView videoBtn;
    public ImageView pictureBtn;
    public ImageView faceBtn;
    public ImageView giftBtn;
    public EditText chatMessageInput;
    /**
     * Read by finishVoiceRecording. When true, the recording is dropped and the release-to-cancel
     * tips are shown instead of sending.
     */
    public boolean isCancelling;
    public Button sendBtn;
    public TextView tv_tip;
    public SVGAImageView svgaPlayer;

    // more groups include face
    public LinearLayout bottomButtons;
    public RelativeLayout moreGroups;
    public RelativeLayout rl_head_view;

    // double intimacy
    public AppCompatTextView addFriendBtn;
    public ImageView heartLineImg;
    public ImageView intimacyImg;
    public ImageView head_img;
    public ImageView header1Img;
    public ImageView header2Img;
    public ImageView head_close;
    public ImageView iv_real_person;
    public AppCompatTextView intimacyTv;
    public AppCompatTextView addFriendText;

    // user detail card
    public TextView tv_name;
    public TextView tv_card;
    public TextView tv_age;
    public TextView tv_city;
    public TextView tv_charm;
    public TextView tv_pride;
    public TextView tv_signature;

    // input mode
    public int inputMode = -1;
    // voice recording
    public Button chatVoiceInput;
    public LinearLayout inputLayout;
    public RelativeLayout voiceRecordingView;
    public ImageView recordingIcon;
    public TextView recordingTips;

    public ImageView chat_bg;

    public ImageView backBtn;
    public ImageView menuBtn;
    public MessageLayout chatLayout;

    public MenuPopupWindow menuPopup;

    public SoftKeyboardWatcher keyboardWatcher;

    public FragmentManager fragmentManager;
    public FaceFragment faceFragment;
    /**
     * Intimacy value kept as a decimal string. It starts at "0", is replaced by the chat detail
     * value, and updateIntimacy caps it at 99999.9.
     */
    public String closeNum = "0";
    public float startY;
    /**
     * Starts as the "friendHead" Intent extra and is replaced by the avatar from the chat detail.
     * It is also used for the blurred background and the evaluation dialog.
     */
    public String friendHeadUrl;
    /**
     * Set by startVoiceRecording. stopRecordingAnimation checks it for null, so it is safe to call
     * before any recording has started.
     */
    public AnimationDrawable recordingAnimation;
    public ChatInfo chatInfo;
    public View momentView;
    /**
     * Created the first time an evaluation is needed and reused afterwards, so a second call end
     * does not stack a second dialog.
     */
    public EvaluationDialog evaluationDialog;

    public ChatActivity() {
        sendMsgNum = 0;
        callNum = 0;
    }

    /**
     * Creates and attaches the presenter only when none exists yet. A repeated call keeps the same
     * presenter and its message adapter.
     */
    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new ChatPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The "ChatInfo" extra is required. Its id is used right below and throughout the class,
        // so launching without it fails with a NullPointerException here.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("ChatInfo");
        friendHeadUrl = getIntent().getStringExtra("friendHead");

        // The views and the presenter are used only after this call.
        super.onCreate(savedInstanceState);

        // The answer arrives in onChatDetail. It replaces the avatar, counters, blacklist state
        // and menu that are set up here with defaults.
        presenter.getChatDetail(chatInfo.getId());

        // The friend's placeholder is the opposite gender's icon and the user's own placeholder is
        // their own gender's icon.
        AppUtils.loadCircleImage(this, friendHeadUrl, header1Img, UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select);
        AppUtils.loadCircleImage(this, UserInfo.getInstance().getAvatar(), header2Img, UserInfo.getInstance().isMan() ? R.mipmap.man_select : R.mipmap.women_select);

        // Starts at the level-0 image; updateIntimacy switches it to the heart once the value is
        // above zero.
        intimacyImg.setImageResource(R.mipmap.ic_intimacy_0);
        // The head card stays hidden for the rest of the day after it was closed. The key is per
        // chat id, and a chat that was never closed reads -1, which is not today, so its card
        // shows.
        boolean headHidden = TimeUtils.isToday(SPUtils.getInstance().getLong("sp_chat_head_hidden" + chatInfo.getId(), -1L));
        if (headHidden) {
            rl_head_view.setVisibility(View.GONE);
            tv_card.setVisibility(View.GONE);
            head_close.setVisibility(View.GONE);
        } else {
            rl_head_view.setVisibility(View.VISIBLE);
            tv_card.setVisibility(View.VISIBLE);
            head_close.setVisibility(View.VISIBLE);
        }
        rl_head_view.setOnClickListener(view -> NewUserDetailActivity.start(ChatActivity.this, Long.parseLong(chatInfo.getId())));
        // Closing saves the current time under this chat's key, so the card hides again on
        // reopening until the day changes.
        head_close.setOnClickListener(x -> {
            rl_head_view.setVisibility(View.GONE);
            tv_card.setVisibility(View.GONE);
            head_close.setVisibility(View.GONE);
            SPUtils.getInstance().put("sp_chat_head_hidden" + chatInfo.getId(), System.currentTimeMillis());

        });

        // Fixed lines for the top carousel. The same list object goes to the click holder below,
        // so clicked positions match the shown text.
        ArrayList<String> list = new ArrayList<>();
        list.add("你是天上最受宠的一架钢琴");
        list.add("我是丑人脸上的鼻涕");
        list.add("你发出完美的声音");
        list.add("我被默默揩去");
        list.add("你冷酷外表下藏着诗情画意");
        list.add("我已经够胖还吃东西");
        list.add("你踏着七彩祥云离去");
        list.add("我被留在这里");

        //设置数据
        marqueeTv.setTextList(list);
        marqueeTv.setTextStyle(11, 5, Color.WHITE);
        //设置停留时长间隔
        marqueeTv.setTextStillTime(10000);
        //设置动画时长间隔
        marqueeTv.setAnimTime(300);


        //设置点击事件
        marqueeTv.setOnItemClickListener(new CarouselItemsHolder(ChatActivity.this,list));

        // Every touch on the voice button goes through the permission request, and
        // VoiceRecordListener gets the touch event to handle recording. Returning false leaves the
        // button's own touch handling in place.
        chatVoiceInput.setOnTouchListener((view, motionEvent) ->{
            PermissionUtils.requestPermissions(ChatActivity.this, new VoiceRecordListener(ChatActivity.this, motionEvent),
                    PermissionUtils.storageAudioPermissions);
            return false;
        });

        //初始化
        keyboardWatcher = new SoftKeyboardWatcher(ChatActivity.this);

        //设置通话状态监听
        keyboardWatcher.listener = new InputPanelListener(ChatActivity.this);

        // Drives the send button visibility through onTextChanged.
        chatMessageInput.addTextChangedListener(this);

        // The message list shows the presenter's adapter, so the presenter owns the message data.
        chatLayout.setAdapter(presenter.messageAdapter);
        chatLayout.setPopActionClickListener(new PopActionListener(ChatActivity.this));
        // When older messages are requested, the adapter item at position 1 is passed as the
        // anchor; an empty list passes null.
        chatLayout.setLoadMoreMessageHandler(() -> {
            presenter.loadMessages(presenter.messageAdapter.getItemCount() > 0 ? presenter.messageAdapter.getItem(1) : null);
        });
        // Same behaviour as closeInputPanels: a tap on empty list space closes the face panel if
        // open, otherwise it only hides the keyboard.
        chatLayout.setEmptySpaceClickListener(() -> {
            if (inputMode == FACE_INPUT) {
                inputMode = -1;
                faceBtn.setImageResource(R.drawable.action_face_selector);
                chatMessageInput.setVisibility(View.VISIBLE);
                moreGroups.setVisibility(View.GONE);
                bottomButtons.setVisibility(View.VISIBLE);
            } else {
                hideKeyboard();
            }
        });
        chatLayout.addOnItemTouchListener(new ChatTouchListener(ChatActivity.this));

        chatLayout.setOnItemClickListener(new MessageItemClickListener(ChatActivity.this));

        // Called after the adapter and listeners are in place, so messages loaded by startChat
        // land in a list that is already wired.
        presenter.startChat(chatInfo);

        // Needed for onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // The result is only logged; no view changes here.
        ProfileManager.getInstance().getUserInfoByUserId(chatInfo.getId(), new ProfileManager.GetUserInfoCallback() {
            @Override
            public void onSuccess(UserModel data) {
                Timber.e("" + data.userAvatar + "");
            }

            @Override
            public void onFailed(int code, String msg) {
                Timber.e("" + msg + "");
            }
        });
    }

    /**
     * Shows the send button for any non-empty text, whitespace included. onSendBtnClicked trims
     * the text and ignores input that is all blanks.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable edit) {

    }

    /**
     * The carousel scrolls only while the screen is in the foreground; onPause stops it.
     */
    @Override
    public void onResume() {
        super.onResume();
        marqueeTv.startAutoScroll();
    }

    /**
     * Stops the carousel and hides the keyboard so neither stays active behind another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        marqueeTv.stopAutoScroll();
        hideKeyboard();
    }

    /**
     * Releases the presenter and unregisters from EventBus before the base teardown, so no late
     * callback or event reaches a destroyed screen.
     */
    @Override
    public void onDestroy() {
        presenter.release();
        keyboardWatcher = null;
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Only the friend's avatar is handled; it opens the friend's profile using the chat id parsed
     * as a long.
     */
    public void onViewClicked(View view) {
        if (svgaPlayer.isAnimating())
            return;

        switch (view.getId()) {
            case R.id.header1_img:
                NewUserDetailActivity.start(ChatActivity.this, Long.parseLong(chatInfo.getId()));
                break;
        }

    }

    /**
     * Back first closes an open bottom panel and restores the buttons and face icon; only with the
     * panel closed does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (moreGroups.getVisibility() == View.VISIBLE) {
            moreGroups.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
            faceBtn.setImageResource(R.drawable.action_face_selector);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Adding a friend is done by sending a gift: the dialog loads with true, and the chosen gift's
     * id goes to presenter.addFriend instead of the dialog's own send.
     */
    public void onAddFriendBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;

        GiftDialog giftDialog = new GiftDialog(this);
        giftDialog.loadGifts(true);
        giftDialog.listener = new GiftDialog.OnGiftActionListener() {
            @Override
            public void onRecharge() {
                startActivity(RechargeActivity.createIntent(ChatActivity.this));
            }

            @Override
            public void onGiftSend(Gift gift) {
                presenter.addFriend(chatInfo.getId(), gift.getGiftId());
            }
        };
        giftDialog.show(getSupportFragmentManager(), "GiftDialog");
    }

    public void onBackBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;
        finish();
    }

    /**
     * menuPopup is built only by showMenuPopup, which runs from onChatDetail and the blacklist
     * callbacks, so the menu does nothing before the chat detail has arrived.
     */
    public void onMenuBtnClicked() {
        if (svgaPlayer.isAnimating() || menuPopup == null)
            return;
        menuPopup.show(getSupportFragmentManager(), "MenuPopupWindow");
    }

    /**
     * Toggles voice input. From face or multi mode it closes the panel and goes to voice; from
     * text it hides the keyboard and goes to voice; from voice it goes back to -1; from -1 it goes
     * to voice. For example, two taps from text mode go text, voice, -1. The second block then
     * swaps the switch icon and shows either the hold-to-talk button or the text box.
     */
    public void onVoiceInputSwitchClicked() {
        if (svgaPlayer.isAnimating())
            return;

        chatLayout.scrollToEnd();
        if (inputMode == FACE_INPUT || inputMode == MULTI_INPUT) {
            inputMode = VOICE_INPUT;
            moreGroups.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
            faceBtn.setImageResource(R.drawable.action_face_selector);
        } else if (inputMode == TEXT_INPUT) {
            inputMode = VOICE_INPUT;
            hideKeyboard();
        } else if (inputMode == VOICE_INPUT) {
            inputMode = -1;
        } else {
            inputMode = VOICE_INPUT;
        }

        if (inputMode == VOICE_INPUT) {
            voiceInputSwitch.setImageResource(R.drawable.action_textinput_selector);
            chatVoiceInput.setVisibility(View.VISIBLE);
            chatMessageInput.setVisibility(View.GONE);
            hideKeyboard();
        } else {
            voiceInputSwitch.setImageResource(R.drawable.action_audio_selector);
            chatVoiceInput.setVisibility(View.GONE);
            chatMessageInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Voice call: refused with a toast while blacklisted. Once every permission in
     * storageAudioPermissions is granted, dial parameters are requested with type 0, and the
     * answer comes back in onDialParams.
     */
    public void onPhoneBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;
        if (isBlack) {
            showToast("您已拉黑对方");
            return;
        }
        PermissionUtils.requestPermissions(ChatActivity.this, new PermissionUtils.PermissionDeniedListener() {
            @Override
            public void onPermissionsDenied(List<String> permissions) {
                String permissionText = "";
                PermissionDialog xpopup = new PermissionDialog(ChatActivity.this);
                xpopup.setPermissionText(permissionText);

                PopupInfo popupInfo = new PopupInfo();
                popupInfo.shadowBgColor = R.color.black;
                PopupType popupType = PopupType.Center;

                xpopup.popupInfo = popupInfo;
                xpopup.show();
            }

            @Override
            public void onAllGranted() {
                chatLayout.scrollToEnd();
                presenter.getDialParams(chatInfo.getId(), 0);
            }

            @Override
            public void onPermissionsGranted(List<String> permissions) {

            }


            @Override
            public void onSomeDenied() {

            }
        }, PermissionUtils.storageAudioPermissions);
    }

    /**
     * Video call: same flow as the phone button, but it asks for allPermissions and requests dial
     * parameters with type 1.
     */
    public void onVideoBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;
        if (isBlack) {
            showToast("您已拉黑对方");
            return;
        }
        PermissionUtils.requestPermissions(ChatActivity.this, new PermissionUtils.PermissionDeniedListener() {
            @Override
            public void onPermissionsDenied(List<String> permissions) {
                String permissionText = "";
                for (String permission : permissions) {
                    if (permission.equals("android.permission.CAMERA")) {
                        permissionText = permissionText + "";
                    }
                    if (permission.equals("android.permission.RECORD_AUDIO")) {
                        permissionText = permissionText + "";
                    }
                }
                PermissionDialog xpopup = new PermissionDialog(ChatActivity.this);
                xpopup.setPermissionText(permissionText);

                PopupInfo popupInfo = new PopupInfo();
                popupInfo.shadowBgColor = R.color.black;
                PopupType popupType = PopupType.Center;

                xpopup.popupInfo = popupInfo;
                xpopup.show();
            }

            @Override
            public void onAllGranted() {
                chatLayout.scrollToEnd();
                presenter.getDialParams(chatInfo.getId(), 1);
            }

            @Override
            public void onPermissionsGranted(List<String> permissions) {

            }

            @Override
            public void onSomeDenied() {

            }
        }, PermissionUtils.allPermissions);
    }

    /**
     * While PictureReminderDialog.shouldRemind is set, only the reminder is shown. Otherwise the
     * album opens for one photo with the puzzle and clean menus off; these Setting values are
     * static, so they are set again before every start.
     */
    public void onPictureBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;

        chatLayout.scrollToEnd();
        if (PictureReminderDialog.shouldRemind) {
            new PictureReminderDialog().show(getSupportFragmentManager(), "PictureReminderDialog");
        } else {
            AlbumBuilder albumBuilder = EasyPhotos.createAlbum(ChatActivity.this, true, CameraImageHelper.getInstance().getImageLoader());
            albumBuilder.setFileProviderAuthority("com.elnera.social.miyuan.fileprovider");
            Setting.count = 1;
            Setting.showPuzzleMenu = false;
            Setting.showCleanMenu = false;
            albumBuilder.start(REQUEST_PICTURE);

        }
    }

    /**
     * A first step leaves voice mode back to -1. Then face mode goes to text and shows the
     * keyboard, text mode goes to face and hides the keyboard, and any other mode opens the face
     * panel. For example, one tap from voice mode ends in face mode with the text box visible
     * again.
     */
    public void onFaceBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;

        chatLayout.scrollToEnd();
        if (inputMode == VOICE_INPUT) {
            inputMode = -1;
            voiceInputSwitch.setImageResource(R.drawable.action_audio_selector);
            chatVoiceInput.setVisibility(View.GONE);
            chatMessageInput.setVisibility(View.VISIBLE);
        }
        if (inputMode == FACE_INPUT) {
            inputMode = TEXT_INPUT;
            faceBtn.setImageResource(R.drawable.action_face_selector);
            chatMessageInput.setVisibility(View.VISIBLE);
            moreGroups.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
            showKeyboard();
        } else if (inputMode == TEXT_INPUT) {
            inputMode = FACE_INPUT;
            faceBtn.setImageResource(R.drawable.action_textinput_selector);
            hideKeyboard();
            showFacePanel();
        } else {
            inputMode = FACE_INPUT;
            faceBtn.setImageResource(R.drawable.action_textinput_selector);
            showFacePanel();
        }
    }

    /**
     * The fragment manager and FaceFragment are created once and reused, while the emoji listener
     * is set again on every call. The fragment replaces whatever is in the more_groups container,
     * and commitAllowingStateLoss lets the commit go through even after the activity state was
     * saved.
     */
    public final void showFacePanel() {
        if (fragmentManager == null)
            fragmentManager = getFragmentManager();

        if (faceFragment == null)
            faceFragment = new FaceFragment();

        bottomButtons.setVisibility(View.GONE);
        moreGroups.setVisibility(View.VISIBLE);

        chatMessageInput.requestFocus();

        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // Deletes before the cursor and does nothing at position 0. If the char before the
                // cursor is ']', it scans back to the nearest '['. If that bracketed span is a
                // face code by FaceManager.isFaceChar, the whole span goes; for example with a
                // face code ending at cursor 9 and its '[' at 2, chars 2 to 8 are deleted. In any
                // other case one char is deleted.
                int index = chatMessageInput.getSelectionStart();

                Editable editable = chatMessageInput.getText();
                if (index <= 0) {
                    return;
                }
                boolean isEmoji = false;
                if (editable.charAt(index - 1) == ']') {
                    // look back for the opening bracket of a face code
                    for (int i = index - 2; i >= 0; i--) {
                        // Only the nearest '[' is checked; the break stops the scan there whether
                        // or not the span is a face code.
                        if (editable.charAt(i) == '[') {
                            if (FaceManager.isFaceChar(editable.subSequence(i, index).toString())) {
                                editable.delete(i, index);
                                isEmoji = true;
                            }
                            break;
                        }
                    }
                }
                if (!isEmoji) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // Inserts the emoji's filter text at the cursor, then passes the whole text to
                // FaceManager.handlerEmojiText with the box's text size so the codes are shown as
                // faces.
                int index = chatMessageInput.getSelectionStart();
                Editable editable = chatMessageInput.getText();
                editable.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(chatMessageInput, editable.toString(), true, chatMessageInput.getTextSize());
            }

            @Override
            public void onCustomFaceClick(int groupIndex, Emoji emoji) {
                // A custom face is not put into the text box; it is sent at once as its own
                // message through sendMessage.
                MessageInfo message = MessageInfoUtil.buildCustomFaceMessage(groupIndex, emoji.getFilter());
                message.setHeadUrl(UserInfo.getInstance().getAvatar());
                sendMessage(ChatActivity.this, message);
            }
        });
        fragmentManager.beginTransaction().replace(R.id.more_groups, faceFragment).commitAllowingStateLoss();
    }

    /**
     * Regular gift: the dialog gets svgaPlayer to play the gift animation, loads with false, and
     * sends through its own sendGift for this chat id.
     */
    public void onGiftBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;

        chatLayout.scrollToEnd();
        GiftDialog giftDialog = new GiftDialog(this, svgaPlayer);
        giftDialog.loadGifts(false);
        giftDialog.listener = new GiftDialog.OnGiftActionListener() {
            @Override
            public void onRecharge() {
                startActivity(RechargeActivity.createIntent(ChatActivity.this));
            }

            @Override
            public void onGiftSend(Gift gift) {
                giftDialog.sendGift(chatInfo.getId(), gift);
            }
        };
        giftDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Blank input after trimming is ignored. Clearing the box afterwards makes onTextChanged hide
     * the send button.
     */
    public void onSendBtnClicked() {
        if (svgaPlayer.isAnimating())
            return;

        String text = chatMessageInput.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            return;
        }
        MessageInfo textMessage = MessageInfoUtil.buildTextMessage(text);
        textMessage.setHeadUrl(UserInfo.getInstance().getAvatar());
        presenter.sendWithDeduction(chatInfo.getId(), textMessage);
        chatMessageInput.setText("");
    }

    public void onChatVoiceInputClicked() {
        if (svgaPlayer.isAnimating())
            return;
    }

    public void onInputLayoutClicked() {
        if (svgaPlayer.isAnimating())
            return;
        chatLayout.scrollToEnd();
    }

    /**
     * Null checks let this run from a delayed post even if the views or the animation are not set.
     */
    public void stopRecordingAnimation() {
        if (recordingAnimation != null)
            recordingAnimation.stop();
        if (voiceRecordingView != null)
            voiceRecordingView.setVisibility(View.GONE);
    }

    /**
     * Picked images: only the first photo is sent, which matches the album limit of one. If
     * reading the bitmap throws IOException, the image is not sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICTURE && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (resultPhotos != null) {
                try {
                    Bitmap selectedImg = MediaStore.Images.Media.getBitmap(getContentResolver(), resultPhotos.get(0).uri);
                    MessageInfo imageMessage = MessageInfoUtil.buildImageMessage(resultPhotos.get(0).uri, true);
                    imageMessage.setHeadUrl(UserInfo.getInstance().getAvatar());
                    presenter.sendWithDeduction(chatInfo.getId(), imageMessage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == CAMERA_CODE) {
            // With no returned data, the media scanner is notified.
            if (data != null) {
                Bitmap savedImage = (Bitmap) data.getExtras().get("data");
            } else {
                AppUtils.notifyMediaScanner();
            }
        } else if (requestCode == REQUEST_CHAT_EVALUATION) {
            // This branch runs for any result code, including the direct call from onCallEnded,
            // and reads the call duration from the "time" extra.
            String time = data.getStringExtra("time");
            if (evaluationDialog == null) {
                EvaluationDialog dialog = new EvaluationDialog(ChatActivity.this, chatInfo.getId(), SHOW_EVALUATION_USER, chatInfo.getChatName(), friendHeadUrl);
                dialog.callingDuration = time;
                evaluationDialog = dialog;
            }
            // A dialog that is already showing is left alone; otherwise the new duration is set
            // and the dialog is shown.
            if (!evaluationDialog.isShowing()) {
                evaluationDialog.callingDuration = time;
                evaluationDialog.show();
            }
        }
    }

    /**
     * Runs on the main thread, so the branches may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.OPEN_REPORT) {
            startActivity(ReportActivity.newIntent(ChatActivity.this, chatInfo.getId(), chatInfo.getChatName()));
        } else if (event.getType() == MessageEvent.OPEN_RECHARGE) {
            startActivity(RechargeActivity.createIntent(ChatActivity.this));
        } else if (event.getType() == MessageEvent.UPDATE_CLOSE) {
            updateIntimacy(event.getStringValue());
        } else if (event.getType() == 6) {
            // Event type 6 only refreshes the input hint from the current sendMsgNum.
            setInputHint("" + sendMsgNum + "");
        }
    }

    /**
     * Type 0 opens the voice call screen; any other type opens the video caller screen. Both build
     * a one-element list with the friend's id and name, the avatar that onChatDetail saved under
     * "friendHead", and the user sig from the kit's general config.
     */
    @Override
    public void onDialParams(DiallingResponse.DataBean dataBean, int type) {
        if (type == 0) {
            List<UserModel> userModelList = new ArrayList<>();
            UserModel model = new UserModel();
            model.userId = chatInfo.getId();
            model.userName = chatInfo.getChatName();
            model.userHead = PreferenceHelper.getInstance(App.context).getString("friendHead", "");
            model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            userModelList.add(model);

            Intent intent = VoiceCallActivity.createCallIntent(ChatActivity.this, 34952);
            intent.putExtra("user_model", new IntentParams(userModelList));
            // The call parameters are attached only when the presenter returned them.
            if (dataBean != null) {
                intent.putExtra("call_model", dataBean);
            }
            startActivity(intent);
        }else {
            List<UserModel> userModelList = new ArrayList<>();
            UserModel model = new UserModel();
            model.userId = chatInfo.getId();
            model.userName = chatInfo.getChatName();
            model.userHead = PreferenceHelper.getInstance(App.context).getString("friendHead", "");
            model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            userModelList.add(model);

            VideoCallActivity.startCallerActivity(ChatActivity.this, userModelList,dataBean);
        }
    }

    /**
     * With no remaining free messages and no calls (both counters zero), the default hint shows,
     * and a recharge tip shows only when the balance is under 2 diamonds; tapping it opens
     * recharge. Otherwise the tip is hidden and the caller's text becomes the hint.
     */
    public void setInputHint(String s) {

        if (sendMsgNum == 0 && callNum == 0) {
            if (userDiamond < 2) {
                tv_tip.setVisibility(View.VISIBLE);
            } else {
                tv_tip.setVisibility(View.GONE);
            }
            chatMessageInput.setHint("快来聊点什么吧~");
            tv_tip.setOnClickListener(view -> startActivity(RechargeActivity.createIntent(ChatActivity.this)));
        } else {
            tv_tip.setVisibility(View.GONE);
            chatMessageInput.setHint(s);
        }
    }

    /**
     * A null moment shows a centered toast. Moment type "1" opens the photo viewer over
     * momentView's iv_image with every URL of the moment, starting at index 0, with saving and
     * placeholders off. Any other type opens the video details screen.
     */
    @Override
    public void showMoment(MomentData data) {
        if (data == null) {
            ToastUtils utils = ToastUtils.make();
            utils.setGravity(17, 0, 0);
            utils.show("该动态已失效");
        } else {
            if (data.getMomentType().equals("1")) {
                ImageView imageView = momentView.findViewById(R.id.iv_image);
                List<Object> realImageList = new ArrayList<>();
                for (String url : data.getUrl()) {
                    realImageList.add(url);
                }
                PhotoDetailsPopup popup = new PhotoDetailsPopup(this, data);
                popup.setImageUrls(realImageList);
                popup.setSrcView(imageView, 0);
                popup.setXPopupImageLoader(new ImageLoader());
                popup.isShowSaveButton(false);
                popup.isShowPlaceholder(false);

                PopupInfo popupInfo = new PopupInfo();
                popupInfo.shadowBgColor = R.color.black;
                if ((Object) popup instanceof CenterPopupView) {
                    PopupType popupType = PopupType.Center;
                } else if ((Object) popup instanceof BottomPopupView) {
                    PopupType popupType = PopupType.Bottom;
                } else if ((Object) popup instanceof AttachPopupView) {
                    PopupType popupType = PopupType.AttachView;
                } else if ((Object) popup instanceof ImageViewerPopupView) {
                    PopupType popupType = PopupType.ImageViewer;
                } else if ((Object) popup instanceof PositionPopupView) {
                    PopupType popupType = PopupType.Position;
                }

                popup.popupInfo = popupInfo;
                popup.show();
            } else {
                VideoDetailsActivity.start(ChatActivity.this, data, true);
            }
        }
    }

    /**
     * Centered popup that cannot be closed by tapping outside or by pressing back.
     */
    @Override
    public void showVideoCallTip() {
        BaseXpopup xPopup = new BaseXpopup(this);
        xPopup.setContent("");
        xPopup.setTitle("");
        xPopup.setCancelText("");
        xPopup.setConfirmText("");

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType popupType = PopupType.Center;

        xPopup.popupInfo = popupInfo;
        xPopup.show();
    }

    /**
     * Rebuilds the menu each time. The lambdas capture the isBlack parameter, so the menu matches
     * the state at build time; onBlacklistAdded and onBlacklistRemoved call this again after a
     * change.
     */
    public final void showMenuPopup(boolean isBlack) {
        menuPopup = new MenuPopupWindow()
                .setFirstItemText(isBlack ? "" : "")
                .setSecondItemText("")
                .setOnFirstItemClickListener(v -> {
                    menuPopup.dismiss();
                    // Blacklisted: asks to confirm removal and hands the answer to
                    // ConfirmDialogListener. Not blacklisted: PullBlackDialog asks first, and
                    // presenter.addToBlacklist runs only on its confirm.
                    if (isBlack) {
                        BaseXpopup xPopup = new BaseXpopup(this);
                        xPopup.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
                        xPopup.setTitle("");
                        xPopup.setCancelText("");
                        xPopup.setConfirmText("");
                        xPopup.setOnBtnClickListener(new ConfirmDialogListener(this));
                        PopupInfo popupInfo = new PopupInfo();
                        popupInfo.shadowBgColor = R.color.black;
                        popupInfo.isDismissOnTouchOutside = false;
                        popupInfo.isDismissOnBackPressed = false;
                        PopupType popupType = PopupType.Center;

                        xPopup.popupInfo = popupInfo;
                        xPopup.show();
                    } else {
                        new PullBlackDialog()
                                .setListener(() -> {
                                    presenter.addToBlacklist(Long.parseLong(chatInfo.getId()));
                                })
                                .show(getSupportFragmentManager(), "PullBlackDialog");
                    }
                })
                .setOnSecondItemClickListener(v -> {
                    // The second item dismisses the menu and opens the report screen for this
                    // chat.
                    menuPopup.dismiss();
                    startActivity(ReportActivity.newIntent(ChatActivity.this, chatInfo.getId(), chatInfo.getChatName()));
                });

    }

    /**
     * Posts a conversation refresh, then uses up one free message. For example, 1 becomes 0 and
     * stays 0 on later sends. Only male users get the hint updated, and when both counters are
     * then zero setInputHint shows the default hint.
     */
    @Override
    public void onMessageSent() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_CONVERSATION));
        if (sendMsgNum > 0) {
            sendMsgNum -= 1;
        }
        if ("man".equals(UserInfo.getInstance().getGender())) {
            setInputHint("" + sendMsgNum + "" + (callNum == 0 ? 0 : 1) + "");
        }
    }

    /**
     * Confirm opens the recharge screen and cancel does nothing. Outside taps and back cannot
     * close it, so the user must choose a button.
     */
    @Override
    public void showRechargeDialog() {
        BaseXpopup xPopup = new BaseXpopup(this);
        xPopup.setContent("");
        xPopup.setTitle("");
        xPopup.setCancelText("");
        xPopup.setConfirmText("");
        xPopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void confirm() {
                startActivity(RechargeActivity.createIntent(ChatActivity.this));
            }

            @Override
            public void cancel() {

            }
        });

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType popupType = PopupType.Center;

        xPopup.popupInfo = popupInfo;
        xPopup.show();
    }

    /**
     * Combines closeNum with s through AppUtils.calculate and stores the result as a string,
     * capped at 99999.9; for example, a result of 100000.5 is stored as "99999.9". Both strings
     * must parse as doubles or a NumberFormatException is thrown.
     */
    @Override
    public void updateIntimacy(String s) {
        Double value1 = AppUtils.calculate(Double.valueOf(Double.parseDouble(closeNum)), Double.valueOf(Double.parseDouble(s)), -1, 0, null);
        closeNum = value1 > 99999.9 ? (99999.9 + "") : value1 + "";
        intimacyTv.setText(closeNum);
        // The heart image and line are only switched on here. A later value of zero or less does
        // not switch them back.
        if (Double.parseDouble(closeNum) > 0) {
            intimacyImg.setImageResource(R.mipmap.heart);
            heartLineImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses the evaluation branch of onActivityResult by passing the duration in a new Intent;
     * the call type is not used.
     */
    @Override
    public void onCallEnded(String time, int type) {
        onActivityResult(REQUEST_CHAT_EVALUATION, RESULT_OK, new Intent().putExtra("time", time));

    }

    @Override
    public void onBlacklistAdded() {
        isBlack = true;
        showMenuPopup(true);
    }

    @Override
    public void onBlacklistRemoved() {
        isBlack = false;
        showMenuPopup(false);
    }

    @Override
    public SVGAImageView getSvgaView() {
        return svgaPlayer;
    }

    /**
     * Applies the chat detail to the screen. The friend's avatar goes to the header, the card and
     * a blurred background, and is saved under "friendHead" for onDialParams. The intimacy,
     * counters, blacklist menu, hint and profile card are also filled here.
     */
    @Override
    public void onChatDetail(ChatDetailResponse chatDetailResponse) {
        friendHeadUrl = chatDetailResponse.getDataBean().getToUserUB().getHeadImgUrl();
        AppUtils.loadCircleImage(this, chatDetailResponse.getDataBean().getToUserUB().getHeadImgUrl(), header1Img, UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select);
        // blurred friend avatar as chat background
        RequestOptions requestOptions = RequestOptions.centerCropTransform().placeholder(R.mipmap.ic_loading).dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // BlurTransformation(4, 4) blurs with radius 4 on a bitmap sampled down by 4, so the
        // avatar serves as a soft background.
        RequestBuilder<?> request = Glide.with(chat_bg.getContext()).load(friendHeadUrl);
        request.apply(requestOptions).apply(RequestOptions.bitmapTransform(new BlurTransformation(4, 4))).into(chat_bg);
        PreferenceHelper.getInstance(this).put("friendHead", chatDetailResponse.getDataBean().getToUserUB().getHeadImgUrl());
        // The server value replaces closeNum, and updateIntimacy("0") then applies the cap and
        // shows it.
        closeNum = chatDetailResponse.getDataBean().getCloseNum();
        updateIntimacy("0");
        sendMsgNum = chatDetailResponse.getDataBean().getSendMsgNum();
        callNum = chatDetailResponse.getDataBean().getCallNum();
        // The server marks a blacklist with 1; any other value counts as not blacklisted.
        isBlack = chatDetailResponse.getDataBean().getIsBlack() == 1;
        showMenuPopup(isBlack);
        userDiamond = chatDetailResponse.getDataBean().getUserDiamond();
        // Male users get the counter-based hint; everyone else gets a fixed hint.
        if ("man".equals(UserInfo.getInstance().getGender())) {
            setInputHint("" + sendMsgNum + "" + (callNum == 0 ? 0 : 1) + "");
        } else {
            chatMessageInput.setHint("快来聊点什么吧");
        }
        tv_city.setText(chatDetailResponse.getDataBean().getCity());
        // A non-empty seal time shows the seal dialog, whose confirm closes this screen.
        if (!StringUtils.isEmpty(chatDetailResponse.getDataBean().getSealTime())) {
            showSealDialog(chatDetailResponse.getDataBean().getSealTime());
        }
        AppUtils.loadCircleImage(this, chatDetailResponse.getDataBean().getToUserUB().getHeadImgUrl(), head_img, UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select);
        tv_name.setText(chatDetailResponse.getDataBean().getToUserUB().getNickName());
        // Age is the current year minus the number before the first '-' in the birthday. A
        // birthday without a leading numeric year makes parseInt throw.
        tv_age.setText(AppUtils.getYear(new Date()) - Integer.parseInt(chatDetailResponse.getDataBean().getToUserUB().getBirthday().split("-")[0]) + "");
        // Gender 1 shows the wealth and charm levels. Any other gender hides them and shows the
        // real-person badge instead.
        if (chatDetailResponse.getDataBean().getToUserUB().getGender() == 1) {
            tv_pride.setText(String.format("", chatDetailResponse.getDataBean().getRichLevel()));
            tv_charm.setText(String.format("", chatDetailResponse.getDataBean().getCharmLevel()));
        } else {
            tv_pride.setVisibility(View.GONE);
            tv_charm.setVisibility(View.GONE);
            iv_real_person.setVisibility(View.VISIBLE);
        }

        // The signature is set only when present, so an empty declaration keeps the layout's
        // default text.
        if (!StringUtils.isEmpty(chatDetailResponse.getDataBean().getToUserUB().getDeclaration())) {
            tv_signature.setText(chatDetailResponse.getDataBean().getToUserUB().getDeclaration());
        }
    }

    /**
     * Adds no extras, but onCreate needs the "ChatInfo" extra, so callers must add it before
     * starting.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        return intent;
    }

    /**
     * Sends through presenter.sendMessage with false, skipping the deduction path that text, image
     * and voice messages use.
     */
    public static void sendMessage(ChatActivity activity, MessageInfo info) {
        activity.presenter.sendMessage(info, false);
    }

    /**
     * The seal time is shown as the content. Confirm finishes the activity, and outside taps and
     * back cannot close the popup.
     */
    public void showSealDialog(String s) {
        BaseXpopup xPopup = new BaseXpopup(this);
        xPopup.setContent("" + s + "");
        xPopup.setTitle("");
        xPopup.setCancelText("");
        xPopup.setConfirmText("");
        xPopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType popupType = PopupType.Center;

        xPopup.popupInfo = popupInfo;
        xPopup.show();
    }

    /**
     * The duration comes from AudioPlayer after recording. Not sending or a zero duration shows
     * the too-short feedback, hides the view after 1 s, and returns. A cancel in progress shows
     * the cancel tips and sends nothing. Under 1000 ms shows the same too-short feedback, while
     * longer clips hide the animation after 500 ms and are sent. For example, 800 ms is dropped
     * and 1500 ms is sent as an audio message. All view changes go through the handler.
     */
    public final void finishVoiceRecording(boolean send) {
        int duration = AudioPlayer.getInstance().getDuration();
        if (!send || duration == 0) {
            handler.post(() -> {
                recordingAnimation.stop();
                //长度太短
                recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
                recordingTips.setTextColor(Color.WHITE);
                if (5 == AUDIO_TIPS_SHORT) {
                    recordingTips.setText("说话时间太短");
                }
            });
            handler.postDelayed(() -> voiceRecordingView.setVisibility(View.GONE), 1000);
            return;
        }
        if (isCancelling) {
            handler.post(this::showReleaseToCancelTips);
            return;
        }
        if (duration < 1000) {
            handler.post(() -> {
                recordingAnimation.stop();
                //长度太短
                recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
                recordingTips.setTextColor(Color.WHITE);
                if (4 == AUDIO_TIPS_SHORT) {
                    recordingTips.setText("说话时间太短");
                }
            });
            handler.postDelayed(() -> voiceRecordingView.setVisibility(View.GONE), 1000);
        } else {
            handler.postDelayed(this::stopRecordingAnimation, 500);
            if (send) {
                String path = AudioPlayer.getInstance().getPath();
                // The message carries the recorded file path and its duration in milliseconds, and
                // goes through the deduction path like text.
                MessageInfo audioMessageInfo = MessageInfoUtil.buildAudioMessage(path, duration);
                audioMessageInfo.setHeadUrl(UserInfo.getInstance().getAvatar());
                presenter.sendWithDeduction(chatInfo.getId(), audioMessageInfo);
            }
        }
    }

    @Override
    public void scrollToEnd() {
        chatLayout.scrollToEnd();
    }

    /**
     * Stops any playing audio first so playback does not run during recording. It then shows the
     * recording view and resets the tips to their normal white text.
     */
    public void startVoiceRecording() {
        AudioPlayer.getInstance().stopPlay();

        //开始录音动画
        voiceRecordingView.setVisibility(View.VISIBLE);
        recordingIcon.setImageResource(R.drawable.recording_volume);

        // The recording_volume drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        recordingAnimation = (AnimationDrawable) recordingIcon.getDrawable();
        recordingAnimation.start();
        //恢复状态
        recordingTips.setTextColor(Color.WHITE);
        recordingTips.setText("手指上滑，取消发送");
    }

    /**
     * Used while a recording is being cancelled: it switches the icon and text to the
     * release-to-cancel tips.
     */
    public void showReleaseToCancelTips() {
        //松开取消发送
        recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
        recordingTips.setText("松开手指，取消发送");
    }


    /**
     * Presenter messages are shown as toasts.
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    // A tap on the message list outside every message: the face panel closes, else the keyboard.
    public void closeInputPanels() {
        // Leaving face mode sets -1 rather than text mode, so the next face tap takes the
        // open-panel branch of onFaceBtnClicked.
        if (inputMode == FACE_INPUT) {
            inputMode = -1;
            faceBtn.setImageResource(R.drawable.action_face_selector);
            chatMessageInput.setVisibility(View.VISIBLE);
            moreGroups.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
        } else {
            hideKeyboard();
        }
    }
}
