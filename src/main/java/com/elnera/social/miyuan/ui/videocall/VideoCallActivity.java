/*
 * Runs one side of a video call, as the invited callee or as the dialling caller, chosen by the
 * startType extra that the two static starters put in the intent. onCreate fills in the peer's
 * name and avatar, opens the local camera preview, starts ringing and vibration, and then either
 * waits for the answer button or dials through the presenter. The shared call engine reports
 * progress through callListener, which adds and removes per-user video tiles while keeping
 * userModels, userModelMap and the layout manager in step. Connecting swaps in the in-call layout
 * and starts the chronometer. Hang-up, cancel, timeout and call end close the screen through
 * finishActivity, which sets the engine's waiting flag that the next callee launch checks.
 */
package com.elnera.social.miyuan.ui.videocall;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.ui.binding.VideoCallBaseBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BasePresenter;
import app.util.analytics.ActivityStack;
import app.payment.consume.CallPresenter;
import app.payment.consume.CallTipDismissTimer;
import app.payment.consume.CallView;
import app.payment.consume.VideoCallKeyboardListener;
import app.payment.consume.GiftSendListener;
import app.payment.consume.ImMsgListener;
import app.payment.consume.VideoCallHeartbeatTask;
import app.payment.consume.UserInfoCallback;
import app.chat.presenter.SoftKeyboardWatcher;
import app.util.ClickGuard;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;
import com.gyf.immersionbar.ImmersionBar;
import timber.log.Timber;

import com.google.gson.Gson;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.dialogs.BottomInputDialog;
import com.elnera.social.miyuan.dialogs.GiftDialog;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.floatingeditor.FloatEditorActivity;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.GiftResourceResponse;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen is its own CallView, so the overridden startGroupCall, acceptCall,
 * showRechargeDialog, hangUp, showCallCost and onCallFinished methods are how call outcomes reach
 * it; the CallPresenter is attached in initPreviousState.
 */
public class VideoCallActivity extends BaseActivity<VideoCallBaseBinding, CallPresenter> implements CallView {
    // 定义一个String类型常量，并赋值为类名
    public final String TAG = VideoCallActivity.class.getSimpleName();
    // 布局管理器，用于管理视频窗口布局
    public TRTCVideoLayoutManager videoLayoutManager;
    // 自己用户对象
    public UserModel selfModel;
    // 被叫对象的用户对象集合
    public List<UserModel> userModels = new ArrayList<>();
    // 被叫对象的用户对象集合
    public Map<String, UserModel> userModelMap = new HashMap<>();
    // 被呼叫的用户对象
    public UserModel calledUserModel;
    public RelativeLayout moreGroups;
    // 定义布尔变量,标识静音状态
    public boolean muted = false;
    // 自己的视频画面
    public TRTCVideoLayout localLayout;
    // 开始启动的类型
    public int startType;
    // 被叫对象昵称
    public String nickname;
    // 被叫昵称布局
    public TextView calledNickname;
    // 被叫用户的ID
    public String calledUserId;
    // 通话中用户的头像
    public String avatarUrl;
    // 呼叫和接听的布局
    public RelativeLayout callLayout;
    // 接听按钮
    public RelativeLayout answerBtn;
    // 挂断按钮
    public RelativeLayout hangUpBtn;
    // 被叫标题
    public TextView titleTv;
    // 被叫用户的昵称
    public TextView nicknameTv;
    // 被叫用户的头像
    public ImageView headImg;
    // 是否接通通话
    public boolean connected = false;
    // 开始通话的布局
    public RelativeLayout callingLayout;
    // 通话的时长
    public Chronometer timeTv;
    // 显示视频文本消息
    public RecyclerView callingMessageLayout;
    /**
     * Bottom row of in-call buttons, hidden when the gift or text-input dialog opens.
     */
    public RelativeLayout buttonsLayout;
    public LinearLayout inputLayout;
    // 文本输入按钮
    public LinearLayout textBtn;
    // 表情
    public ImageView faceBtn;
    // 定义一个Button对象，发送按钮
    public Button sendBtn;
    // 视频摄像头按钮
    public LinearLayout cameraBtn;
    // 视频麦克风按钮
    public LinearLayout muteBtn;
    // 礼物按钮
    public LinearLayout giftBtn;
    // 挂断按钮
    public LinearLayout hangBtn;
    // 定义一个EditText对象，用于显示输入布局
    public EditText chatMessageInput;
    // 消息列表适配器
    public MessageAdapter messageAdapter;
    public LinearLayout phoneLayout;
    /**
     * Cost rows, hidden for non-male users in onCreate and for everyone once the call connects in
     * showCallingLayout.
     */
    public LinearLayout ll_money;
    public LinearLayout ll_money2;
    public AppCompatTextView callingCostTv;
    // 通话费用
    public AppCompatTextView callCostTv;
    // 定义一个ChatInfo对象，用于获取当前聊天窗口信息的基类
    public ChatInfo chatInfo;
    // 定义一个V2TIMSimpleMsgListener对象，IM消息通道对象
    public V2TIMSimpleMsgListener msgListener;
    // 定义一个ITRTCAVCall对象，音频,视频功能接口类
    public ITRTCAVCall avCall;
    // 是否前置摄像头
    public boolean isFrontCamera = true;
    /**
     * Computed once in onCreate from PermissionUtils.allPermissions and not refreshed later, so
     * the answer button relies on that snapshot.
     */
    public boolean permissionsGranted;
    // 定义一个int对象，是否通话状态
    public int callState = 0;
    /**
     * Tip popup, shown only when the VIDEO_TIP preference is still true.
     */
    public BaseXpopup xpopup;
    public BottomInputDialog inputDialog;
    /**
     * True only when the profile gender string equals "man"; any other value counts as not male.
     */
    public boolean isMale;
    /**
     * Start-type markers sent as the startType extra; only equality with these values matters.
     */
    private static final int VIDEO_START_TYPE_CALLER = 0x8888;
    private static final int VIDEO_START_TYPE_CALLEE = 0x9999;
    /**
     * Stored in callState by showCallingLayout, after which hang-up asks for confirmation first.
     */
    private static final int CALL_STATE_CONNECTED = 0x7777;
    /**
     * One-minute delayed heartbeat, created once per screen for male users in onUserEnter and
     * cleared in hangUp and onDestroy.
     */
    public Runnable heartbeatTask;
    public Vibrator vibrator;
    public Ringtone ringtone;
    /**
     * Passed to GiftDialog so sent gifts can play their animation over the call.
     */
    public SVGAImageView svgaPlayer;
    public GiftResourceResponse giftResources;
    /**
     * Room of the current call, taken from the invite or from startGroupCall, and later passed to
     * answer, endCall and the evaluation screen.
     */
    public int roomId;
    public SoftKeyboardWatcher keyboardWatcher;

    /**
     * Clears the engine's waiting flag so that the onCreate check lets this launch through.
     * FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when an activity is started
     * from a context that is not itself an Activity.
     */
    public static void startCalleeActivity(Context context, UserModel userModel) {
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent starter = new Intent(context, VideoCallActivity.class);
        starter.putExtra("startType", VIDEO_START_TYPE_CALLEE);
        starter.putExtra("being_call_user_model", userModel);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * The user list travels wrapped in IntentParams. A null dataBean makes onCreate dial through
     * the presenter instead of starting the group call straight away.
     */
    public static void startCallerActivity(Context context, List<UserModel> modelList, DiallingResponse.DataBean dataBean) {
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent starter = new Intent(context, VideoCallActivity.class);
        starter.putExtra("startType", VIDEO_START_TYPE_CALLER);
        starter.putExtra("user_model", new IntentParams(modelList));
        starter.putExtra("call_model", dataBean);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers the screen with ActivityStack, which hangUp also uses to find and close
        // FloatEditorActivity.
        ActivityStack.getInstance().pushActivity(this);
        //读取礼物资源
        PreferenceHelper preferences = PreferenceHelper.getInstance(this);
        String giftsJson = preferences.getString("AllGifResourceResponse", "");
        Gson gson = new Gson();
        // Parses the cached gift list stored under AllGifResourceResponse into giftResources.
        this.giftResources = gson.fromJson(giftsJson, GiftResourceResponse.class);//存储
        Intent data = getIntent();
        // A missing extra yields 0, which matches neither constant, so such a launch takes the
        // caller branch below.
        startType = data.getIntExtra("startType", 0);
        // A callee launch that finds the waiting flag still set closes at once. The flag is set by
        // finishActivity and cleared only by the static starters. super.onCreate still runs first
        // because Android throws if an Activity's onCreate returns without calling it.
        if (startType == VIDEO_START_TYPE_CALLEE && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).isWaitingLastActivityFinished()) {
            Timber.tag(TAG).d("");
            super.onCreate(savedInstanceState);
            finishActivity();
            return;
        }
        // Cancels every notification this app has posted before the call screen appears.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // 获取Window对象和当前Window的DecorView
        View decorView = getWindow().getDecorView();
        // 获取当前界面上的输入布局
        View inputLayout = findViewById(R.id.input_layout);
        // 添加GlobalLayoutListener监听器
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // 获取当前界面的矩形区域
            Rect rect = new Rect();
            // Measures the visible window area, which shrinks from the bottom when the soft
            // keyboard opens.
            decorView.getWindowVisibleDisplayFrame(rect);
            // 获取屏幕的高度和当前界面的高度之差
            int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            // Example: a screen height of 2340 px with a visible bottom of 1500 px gives 840,
            // which is taken as the keyboard height.
            int heightDifference = screenHeight - rect.bottom;
            // 判断输入布局是否需要调整padding
            if (heightDifference != 0) {
                // 设置输入布局的padding为键盘的高度
                if (inputLayout.getPaddingBottom() != heightDifference) {
                    // Pads the input row up by that height so it sits above the keyboard; the
                    // equality check skips needless relayouts on every layout pass.
                    inputLayout.setPadding(0, 0, 0, heightDifference);
                }
            } else {
                // 恢复输入布局的padding
                if (inputLayout.getPaddingBottom() != 0) {
                    // A zero difference means the keyboard is closed, so any earlier padding is
                    // removed.
                    inputLayout.setPadding(0, 0, 0, 0);
                }
            }
        });
        initStatusBar();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // Loads the device's default ringtone, which both the caller and the callee play while
        // waiting.
        ringtone = RingtoneManager.getRingtone(this, notification);
        avCall = TRTCAVCallImpl.sharedInstance(this); // 获取单例
        boolean permissionsGranteds = true;
        // Stops at the first missing permission. Below Android M there are no runtime permissions,
        // so each one counts as granted there.
        for (String permission : PermissionUtils.allPermissions) {
            boolean permissionGranted = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                }
            }
            if (!permissionGranted) {
                permissionsGranteds = false;
                break;
            }
        }
        permissionsGranted = permissionsGranteds;
        // 设置音视频接口回调对象
        avCall.addListener(callListener);
        chatInfo = new ChatInfo();
        Intent intent = getIntent();
        // The local user's profile, used for the own video tile.
        selfModel = ProfileManager.getInstance().getUserModel();
        // Callee path: the inviting user's model arrives through the being_call_user_model extra.
        if (startType == VIDEO_START_TYPE_CALLEE) {
            // 被呼叫的用户对象
            calledUserModel = (UserModel) intent.getSerializableExtra("being_call_user_model");
            if (calledUserModel != null) {
                // 设置用户的头像
                avatarUrl = calledUserModel.userAvatar;
                nickname = calledUserModel.userName;
                nicknameTv.setText(nickname);
                calledNickname.setText(calledUserModel.userName);
                // Placeholder avatar: a male local user gets women_select and anyone else gets
                // man_select; the caller branch below makes the same choice.
                AppUtils.loadCircleImage(this, calledUserModel.userAvatar, headImg,!UserInfo.getInstance().isMan()?R.mipmap.man_select:R.mipmap.women_select);
                chatInfo.setId(String.valueOf(calledUserModel.userId));
                chatInfo.setChatName(calledUserModel.userName);
                // The invite's room id, kept for presenter.answer, presenter.endCall and the
                // evaluation screen.
                roomId = calledUserModel.roomId;
                calledUserId = calledUserModel.userId;
                Timber.d("" + calledUserModel.userAvatar + "" + roomId);
            }
            titleTv.setText(R.string.video_called_title);
            answerBtn.setVisibility(View.VISIBLE);
            hangUpBtn.setVisibility(View.VISIBLE);
            // 设置自己的用户 id
            videoLayoutManager.setMySelfUserId(selfModel.userId);
            // 将自身视频画面添加到画面管理
            localLayout = addUserToManager(selfModel);
            if (localLayout != null) {
                // 显示视频画面
                localLayout.setVideoAvailable(true);
                // The camera opens here only if all permissions were already held; otherwise
                // onAnswerBtnClicked opens it after the permission request.
                if (permissionsGranted) {
                    // 打开摄像头
                    avCall.openCamera(true, localLayout.getVideoView());
                }
            }
            // Vibrates at once for 1000 ms, pauses 1000 ms, and repeats from index 0 until
            // vibrator.cancel runs in onUserEnter, acceptCall, hangUp or onDestroy.
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
            ringtone.play();
        } else {
            // 启动的类型
            IntentParams params = (IntentParams) intent.getSerializableExtra("user_model");
            DiallingResponse.DataBean dataBean = (DiallingResponse.DataBean) intent.getSerializableExtra("call_model");
            if (params != null) {
                // Replaces the empty initial list with the callee list sent by
                // startCallerActivity.
                userModels = params.mUserModels;
                if (userModels!= null) {
                    // Runs once per callee, so the last model's name, avatar and chat id win. Each
                    // pass either dials through the presenter (no DataBean) or shows the cost and
                    // starts the group call with the room and key from the DataBean.
                    for (UserModel model : userModels) {
                        userModelMap.put(model.userId, model);
                        // 设置用户的头像
                        avatarUrl = model.userHead;
                        nickname = model.userName;
                        nicknameTv.setText(nickname);
                        calledNickname.setText(model.userName);
                        AppUtils.loadCircleImage(this, model.userHead, headImg,UserInfo.getInstance().isMan()?R.mipmap.women_select:R.mipmap.man_select);
                        chatInfo.setId(String.valueOf(model.userId));
                        chatInfo.setChatName(model.userName);
                        calledUserId = model.userId;
                        Timber.d("" + model.userHead);
                        if (dataBean == null) {
                            presenter.dial(chatInfo.getId());
                        } else {
                            showCallCost(dataBean.getDiamond());
                            startGroupCall(dataBean.getRoomId(),dataBean.getPrivateMapKey());
                        }
                    }
                }
                titleTv.setText(R.string.video_caller_title);
                // The answer button stays hidden for the caller; hangUp relies on this to choose
                // hangup over reject.
                answerBtn.setVisibility(View.GONE);
                hangUpBtn.setVisibility(View.VISIBLE);
                // 设置自己的用户 id
                videoLayoutManager.setMySelfUserId(selfModel.userId);
                localLayout = addUserToManager(selfModel);
                if (localLayout != null) {
                    // 显示视频画面
                    localLayout.setVideoAvailable(true);
                    // 打开摄像头
                    avCall.openCamera(true, localLayout.getVideoView());
                }
                vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
                // When the user_model extra is missing, none of this setup runs: no preview, no
                // dial and no ringing.
                ringtone.play();
            }
        }
        keyboardWatcher = new SoftKeyboardWatcher(this);
        keyboardWatcher.listener = new VideoCallKeyboardListener(this);
        // IM messages arriving during the call go to ImMsgListener; the listener is removed again
        // in onDestroy.
        msgListener = new ImMsgListener(this);
        // 注册消息监听
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        // The adapter is created only if none exists yet, then bound to the in-call message list.
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(this);
        }
        callingMessageLayout.setLayoutManager(new LinearLayoutManager(this));
        callingMessageLayout.setAdapter(messageAdapter);
        isMale = UserInfo.getInstance().getGender().equals("man");
        // The tip shows unless VIDEO_TIP has been switched off; only the non-male content passes
        // that key to setOpenNeverTip.
        if (PreferenceHelper.getInstance(this).getBoolean("VIDEO_TIP", true)) {
            xpopup = new BaseXpopup(this);
            xpopup.setTitle("");
            if (isMale) {
                xpopup.setConfirmText("");
                xpopup.setContent("");
            } else {
                xpopup.setConfirmText("");
                xpopup.setContent("三分钟内主嘉宾不得违反以下内容：<br><b><font color=\"#141414\">聊天敷衍</font></b><br><br><font color=\"#F62020\">注：全程通话内不得涉黄/色诱/口嗨<br>违反者封号处理。</font><br>");
                xpopup.setOpenNeverTip("VIDEO_TIP");
            }
            PopupInfo config = new PopupInfo();
            config.shadowBgColor = R.color.black;
            // The tip cannot be dismissed by an outside touch or the back key, so it stays up
            // until the timer or a button closes it.
            config.isDismissOnTouchOutside = false;
            config.isDismissOnBackPressed = false;
            BasePopupView popupView = xpopup;
            if (popupView instanceof CenterPopupView) {
                PopupType style = PopupType.Center;
            } else if (popupView instanceof BottomPopupView) {
                PopupType style = PopupType.Bottom;
            } else if (popupView instanceof AttachPopupView) {
                PopupType style = PopupType.AttachView;
            } else if (popupView instanceof ImageViewerPopupView) {
                PopupType style = PopupType.ImageViewer;
            } else if (popupView instanceof PositionPopupView) {
                PopupType style = PopupType.Position;
            }
            popupView.popupInfo = config;
            popupView.show();
            // Starts CallTipDismissTimer with a 6000 ms span and 1000 ms steps, bound to this
            // screen.
            new CallTipDismissTimer(this, 6 * 1000, 1000).start();
        }
        // Non-male users never see the cost rows.
        if (!isMale) {
            ll_money.setVisibility(View.GONE);
            ll_money2.setVisibility(View.GONE);
        }
    }

    // 设置沉浸式状态栏
    private void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // With fitsSystemWindows off, the layout draws under the now transparent status bar;
        // init() must come last because it applies the settings made before it.
        statusBar.fitsSystemWindows(false);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.init();
    }

    // 将用户添加到画面管理
    public final TRTCVideoLayout addUserToManager(UserModel userModel) {
        // Shows a toast each time a tile is added.
        ToastUtils.showShort("添加一个用户");
        // Allocation returns null when the layout manager gives no tile, and every caller here
        // checks for that.
        TRTCVideoLayout layout = videoLayoutManager.allocCloudVideoView(userModel.userId);
        if (layout == null) {
            Timber.i("TRTCVideoLayout = NULL");
            return null;
        }
        layout.getUserNameTv().setText(userModel.userName);
        // The avatar is loaded only when a URL is present, with a 10.0 corner radius; otherwise
        // the tile keeps its default image.
        if (!TextUtils.isEmpty(userModel.userAvatar)) {
            GlideEngine.loadCornerImage(layout.getHeadImg(), userModel.userAvatar, null, 10.0f);
        }
        return layout;
    }

    // 视频通话事件回调
    public TRTCAVCallListener callListener = new TRTCAVCallListener() {

        @Override
        public void onInvited(int callType,String sponsor,List<String> userIdList,boolean isGroupCall,int callRoomId) {
        }
        //用户【开启或关闭】视频事件
        @Override
        public void onUserVideoAvailable(String userId,boolean available) {
            //通过用户ID查用户画面视图
            TRTCVideoLayout layout = videoLayoutManager.findCloudViewView(userId);
            if (layout!=null) {
                Timber.tag(TAG).d("用户的视频开启了");
                // The tile's video state follows the flag, and the remote stream is rendered into
                // the tile's view or stopped.
                layout.setVideoAvailable(available);
                if (available) {
                    Timber.tag(TAG).d("用户能够获取视频");
                    avCall.startRemoteView(userId,layout.getVideoView());   //远端画面
                } else {
                    Timber.tag(TAG).d("用户无法获取视频");
                    avCall.stopRemoteView(userId);  //停止远端画面
                }
            }
        }
        //用户实时音量回调
        @Override
        public void onUserVoiceVolume(Map<String,Integer> volumeMap) {
            // Volume entries for users without a tile are ignored.
            for (Map.Entry<String,Integer> entry : volumeMap.entrySet()) {
                String userId = entry.getKey();
                //通过用户ID找到视频画板
                TRTCVideoLayout layout = videoLayoutManager.findCloudViewView(userId);
                if (layout!=null) {
                    layout.setAudioVolumeProgress(entry.getValue());
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId,boolean isVideoAvailable) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        //发生错误回调
        @Override
        public void onError(int errCode,String errMsg) {
            // Errors are only logged; the screen stays open.
            Timber.tag(TAG).d("关闭==============发送错误["+errCode+"]:"+errMsg);
        }
        //对方无应答
        @Override
        public void onNoResp(String userId) {
            // Moved to the UI thread because it touches views. It frees the tile and removes the
            // user from both the map and the list, so the two stay in step.
            runOnUiThread(() -> {
                if (userModelMap.containsKey(userId)) {
                    videoLayoutManager.recyclerCloudViewView(userId);
                    UserModel remove = userModelMap.remove(userId);
                    if (remove!=null) {
                        userModels.remove(remove);
                        Timber.tag(TAG).d("" + remove.userName + "");
                    }
                }
            });
        }
        //对方忙线
        @Override
        public void onLineBusy(String userId) {
            // A busy callee is dropped in the same way: tile freed, map and list entries removed.
            if (userModelMap.containsKey(userId)) {
                videoLayoutManager.recyclerCloudViewView(userId);
                UserModel remove = userModelMap.remove(userId);
                if (remove!=null) {
                    userModels.remove(remove);
                    Timber.tag(TAG).d("" + remove.userName + "");
                }
                Timber.tag(TAG).d("TRTCAVCallImpl---video 通话忙线");
            }
        }
        //对方进入通话
        @Override
        public void onUserEnter(String user) {
            connected = true;
            String gender = UserInfo.getInstance().getGender();
            // Only male users run the billing heartbeat. The null check keeps a second onUserEnter
            // from scheduling another one.
            if (gender.equals("man")) {
                if (heartbeatTask==null) {
                    heartbeatTask = new VideoCallHeartbeatTask(VideoCallActivity.this);
                    handler.postDelayed(heartbeatTask,60*1000L);
                }
            }
            // The peer joining stops the local ringing and vibration.
            vibrator.cancel();
            ringtone.stop();
            runOnUiThread(() -> {
                startCallingView(VideoCallActivity.this);
                // The entering user's model is built from the nickname and avatar set in onCreate;
                // UserInfoCallback receives the fetched profile afterwards.
                UserModel model = new UserModel();
                model.userId = user;
                model.phone = "";
                model.userName = nickname;
                model.userAvatar = avatarUrl;
                userModels.add(model);
                userModelMap.put(model.userId,model);
                TRTCVideoLayout view = addUserToManager(model);
                if (view==null) {
                    return;
                }
                // The new tile starts with video off until onUserVideoAvailable reports the
                // stream.
                view.setVideoAvailable(false);
                ProfileManager.getInstance().getUserInfoByUserId(user,new UserInfoCallback(VideoCallActivity.this,user));
            });
        }
        //用户离开通话
        @Override
        public void onUserLeave(String user) {
            runOnUiThread(() -> {
                // Frees the leaving user's tile, then removes them from the map and from the list
                // if they were known.
                videoLayoutManager.recyclerCloudViewView(user);
                UserModel model = userModelMap.remove(user);
                if (model!=null) userModels.remove(model);
            });
            Timber.tag(TAG).d("" + user + "");
        }
        //通话被取消
        @Override
        public void onCallingCancel() {
            if (calledUserModel!=null) {
                Timber.d("" + calledUserModel.userName + "");
            }
            Timber.tag(TAG).d("TRTCAVCallImpl---video 取消了通话");
            // Cancellation closes the screen without the evaluation step.
            finishActivity();
        }
        //接听超时
        @Override
        public void onCallingTimeout() {
            if (calledUserModel!=null) {
                Timber.d("" + calledUserModel.userName + "");
            }
            Timber.tag(TAG).d("TRTCAVCallImpl---video 通话超时");
            // Timeout also closes the screen without evaluation.
            finishActivity();
        }
        @Override
        public void onReject(String invitedId) {
            // A rejecting invitee is removed like one who did not answer.
            runOnUiThread(() -> {
                if (userModelMap.containsKey(invitedId)) {
                    videoLayoutManager.recyclerCloudViewView(invitedId);
                    UserModel remove = userModelMap.remove(invitedId);
                    if (remove!=null) {
                        userModels.remove(remove);
                        Timber.tag(TAG).d("" + invitedId + "");
                    }
                }
            });
        }
        @Override
        public void onCallEnd() {
            Timber.tag(TAG).d("TRTCAVCallImpl---video 结束通话");
            // Male users who were connected are sent to the evaluation screen, with the
            // chronometer text as the call length and false for the money flag. Resetting
            // connected keeps a later hangUp from opening it a second time.
            if (isMale) {
                if (connected) {
                    connected = false;
                    VideoEvaluationActivity.start(VideoCallActivity.this,chatInfo.getId(),1,chatInfo.getChatName(),
                            avatarUrl,timeTv.getText().toString(),false,roomId);
                }
            }
            finishActivity();
        }
    };

    //屏蔽返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed, so Back does not leave the call screen.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final void finishActivity() {
        Timber.tag(TAG).d("");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        finish();
    }
    @Override
    public void onCallFinished() {
        // Closes the screen without setting the waiting flag.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the IM listener registered in onCreate.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        // 提前结束时这些对象尚未创建
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (ringtone != null) {
            ringtone.stop();
        }
        if (avCall != null) {
            avCall.closeCamera();   //关闭摄像头
            // Removes the callback from the shared engine singleton so later call events no longer
            // reach this destroyed screen.
            avCall.removeListener(callListener);  //取消设置音视频接口回调对象
        }
        // Drops any pending heartbeat and every message tagged with this activity as token.
        handler.removeCallbacks(heartbeatTask);
        handler.removeCallbacksAndMessages(this);
        heartbeatTask = null;
    }

    public void onViewClicked(View view) {
        if (view.getId()==R.id.camera_btn) {
            //切换前后摄像头
            isFrontCamera = !isFrontCamera;
            // Flips between the front and rear camera.
            avCall.switchCamera(isFrontCamera);
        } else if (view.getId()==R.id.mute_btn) {
            //调整麦克风的静音状态（打开/关闭）
            muted = !muted;
            avCall.setMicMute(muted);
            // The activated state lets the button show whether the mic is muted.
            muteBtn.setActivated(muted);
        } else if (view.getId()==R.id.hang_btn) {
            //挂断
            onHangUpBtnClicked();
            // 礼物按钮
        } else if (view.getId()==R.id.gift_btn) {
            GiftDialog dialog = new GiftDialog(this,svgaPlayer);
            // Passes false to loadGifts before the dialog is shown; GiftSendListener handles gift
            // taps.
            dialog.loadGifts(false);
            // 设置礼物项点击
            dialog.listener = new GiftSendListener(this,dialog);
            dialog.show(getSupportFragmentManager(),"GiftDialog");
            // Hides the bottom buttons while the gift dialog is open.
            buttonsLayout.setVisibility(View.GONE);

        } else if (view.getId()==R.id.text_btn) {
            inputDialog = null;
            // A new input dialog replaces any earlier one on each tap.
            inputDialog = new BottomInputDialog(this);
            inputDialog.show(getSupportFragmentManager(),"BottomInputDialog");
            //隐藏按钮布局
            buttonsLayout.setVisibility(View.GONE);
        }
    }

    //接听按钮点击事件
    public void onAnswerBtnClicked() {
        // Rapid repeat taps are ignored, with a short toast.
        if (ClickGuard.isFastDoubleClick()) {  //防止重复点击
            ToastUtils.showShort("");
            return;
        }
        // With permissions held it answers straight away, using the inviter's id and the room from
        // the invite.
        if (permissionsGranted) {
            if (calledUserModel!=null) {  //接听通话
                presenter.answer(calledUserModel.userId,calledUserModel.roomId);
            }
        } else {
            // Only the camera and audio permissions are requested; the answer goes out only after
            // all of them are granted.
            PermissionUtils.requestPermissions(this,new PermissionUtils.PermissionDeniedListener() {
                // 权限请求结果监听
                @Override
                public void onAllGranted() {
                    // 权限全部通过后打开本地视频画面
                    avCall.openCamera(true,localLayout.getVideoView());
                    if (calledUserModel!=null) {
                        presenter.answer(calledUserModel.userId,calledUserModel.roomId);
                    }
                }

                @Override
                public void onSomeDenied() {
                }

                @Override
                public void onPermissionsGranted(List<String> permissionsList) {
                }

                @Override
                public void onPermissionsDenied(List<String> permissionsList) {
                    // Collects a label for each denied camera or audio permission and shows them
                    // in a PermissionDialog.
                    String permissions = "";
                    for (String permission : permissionsList) {
                        if (permission.equals(Manifest.permission.CAMERA)) {
                            permissions = permissions + "";
                        }if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                            permissions = permissions + "";
                        }
                    }
                    PermissionDialog dialog = new PermissionDialog(VideoCallActivity.this);
                    dialog.setPermissionText(permissions);
                    PopupInfo config = new PopupInfo();
                    config.shadowBgColor = R.color.black;
                    PopupType position = PopupType.Center;
                    dialog.popupInfo = config;
                    dialog.show();
                }
            },PermissionUtils.cameraAudioPermissions);
        }
    }

    //挂断按钮点击事件
    public void onHangUpBtnClicked() {
        // Once showCallingLayout has run, hanging up needs confirmation; before that the call ends
        // at once.
        if (callState==CALL_STATE_CONNECTED) {
            BaseXpopup dialog = new BaseXpopup(this);
            dialog.setContent("相遇不易，确认不继续聊一下吗？");
            dialog.setTitle("");
            dialog.setCancelText("");
            dialog.setConfirmText("");
            dialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void cancel() {
                    // Choosing cancel ends the call through the presenter for the stored room.
                    presenter.endCall(roomId,false);
                }

                @Override
                public void confirm() {
                }
            });
            PopupInfo config = new PopupInfo();
            config.shadowBgColor = R.color.black;
            config.isDismissOnTouchOutside = false;
            config.isDismissOnBackPressed = false;
            PopupType position = PopupType.Center;
            dialog.popupInfo = config;
            dialog.show();
        } else {
            presenter.endCall(roomId,false);
        }
    }

    public void onSendBtnClicked() {
    }

    public void onFaceBtnClicked() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    public void initPreviousState() {
        // The presenter is created only if absent, then bound to this view.
        if (presenter == null) {
            presenter = new CallPresenter();
        }
        presenter.attachView(this);
    }

    public RelativeLayout getButtonsLayout() {
        return buttonsLayout;
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public RecyclerView getCallingMessageLayout() {
        return callingMessageLayout;
    }

    public ChatInfo getChatInfo() {
        // Marks the shared chatInfo as non-pinned with type 1 on every call before handing it out.
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        return chatInfo;
    }


    public final void showCallingLayout() {
        // Entering the connected state hides the cost rows and swaps the ringing layout for the
        // in-call layout.
        callState = CALL_STATE_CONNECTED;
        ll_money.setVisibility(View.GONE);
        ll_money2.setVisibility(View.GONE);
        callLayout.setVisibility(View.GONE);
        callingLayout.setVisibility(View.VISIBLE);
        timeTv.start();
        // Resetting the base to now makes the timer count from zero; its text is later passed as
        // the call length to the evaluation screen.
        timeTv.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Static bridge so that callbacks holding only the activity can switch to the in-call layout.
     */
    public static void startCallingView(VideoCallActivity mVideoCallActivity) {
        mVideoCallActivity.showCallingLayout();
    }

    /**
     * Gives outside helpers access to this screen's presenter.
     */
    public static BasePresenter presenterFor(VideoCallActivity videoCallActivity) {
        return videoCallActivity.presenter;
    }

    @Override
    public void startGroupCall(int roomId,String privateMapKey) {
        // Stores the room first, since endCall and evaluation read it later.
        this.roomId = roomId;
        List<String> userList = new ArrayList<>();
        // Gathers the callee ids; a null list produces an empty invite list.
        if (userModels != null) {
            for (UserModel model : userModels) {
                userList.add(model.userId);
            }
        }
        // Passes call type 2 with no group id, plus the room and private key from the dial
        // response.
        avCall.groupCall(userList,2,null,roomId,privateMapKey);
    }
    @Override
    public void acceptCall(String userId) {
        // Accepting marks the call connected, silences the alerts, accepts in the engine and shows
        // the in-call layout.
        connected = true;
        vibrator.cancel();
        ringtone.stop();
        avCall.accept(userId);
        showCallingLayout();
    }

    @Override
    public void showRechargeDialog() {
        BaseXpopup dialog = new BaseXpopup(this);
        dialog.setContent("");
        dialog.setTitle("");
        dialog.setCancelText("");
        dialog.setConfirmText("");
        // Both buttons end the call; confirm first opens the recharge screen.
        dialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void cancel() {
                hangUp(false);
            }

            @Override
            public void confirm() {
                startActivity(RechargeActivity.createIntent(VideoCallActivity.this));
                hangUp(false);
            }
        });
        PopupInfo config = new PopupInfo();
        config.shadowBgColor = R.color.black;
        config.isDismissOnTouchOutside = false;
        config.isDismissOnBackPressed = false;
        PopupType position = PopupType.Center;
        dialog.popupInfo = config;
        dialog.show();
    }

    @Override
    public void hangUp(boolean isNotMoney) {
        // Stops the alerts and any pending heartbeat, as onDestroy does.
        vibrator.cancel();
        ringtone.stop();
        handler.removeCallbacks(heartbeatTask);
        handler.removeCallbacksAndMessages(this);
        heartbeatTask = null;
        // Connected male users see the evaluation screen, with isNotMoney passed through.
        if (isMale) {
            if (connected) {
                VideoEvaluationActivity.start(this,chatInfo.getId(),1,chatInfo.getChatName(),avatarUrl,
                        timeTv.getText().toString(),isNotMoney,roomId);
            }
        }
        // Not connected and the answer button still visible means a callee that never answered, so
        // the invite is rejected; any other state hangs up and also closes FloatEditorActivity.
        if (!connected&&answerBtn.getVisibility()!=View.GONE) {
            Timber.i("TRTCAVCallImpl---video reject");
            avCall.reject();
        } else {
            Activity activity = ActivityStack.findActivity(FloatEditorActivity.class);
            ActivityStack.getInstance().finishActivity(activity);
            Timber.i("TRTCAVCallImpl---video hangup");
            avCall.hangup();
            connected = false;
        }
        // Closes the screen and sets the waiting flag.
        finishActivity();
    }

    @Override
    public void showCallCost(int diamond) {
        // Shows the diamond amount from the dial response in callCostTv; onCreate calls this when
        // a DataBean was passed.
        callCostTv.setText(String.format("", diamond));
    }

}
