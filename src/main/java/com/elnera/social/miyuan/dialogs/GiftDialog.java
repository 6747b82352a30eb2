/*
 * Bottom dialog fragment that lists gifts and sends a chosen one, opened from either a chat or a
 * video call. loadGifts fills the gifts list from JSON cached in preferences. initView requests
 * fresh gift data and places a GiftFragment built on that list into giftsContainer. sendGift posts
 * the encrypted send request; on success it forwards pendingMessage, posts a closeness event and
 * plays the gift animation, and otherwise it offers a recharge popup. The static SVGA helpers
 * share one main-thread Handler.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.ui.binding.StoragePaths;
import app.ui.base.BaseActivity;
import app.ui.base.BaseDialogFragment;
import app.ui.dialog.GiftClickListener;
import app.ui.dialog.GiftResourceCallback;
import app.ui.dialog.GiftSendCallback;
import app.util.GiftDownloader;
import app.util.PreferenceHelper;
import app.util.SvgaLoader;
import app.util2.AppUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.gift.Gift;
import com.tencent.qcloud.tim.uikit.component.gift.GiftFragment;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.requestBean.GetGiftBean;
import com.elnera.social.miyuan.model.requestBean.SendGiftBean;
import com.elnera.social.miyuan.model.responseBean.GiftResourceResponse;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GiftDialog extends BaseDialogFragment {

    /**
     * Static and bound to the main looper, so delayed stops from any instance run on the UI
     * thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public RelativeLayout giftsContainer;
    /**
     * Read by the send button in GiftDialog_ViewBinding, where null means nothing is sent; this
     * class does not assign it.
     */
    public Gift selectedGift;
    public FragmentManager fragmentManager;
    public GiftFragment giftFragment;
    public static final String TAG = GiftDialog.class.getSimpleName();
    public OnGiftActionListener listener;
    public C2CChatManagerKit chatManager = C2CChatManagerKit.getInstance();
    public BaseActivity host;
    /**
     * Stays true unless the host is a VideoCallActivity. Together with isAddFriend it decides
     * whether titleLl is shown.
     */
    public boolean isFromChat = true;
    public LinearLayout titleLl;
    public boolean isAddFriend = false;
    public TextView balanceTv;

    public SVGAImageView svgaView;

    /**
     * Forwarded to the chat only after the server accepts the gift; null skips both the forward
     * and the closeness event.
     */
    public MessageInfo pendingMessage;
    /**
     * Filled by loadGifts and passed to the GiftFragment created in initView. loadGifts appends
     * without clearing, so calling it twice lists every gift twice.
     */
    public ArrayList<Gift> gifts = new ArrayList<>();

    /**
     * Leaves host null and isFromChat true; the fragment framework uses this constructor when it
     * recreates the dialog.
     */
    public GiftDialog() {
    }


    /**
     * A Context that is neither host type leaves host null and isFromChat at its default of true.
     */
    public GiftDialog(Context context) {
        if (context instanceof VideoCallActivity) {
            host = (VideoCallActivity) context;
            isFromChat = false;
        } else if (context instanceof ChatActivity) {
            host = (ChatActivity) context;
            isFromChat = true;
        }
    }

    /**
     * Detects the host the same way as the one-argument constructor and also keeps the view that
     * sendGift animates after a successful send.
     */
    public GiftDialog(Context context, SVGAImageView svgaView) {
        this.svgaView = svgaView;
        if (context instanceof VideoCallActivity) {
            host = (VideoCallActivity) context;
            isFromChat = false;
        } else if (context instanceof ChatActivity) {
            host = (ChatActivity) context;
            isFromChat = true;
        }
    }

    /**
     * Converts the cached gift resource JSON into Gift items. The add-friend list and the full
     * list live under separate preference keys, chosen by the argument.
     */
    public GiftDialog loadGifts(boolean isAddFriend) {
        this.isAddFriend = isAddFriend;

        Gson gson = new Gson();
        GiftResourceResponse giftDataBean;
        if (isAddFriend) {
            // Gson returns null for the empty-string default, so a missing entry simply yields no
            // gifts.
            String addFriendGiftJson = PreferenceHelper.getInstance(getContext()).getString("AddFriendGifResourceResponse", "");
            giftDataBean = gson.fromJson(addFriendGiftJson, GiftResourceResponse.class);
        } else {
            String giftsJson = PreferenceHelper.getInstance(getContext()).getString("AllGifResourceResponse", "");
            giftDataBean = gson.fromJson(giftsJson, GiftResourceResponse.class);
        }

        // Each level is checked because any of them can be absent from the cached JSON.
        if (giftDataBean != null
                && giftDataBean.getDataBean() != null
                && giftDataBean.getDataBean().getGiftList() != null) {
            for (GiftResourceResponse.DataBean.GiftListBean resourceBean : giftDataBean.getDataBean().getGiftList()) {
                Gift gift = new Gift();
                gift.setName(resourceBean.getTitle());
                gift.setDesc(resourceBean.getTitle());
                // Example: a diamond count of 30 becomes the value text 30觅豆.
                gift.setValue(String.format("%d觅豆", resourceBean.getDiamond()));
                gift.setGiftIconPath(resourceBean.getStaticImgUrl());
                gift.setGiftGifPath(resourceBean.getEffectImgUrl());
                gift.setGiftId(resourceBean.getId());
                // A gift counts as animated only when its effect image URL is non-empty.
                gift.setGif(!TextUtils.isEmpty(resourceBean.getEffectImgUrl()));
                gifts.add(gift);
            }
        }
        // Returns this so the call can be chained onto the constructor before the dialog is shown.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialogTheme;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists at this point in the lifecycle. Its window is docked at the
        // bottom, spans the full width and is as tall as its content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onDestroyView() {
        // Makes the video-call button row visible again whenever this view is torn down, however
        // the dialog was closed.
        if (host instanceof VideoCallActivity) {
            ((VideoCallActivity) host).getButtonsLayout().setVisibility(View.VISIBLE);
        }
        super.onDestroyView();
    }

    public interface OnGiftActionListener {
        void onRecharge();

        void onGiftSend(Gift gift);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Plays a gift animation from <svgaName>.svga under StoragePaths.externalFilesDirPrefix and
     * falls back to the URL when that file is missing. Example: giftId 7 gives the cache key gift7
     * for SvgaLoader.
     */
    public static void playLocalSvga(final SVGAImageView imageView, String svgaUrl, final String svgaName, int giftId) {
        String cacheKey = "gift" + giftId;
        File sdFile = new File(StoragePaths.externalFilesDirPrefix, String.format("%s.svga", svgaName));
        // This listener only stops the animation at the end and leaves the view visible, unlike
        // the network path.
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Timber.d("playSvg-----onFinished()");
                // 播放完成后停止动画
                imageView.stopAnimation();
            }

            @Override
            public void onRepeat() {
                Timber.d("playSvg-----onRepeat()");
            }

            @Override
            public void onPause() {
                Timber.d("playSvg-----onPause()");
            }

            @Override
            public void onStep(int i, double v) {
                Timber.d("playSvg-----onStep()");
            }
        });

        try {
            // The FileInputStream constructor throws FileNotFoundException, so a missing file is
            // caught before any parsing starts.
            SvgaLoader.loadSvga(new FileInputStream(sdFile), cacheKey, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    imageView.clear();
                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    imageView.setVideoItem(svgaVideoEntity);
                    // Passing true makes stepToFrame start playback from the first frame;
                    // stopAfterDelay ends it after six seconds.
                    imageView.stepToFrame(0, true);
                    stopAfterDelay(imageView);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            //该文件不存在, 重新下载
            GiftDownloader.downloadGift(svgaUrl, svgaName, giftId);
            //从网络上下载
            playNetworkSvga(imageView, svgaUrl);
        }
    }

    /**
     * Decodes an .svga straight from its URL and plays it at screen size. The view is hidden again
     * when playback finishes, decoding fails or the URL cannot be parsed.
     */
    public static void playNetworkSvga(
            final SVGAImageView imageView,
            String svgaUrl
    ) {
        // Null URLs and URLs not ending in .svga are ignored, and the view's visibility is left
        // untouched.
        if (svgaUrl == null || !svgaUrl.endsWith(".svga"))
            return;

        imageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Timber.d("playSvg-----onFinished()");
                // 播放完成后停止动画
                imageView.stopAnimation();
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {
                Timber.d("playSvg-----onRepeat()");
            }

            @Override
            public void onPause() {
                Timber.d("playSvg-----onPause()");
            }

            @Override
            public void onStep(int i, double v) {
                Timber.d("playSvg-----onStep()");
            }
        });

        try {
            Timber.d("svgaUrl=%s", svgaUrl);
            // The parser is shared, so the frame size set here stays in effect for later decodes
            // through it.
            SVGAParser parser = SVGAParser.Companion.shareParser();
            int width = AppUtils.getScreenWidth(App.context);
            int height = AppUtils.getScreenHeight(App.context);
            // Frames are sized to the screen as read from App.context, for example 1080 by 2340 on
            // such a display.
            parser.mFrameWidth = width;
            parser.mFrameHeight = height;
            // Decoding runs asynchronously, and only onComplete makes the view visible.
            parser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {
                            Timber.d("##%s", "## FromNetworkActivity load onError");
                            imageView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete(SVGAVideoEntity it) {
                            Timber.d("##%s", "## FromNetworkActivity load onComplete");
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setVideoItem(it);
                            imageView.startAnimation();
                            stopAfterDelay(imageView);
                        }
                    });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Timber.d("new URL needs try catch error.");
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 6秒后停止动画
     */
    public static void stopAfterDelay(SVGAImageView svgaImageView) {
        // Each call posts its own Runnable, so an earlier call can stop a later animation on the
        // same view before that animation's six seconds are up. stopAnimation(true) also clears
        // the displayed frame.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                svgaImageView.stopAnimation(true);
                // Removes any further pending posts of this same Runnable; the stop itself has
                // already run.
                mainHandler.removeCallbacks(this);
            }
        }, 6000);
    }

    /**
     * Requests fresh gift resources, sets up the title row and installs the gift grid. The request
     * always sends isAddFriend 0, whatever value loadGifts received, and its reply goes to
     * GiftResourceCallback.
     */
    @Override
    public void initView(View view) {
        Gson gson = new Gson();
        GetGiftBean requestBean = new GetGiftBean();

        //构建设备信息
        GetGiftBean.DevicePropertiesBean properties = new GetGiftBean.DevicePropertiesBean();
        properties.setAppId("WECHAT_APP_ID_PLACEHOLDER").setVersion(AppUtils.getVersionName(App.context));
        requestBean.setDeviceProperties(properties);

        //构建请求数据
        requestBean.setGift(new GetGiftBean.GiftBean().setIsAddFriend(0).setUserId(UserInfo.getInstance().getUserId()));

        String requestJson = gson.toJson(requestBean);
        Timber.d(TAG + "/getGiftResource/requestJson/" + requestJson);
        // Uses the same key constant as the evaluation request; sendGift uses a different one.
        requestJson = AppUtils.encrypt(requestJson, "RESPONSE_KEY_PLACEHOLDER");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://server.example//im/interface/sdkData?requestId=1&a=1&b=2";
        builder.method = 1;
        builder.body(requestJson);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest okHttpRequest = new HttpRequest(builder);


        // HttpClient gets no owner here, whereas sendGift passes this dialog.
        HttpClient.with(null).enqueue(okHttpRequest, new GiftResourceCallback(this, gson, 0));
        // Example: isAddFriend true from a chat shows the title row, and the same flag from a
        // video call hides it.
        if (isAddFriend && isFromChat) {
            titleLl.setVisibility(View.VISIBLE);
        } else {
            titleLl.setVisibility(View.GONE);
        }

        // Both objects are created once and reused if initView runs again.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }

        if (giftFragment == null) {
            giftFragment = new GiftFragment(gifts);
        }
        giftsContainer.setVisibility(View.VISIBLE);
        giftFragment.setListener(new GiftClickListener(this));

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in giftsContainer, so running initView again does
        // not stack grids.
        transaction.replace(giftsContainer.getId(), giftFragment);
        transaction.commit();
    }

    /**
     * Sends gift.getGiftId() from the current user to toUserId and handles the reply
     * asynchronously. The reply is decrypted with the same key that encrypts the request.
     */
    public void sendGift(final String toUserId, final Gift gift) {
        Gson gson = new Gson();
        int giftId = gift.getGiftId();
        SendGiftBean requestBean = new SendGiftBean();

        //构建设备信息
        SendGiftBean.DevicePropertiesBean properties = new SendGiftBean.DevicePropertiesBean();
        properties.setAppId("WECHAT_APP_ID_PLACEHOLDER").setVersion(AppUtils.getVersionName(App.context));
        requestBean.setDeviceProperties(properties);

        //构建请求数据
        requestBean.setSendIM(new SendGiftBean.SendIMBean()
                .setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(toUserId)
                .setGiftId(giftId));

        String requestJson = gson.toJson(requestBean);
        Timber.d(TAG + "/sendGift/requestJson: " + requestJson);
        requestJson = AppUtils.encrypt(requestJson, "ENCRYPTION_KEY_PLACEHOLDER");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://server.example//im/interface/sdkData?requestId=4&a=1&b=2";
        builder.method = 1;
        builder.body(requestJson);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest okHttpRequest = new HttpRequest(builder);


        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request)  throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(TAG + "-sendGift-onFailure: " + json);
            }

            @Override
            public void onSuccess(HttpRequest requestResponse)  throws IOException {

                String json = AppUtils.decrypt(requestResponse.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(TAG + "-sendGift-onSuccess: " + json);

                JSONObject jsonResponseObject = JSON.parseObject(json);
                // resultCode must be numeric in the reply. A code of 0 together with a data object
                // means the gift was accepted.
                int code = (int) jsonResponseObject.get("resultCode");
                JSONObject dataJsonObject = JSON.parseObject(jsonResponseObject.getString("data"));
                // A non-zero code or missing data falls through to the balance popup below.
                if (dataJsonObject != null && code == 0) {
                    // closeNum is read as a string and carried to EventBus subscribers by the
                    // UPDATE_CLOSE event.
                    String giftCount = dataJsonObject.getString("closeNum");
                    Timber.d("sendGift------礼物发送成功！");
                    if (pendingMessage != null) {
                        // From a video call, the chat manager is pointed at that call's
                        // conversation before sending; from a chat, it keeps its current
                        // conversation.
                        if (host instanceof VideoCallActivity) {
                            chatManager.setCurrentChatInfo(((VideoCallActivity) host).getChatInfo());
                        }
                        // GiftSendCallback receives both this dialog and the message being sent.
                        chatManager.sendMessage(pendingMessage, false, new GiftSendCallback(GiftDialog.this, pendingMessage));

                        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_CLOSE, giftCount));
                    }

                    // svgaView is only set by the two-argument constructor; with the other one
                    // no animation is played.
                    if (svgaView != null) {
                        // The name doubles as the local file name, so it must match the name used
                        // when the file was downloaded.
                        playLocalSvga(svgaView, gift.getGiftGifPath(), gift.getName(), gift.getGiftId());
                    }
                } else {// 余额不足

                    // The popup is bound to host, so it needs a dialog that was created with one
                    // of the two host activities.
                    BaseXpopup baseXpopup = new BaseXpopup(host);
                    baseXpopup.setContent("当前余额不足，充值才能继续送礼<br>是否去充值");
                    baseXpopup.setTitle("");
                    baseXpopup.setCancelText("取消");
                    baseXpopup.setConfirmText("充值");

                    baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                        @Override
                        public void confirm() {
                            // Confirm opens RechargeActivity from the host, and cancel has no
                            // action.
                            host.startActivity(RechargeActivity.createIntent(host));
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.shadowBgColor = R.color.black;
                    // Neither a tap outside nor Back closes the popup; the user has to press one
                    // of its two buttons.
                    popupInfo.isDismissOnTouchOutside = false;
                    popupInfo.isDismissOnBackPressed = false;
                    PopupType popupType = PopupType.Center;
                    baseXpopup.popupInfo = popupInfo;
                    baseXpopup.show();
                }
            }
        };
        HttpClient.with(this).enqueue(okHttpRequest, callback);
    }

}
