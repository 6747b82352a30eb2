/*
 * Runs the one-to-one voice call screen for both sides: startType 34952 for the caller and 39321
 * for the callee. On the callee side, onCreate fills the other user's fields from the intent
 * extras and starts ringing; answering goes through a permission check, the presenter and
 * onAnswered. On the caller side it places the call through requestDialParams or onDialSuccess.
 * Engine events arrive at CallEventListener, which edits this class's public fields;
 * VoiceCallPresenter replies through the VoiceCallView methods. hangUp and onDestroy stop ringing
 * and the heartbeat, then reject or hang up depending on isCallConnected and the answer button's
 * visibility. A waiting flag on the shared engine closes any new incoming screen while an old one
 * is still finishing.
 */
package com.elnera.social.miyuan.ui.voicecall;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.CallScreenBinding;
import app.pager.transform.AlphaPageTransformer;
import app.ui.base.BaseActivity;
import app.social.relation.BannerAdapter;
import app.chat.presenter.ChatCallHost;
import app.moment.ui.UserFieldParcel;
import app.call.voice.VoiceCallPresenter;
import app.call.voice.VoiceCallView;
import app.util.ClickGuard;
import app.util.PermissionUtils;
import app.util2.AppUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.ToastUtils;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.banner.indicator.CircleIndicator;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.videocall.VideoEvaluationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VoiceCallActivity extends BaseActivity<CallScreenBinding, VoiceCallPresenter> implements VoiceCallView {

    /**
     * 当前页面展示的状态，30583 表示通话中
     */
    public int callState = 0;

    public AppCompatTextView titleTv;
    public ImageView otherSideHeadImg;

    public AppCompatTextView otherSideNicknameTv;

    public RelativeLayout closeMicrophoneBtn;
    public RelativeLayout hangUpBtn;
    public RelativeLayout openSpeakerBtn;

    public Chronometer callingTimeTv;
    public RelativeLayout answerBtn;

    public Vibrator vibrator;
    public Ringtone ringtone;

    /**
     * Posted on the base handler when the first remote user enters; null means not scheduled.
     * hangUp and onDestroy remove it and reset it to null.
     */
    public Runnable heartbeatTask;

    /**
     * Set when the callee accepts or when a remote user enters. onDestroy, hangUp and
     * onCallEnd read it to choose between hangup and reject, and to decide whether to show the
     * evaluation screen.
     */
    public boolean isCallConnected = false;

    /**
     * 对方用户信息
     */
    public UserModel otherUserModel;

    /**
     * 通话房间号
     */
    public int roomId;

    /**
     * The shared engine from TRTCAVCallImpl.sharedInstance, assigned in onCreate; button handlers
     * and listener callbacks use it without a null check.
     */
    public ITRTCAVCall callClient;
    /**
     * Built in the constructor, added to the engine in onCreate and removed in onDestroy.
     */
    public TRTCAVCallListener callListener;

    /**
     * Both collections hold the same UserModel objects, keyed by userId in the map; every add or
     * remove in the listener tasks touches both. For a caller, onCreate replaces callMembers with
     * the list from the intent.
     */
    public List<UserModel> callMembers = new ArrayList<>();
    public Map<String, UserModel> callMemberMap = new HashMap<>();

    public String otherUserId;
    public String otherUserAvatar;
    public String otherUserName;

    /**
     * These are kept as fields so onUserEnter can apply the user's choices once a remote user
     * joins.
     */
    public boolean isSpeakerOn = false;
    public boolean isMicMuted = false;
    public AppCompatTextView callCostTv;
    public Banner banner;
    public LinearLayout ll_money;
    public LinearLayout phoneLayout;


    /**
     * True when the local user's gender is "man"; only then does the cost row stay visible and the
     * evaluation screen open after a connected call.
     */
    public boolean isMale;

    /**
     * Static so startIncomingCall can fill it before the activity exists; each call to
     * startIncomingCall clears it first.
     */
    public static List<UserFieldParcel> albumImages = new ArrayList<>();
    /**
     * Set when a call starts from ChatActivity; hangUp reports the call length to it. It is static
     * and not cleared here, so a later call can still see the last chat screen set.
     */
    public static ChatCallHost chatHost;
    public ImageView iv_microphone;
    public ImageView iv_speaker;


    public VoiceCallActivity() {
        // Creating the listener here means it exists before onCreate registers it with the engine.
        callListener = new CallEventListener(this);
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed here, so it never leaves the call screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 标记当前通话页面正在退出，然后关闭页面
     */
    public final void finishActivity() {
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        // The flag is set before finish, so an incoming-call onCreate that runs while this screen
        // is closing sees it and closes itself. createCallIntent and startIncomingCall clear it
        // again.
        finish();
    }

    @Override
    public void onCallForbidden() {
        // Unlike finishActivity and hangUp, this closes without setting the engine's waiting flag.
        finish();
    }

    public void onAnswerBtnClicked() {
        // A fast repeated tap is dropped with a toast before any permission request.
        if (ClickGuard.isFastDoubleClick()) {
            ToastUtils.showShort("连续点击");
            return;
        }
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
            @Override
            public void onAllGranted() {
                // The presenter is asked for answer parameters only after every requested
                // permission is granted; its reply comes back through the VoiceCallView methods
                // such as onAnswered.
                presenter.requestAnswerParams(otherUserModel.userId, otherUserModel.roomId);
            }

            @Override
            public void onSomeDenied() {

            }

            @Override
            public void onPermissionsGranted(List<String> grantedPermissionList) {

            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissionList) {
                String permissionStr = "";
                for (String permission : deniedPermissionList) {
                    // The dialog names the microphone only when RECORD_AUDIO is among the denied
                    // permissions.
                    if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        permissionStr = "麦克风";
                    }
                }
                PermissionDialog permissionDialog = new PermissionDialog(VoiceCallActivity.this);
                permissionDialog.setPermissionText(permissionStr);
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.shadowBgColor = R.color.black;
                PopupType popupPosition = PopupType.Center;
                permissionDialog.popupInfo = popupConfig;
                permissionDialog.show();
            }
        }, PermissionUtils.storageAudioPermissions);

    }

    @Override
    public void onBackPressed() {
        TUIKitLog.i("voice---onBackPressed", "onBackPressed");
        super.onBackPressed();
    }

    public void onCloseMicrophoneBtnClicked() {
        // The mute flag is flipped, pushed to the engine, and mirrored on the button's activated
        // state and icon.
        isMicMuted = !isMicMuted;
        callClient.setMicMute(isMicMuted);
        closeMicrophoneBtn.setActivated(isMicMuted);
        if (isMicMuted) {
            iv_microphone.setImageResource(R.mipmap.ic_close_microphone_pre);
        } else {
            iv_microphone.setImageResource(R.mipmap.ic_close_microphone);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 39321：被叫方来电；34952：主叫方拨出
        int startType = getIntent().getIntExtra("startType", 0);
        // 被叫页面启动时，若上一个通话页面尚未退出则直接关闭
        if (startType == 39321 && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).isWaitingLastActivityFinished()) {
            Timber.i("TRTCAVCallImpl---isWaitingLastActivityFinished");
            // super.onCreate still has to run before finish. Nothing else is set up, so in
            // onDestroy callClient is null and the hangup and listener removal are skipped.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // cancelAll clears every notification this app has posted when a call screen opens.
            notificationManager.cancelAll();
        }
        // Keeps the screen on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();

        isMale = UserInfo.getInstance().getGender().equals("man");

        banner.setIndicator(new CircleIndicator(this));
        // 显示第一条数据
        banner.setCurrentItem(0);
        banner.setPageTransformer(new AlphaPageTransformer());



        // The caller only gets hang up and the callee gets answer and hang up; mic, speaker and
        // timer appear later in showCallingUi.
        if (startType == 34952) {
            titleTv.setText(R.string.voice_caller_title);
            closeMicrophoneBtn.setVisibility(View.GONE);
            openSpeakerBtn.setVisibility(View.GONE);
            answerBtn.setVisibility(View.GONE);
            hangUpBtn.setVisibility(View.VISIBLE);
            callingTimeTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(R.string.voice_called_title);
            closeMicrophoneBtn.setVisibility(View.GONE);
            openSpeakerBtn.setVisibility(View.GONE);
            answerBtn.setVisibility(View.VISIBLE);
            hangUpBtn.setVisibility(View.VISIBLE);
            callingTimeTv.setVisibility(View.GONE);
        }

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The default ringtone plays on both sides until a user enters, an answer is accepted or
        // the screen is torn down.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        callClient = TRTCAVCallImpl.sharedInstance(this);
        // From here on, engine events reach CallEventListener until onDestroy removes it.
        callClient.addListener(callListener);

        Intent intent = getIntent();
        ProfileManager.getInstance().getUserModel();
        int defaultHeader = R.mipmap.profile_man_default_head;
        // 被叫方：展示来电用户信息
        if (startType == 39321) {
            otherUserModel = (UserModel) intent.getSerializableExtra(
                    "being_call_user_model");
            Timber.i("mSponsorUserModel:" + otherUserModel.toString());
            if (otherUserModel != null) {
                // These fields feed the evaluation screen, the album fallback image in showAlbum
                // and the user detail request.
                roomId = otherUserModel.roomId;
                otherUserId = otherUserModel.userId;
                otherUserAvatar = otherUserModel.userAvatar;
                otherUserName = otherUserModel.userName;
                otherSideNicknameTv.setText(otherUserName);
                // The default avatar is the other gender's placeholder: a male local user sees the
                // female one.
                if (UserInfo.getInstance().isMan()){
                    defaultHeader = R.mipmap.profile_women_default_head;
                }else{
                    defaultHeader = R.mipmap.profile_man_default_head;
                }
                AppUtils.loadCircleImage(VoiceCallActivity.this, otherUserModel.userAvatar, otherSideHeadImg, defaultHeader);
                Timber.d("头像1==" + otherUserModel.userAvatar);
            }
            // With pattern {0, 1000, 1000} and repeat index 0, vibration starts with no delay,
            // then goes one second on and one second off, repeating until cancel.
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
            ringtone.play();

            // otherUserId must be a decimal number string here, as it is parsed to a long.
            presenter.requestUserDetail(Long.parseLong(otherUserId));

        } else {
            IntentParams params = (IntentParams) intent.getSerializableExtra("user_model");
            DiallingResponse.DataBean data = (DiallingResponse.DataBean) intent.getSerializableExtra("call_model");
            if (params != null) {
                // callMembers now refers to the list taken from the extras, not the empty list the
                // field started with.
                callMembers = params.mUserModels;
                if (callMembers != null) {
                    // Each pass overwrites the displayed name, avatar and other-user fields, so
                    // after the loop they hold the last model's values.
                    for (UserModel model : callMembers) {
                        callMemberMap.put(model.userId, model);
                        otherSideNicknameTv.setText(model.userName);
                        if (UserInfo.getInstance().isMan()){
                            defaultHeader = R.mipmap.profile_women_default_head;
                        }
                        AppUtils.loadCircleImage(VoiceCallActivity.this, model.userHead, otherSideHeadImg, defaultHeader);
                        Timber.d("头像2==" + model.userHead);
                        otherUserId = model.userId;
                        otherUserAvatar = model.userHead;
                        otherUserName = model.userName;

                        // Without a DiallingResponse in the extras, the presenter is asked for
                        // dial parameters. With one, the price is shown and the call is placed at
                        // once.
                        if (data == null) {
                            presenter.requestDialParams(otherUserId);
                        } else {
                            showDiamond(data.getDiamond());
                            onDialSuccess(data.getRoomId(), data.getPrivateMapKey());
                            //主叫拨打电话后，等待被叫响应
                        }
                    }

                }
                // The caller hears the same ringing and vibration while waiting for an answer.
                vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
                ringtone.play();
                presenter.requestUserDetail(Long.parseLong(otherUserId));
            }
        }
        // Female users never see the cost row; for male users showCallingUi hides it once the call
        // starts.
        if (!isMale) {
            ll_money.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_call;
    }

    @Override
    public void onDestroy() {
        TUIKitLog.i("voice---onDestroy", "onDestroy");
        super.onDestroy();
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (ringtone != null) {
            ringtone.stop();
        }
        if (callClient != null) {
            // This matches the addListener in onCreate.
            callClient.removeListener(callListener);
        }
        //这里区分下通话状态
        if (callClient != null && (isCallConnected || answerBtn.getVisibility() == View.GONE)) {
            // An unanswered incoming screen only closes here. A connected call, or any screen
            // whose answer button is hidden, is hung up in the engine.
            callClient.hangup();
        }
        // Removes the pending heartbeat and any messages posted with this activity as the token.
        handler.removeCallbacks(heartbeatTask);
        handler.removeCallbacksAndMessages(this);
        heartbeatTask = null;
    }

    public void onHangUpBtnClicked() {
        // In the in-call state a confirm dialog comes first: its cancel button asks the presenter
        // to hang up, and its confirm button leaves the call running. Before that state, the
        // hang-up request goes straight to the presenter.
        if (callState == 30583) {

            BaseXpopup pop = new BaseXpopup(this);
            pop.setContent("相遇不易，确认不继续聊一下吗？");
            pop.setTitle("");
            pop.setCancelText("残忍拒绝");
            pop.setConfirmText("再聊一会");
            pop.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void confirm() {
                }

                @Override
                public void cancel() {
                    presenter.requestHangUp(roomId, false);

                }
            });
            PopupInfo popupConfig = new PopupInfo();
            popupConfig.shadowBgColor = R.color.black;
            // Back and outside taps cannot dismiss it, so one of the two buttons must be picked.
            popupConfig.isDismissOnBackPressed = false;
            popupConfig.isDismissOnTouchOutside = false;
            PopupType popupPosition = PopupType.Center;
            pop.popupInfo = popupConfig;
            pop.show();
        } else {
            presenter.requestHangUp(roomId, false);
        }
    }

    public void onOpenSpeakerBtnClicked() {
        // Same toggle pattern as the mic button, for hands-free output.
        isSpeakerOn = !isSpeakerOn;
        callClient.setHandsFree(isSpeakerOn);
        openSpeakerBtn.setActivated(isSpeakerOn);
        if (isSpeakerOn) {
            iv_speaker.setImageResource(R.mipmap.ic_open_speaker_pre);
        } else {
            iv_speaker.setImageResource(R.mipmap.ic_open_speaker);
        }
    }

    public static Intent createCallIntent(Context context, int startType) {
        if (context instanceof ChatActivity) {
            // Remembers the chat screen so hangUp can report the call length to it.
            chatHost = (ChatCallHost) context;
        }
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, VoiceCallActivity.class);
        // Only startType is put here; the caller side of onCreate also reads the user_model and
        // call_model extras.
        intent.putExtra("startType", startType);
        return intent;
    }

    public final void showCallingUi() {
        // 30583 is the in-call state read by onHangUpBtnClicked and hangUp.
        callState = 30583;
        titleTv.setText(R.string.voice_calling_title);
        ll_money.setVisibility(View.GONE);
        closeMicrophoneBtn.setVisibility(View.VISIBLE);
        openSpeakerBtn.setVisibility(View.VISIBLE);
        hangUpBtn.setVisibility(View.VISIBLE);
        callingTimeTv.setVisibility(View.VISIBLE);
        // With the answer button hidden, onDestroy and hangUp hang up instead of rejecting.
        answerBtn.setVisibility(View.GONE);
        callingTimeTv.start();
        // The base is reset right after start, so the timer counts from zero at the moment the
        // call connects.
        callingTimeTv.setBase(SystemClock.elapsedRealtime());
    }

    @Override
    public void initPreviousState() {
        if (null == presenter) {
            // Creates the presenter if the base class has not, then attaches this view.
            presenter = new VoiceCallPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onAnswered(String privateMapKey) {
        // On the callee's path the call is flagged connected, the ringing is silenced, the engine
        // accepts with the key from the presenter, and the layout switches to the in-call one.
        isCallConnected = true;
        vibrator.cancel();
        ringtone.stop();
        callClient.accept(privateMapKey);
        showCallingUi();
    }

    @Override
    public void onBalanceInsufficient() {
        BaseXpopup pop = new BaseXpopup(this);
        // Both buttons end the call; confirm first opens the recharge screen.
        pop.setContent("当前余额不足，充值才能继续通话<br>是否去充值");
        pop.setTitle("");
        pop.setCancelText("取消");
        pop.setConfirmText("确认");
        pop.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void cancel() {
                hangUp(false);
            }

            @Override
            public void confirm() {
                startActivity(RechargeActivity.newIntent(VoiceCallActivity.this));
                hangUp(false);
            }
        });
        PopupInfo popupConfig = new PopupInfo();
        popupConfig.shadowBgColor = R.color.black;
        popupConfig.isDismissOnBackPressed = false;
        popupConfig.isDismissOnTouchOutside = false;
        PopupType popupPosition = PopupType.Center;
        pop.popupInfo = popupConfig;
        pop.show();
    }

    public static void startIncomingCall(Context context, UserModel model, List<UserDetailResponse.DataBean.AlbumListBean> albumList) {
        if (context instanceof ChatActivity) {
            chatHost = (ChatCallHost) context;
        }
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        // The static album list is rebuilt for every incoming call. With no album entries, the
        // caller's userHead is the single image.
        albumImages.clear();
        if (albumList != null) {
            for (UserDetailResponse.DataBean.AlbumListBean albumListBean : albumList) {
                UserFieldParcel userFieldParcel = new UserFieldParcel(albumListBean.getResourceUrl());
                albumImages.add(userFieldParcel);
            }
        }
        if (albumImages.size() == 0) {
            UserFieldParcel userFieldParcel = new UserFieldParcel(model.userHead);
            albumImages.add(userFieldParcel);
        }

        Intent incomingIntent = new Intent(context, VoiceCallActivity.class);
        incomingIntent.putExtra("startType", 39321);
        incomingIntent.putExtra("being_call_user_model", model);
        // NEW_TASK lets the screen start from a context that is not an activity.
        incomingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(incomingIntent);
    }

    @Override
    public void showDiamond(int diamond) {
        // %s formats the int as text; for example, 20 gives "语音通话 20豆/分钟".
        callCostTv.setText(String.format("语音通话 %s豆/分钟", diamond));
    }

    @Override
    public void onDialSuccess(int roomId, String privateMapKey) {
        // The room id is stored first, so hangUp and the evaluation screen use the room the call
        // was placed in.
        this.roomId = roomId;
        List<String> inviteeList = new ArrayList<>();
        if (callMembers != null) {
            for (UserModel model : callMembers) {
                // Every member's userId goes into the invitee list.
                inviteeList.add(model.userId);
            }
        }
        callClient.groupCall(inviteeList, 1, null, this.roomId, privateMapKey);
    }

    @Override
    public void hangUp(boolean isNotMoney) {
        // Cleanup order: stop ringing and the heartbeat, open the evaluation for a connected male
        // user, reject or hang up, report to the chat screen, flag the engine, then finish.
        vibrator.cancel();
        ringtone.stop();
        handler.removeCallbacks(heartbeatTask);
        handler.removeCallbacksAndMessages(this);
        heartbeatTask = null;
        if (isMale && isCallConnected) {
            // The evaluation opens before isCallConnected is cleared below, and isNotMoney is
            // passed on unchanged.
            VideoEvaluationActivity.start(this, otherUserId, 0, otherUserName, otherUserAvatar,
                    callingTimeTv.getText().toString(), isNotMoney, roomId);
        }
        // Reject only when the call never connected and the answer button still shows, as on an
        // unanswered incoming screen. The caller's layout hides that button, so the caller always
        // takes the hangup branch.
        if (!isCallConnected && answerBtn.getVisibility() != View.GONE) {
            Timber.i("TRTCAVCallImpl---voice reject");
            callClient.reject();
        } else {
            Timber.i("TRTCAVCallImpl---voice hangup");
            isCallConnected = false;
            callClient.hangup();
        }

        // Only a call that reached showCallingUi reports its duration to the chat screen, using
        // the chronometer's text, for example "01:30".
        if (chatHost != null && callState == 30583) {
            chatHost.onCallEnded(callingTimeTv.getText().toString(), 0);
        }

        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        finish();
    }

    @Override
    public void showAlbum(List<UserDetailResponse.DataBean.AlbumListBean> albumListBeans) {
        // This local list shadows the static albumImages. A null or empty album falls back to one
        // page showing otherUserAvatar.
        List<UserFieldParcel> albumImages = new ArrayList<>();
        if (albumListBeans != null && albumListBeans.size() > 0) {
            for (UserDetailResponse.DataBean.AlbumListBean albumListBean : albumListBeans) {
                UserFieldParcel userFieldParcel = new UserFieldParcel(albumListBean.getResourceUrl());
                albumImages.add(userFieldParcel);
            }
        } else {
            UserFieldParcel userFieldParcel = new UserFieldParcel(otherUserAvatar);
            albumImages.add(userFieldParcel);
        }
        banner.setAdapter(new BannerAdapter(albumImages, true));

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Answering found the caller gone: the ringing screen closes.
     */
    @Override
    public void onUserOffline() {
        showToast("对方已挂断");
        // When the call is not connected and the answer button still shows, hangUp takes the
        // reject branch.
        hangUp(false);
    }

}
