/*
 * Plays one looping video full-screen and overlays details of the moment it belongs to: poster
 * avatar and name, location, description, like state and count, and a greeting button. start()
 * passes a serialized MomentData under "video_bean"; onCreate reads it back, or, when it is
 * absent, plays the "video_url" extra with the whole overlay hidden. With a moment, the passed-in
 * values are bound at once, then the presenter fetches fresh detail, which showMomentDetail swaps
 * in and rebinds. Like and unlike requests go through the presenter, and their success callbacks
 * adjust the cached likeCnt and the heart. VideoDetailsActivity_ViewBinding assigns the view
 * fields and routes taps to click().
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.VideoItemBaseBinding;
import app.ui.base.BaseActivity;
import app.message.send.MomentPresenter;
import app.message.send.MomentView;

import com.blankj.utilcode.util.StringUtils;
import timber.log.Timber;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.widgets.LoadingView;
import app.util2.AppUtils;

public class VideoDetailsActivity extends BaseActivity<VideoItemBaseBinding, MomentPresenter> implements MomentView {

    /**
     * Full-screen player; onBackPressed clears its callbacks before all players are released, and
     * onDestroy releases it.
     */
    public EmptyControlVideo videoPlayer;
    public ProgressBar progressbar;
    public ImageView iv_back;
    public ImageView iv_head;
    public TextView tv_name;
    public TextView tv_city;
    public ImageView iv_age;
    public TextView tv_age;
    public ImageView iv_like;
    public TextView tv_like_num;
    public LinearLayout ll_hello;
    public TextView tv_msg;
    public LoadingView loading;

    /**
     * Null when launched without "video_bean", which is why click() guards the avatar and like
     * branches. showMomentDetail replaces it, and the like callbacks write their new count back
     * into it.
     */
    public MomentData moment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    /**
     * MomentData has to be Serializable, because onCreate reads it back with getSerializableExtra
     * and casts it.
     */
    public static void start(Context context, MomentData moment, boolean isGetData) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("video_bean", moment);
        intent.putExtra("get_details", isGetData);
        context.startActivity(intent);
    }

    /**
     * Shows a centered modal dialog that offers a recharge. Confirming opens RechargeActivity, and
     * cancel adds no action of its own.
     */
    @Override
    public void showRechargeHint() {
        BaseXpopup xpopup = new BaseXpopup(this);
        xpopup.setContent("当前余额不足，充值才能继续打招呼哦~<br>是否去充值");
        xpopup.setTitle("");
        xpopup.setCancelText("取消");
        xpopup.setConfirmText("确认");
        xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void confirm() {
                startActivity(RechargeActivity.createIntent(VideoDetailsActivity.this));
            }

            @Override
            public void cancel() {

            }
        });
        PopupInfo popupConfig = new PopupInfo();
        popupConfig.shadowBgColor = R.color.black;
        // Touching outside and pressing back are both disabled, so the user has to pick one of the
        // two buttons.
        popupConfig.isDismissOnTouchOutside = false;
        popupConfig.isDismissOnBackPressed = false;
        PopupType position = PopupType.Center;
        xpopup.popupInfo = popupConfig;
        xpopup.show();
    }

    /**
     * Every tap arrives here through the debounced listeners that the binding class sets, and the
     * branch is chosen by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                if (moment != null) {
                    // The poster id is held as a string and parsed to long here, so a non-numeric
                    // id would throw NumberFormatException.
                    NewUserDetailActivity.start(VideoDetailsActivity.this, Long.parseLong(moment.getUserId()));
                }
                break;
            case R.id.iv_like:
                if (moment != null) {
                    // A selected heart means already liked, so a tap sends the unlike request;
                    // onUnlikeSuccess then lowers the count.
                    if (iv_like.isSelected()) {
                        presenter.unlikeMoment(moment.getMomentId(), moment.getUserId());
                    } else {
                        presenter.likeDynamic(moment);
                    }
                }
                break;
            case R.id.ll_hello:
                // bindDetails makes this button INVISIBLE on the user's own moment, and invisible
                // views receive no taps, so this only fires for other posters.
                presenter.deductAndChat(moment.getUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The player's callback is cleared first, so releasing every video does not report back
        // into an activity that is finishing.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.transparentStatusBar();
        // The status bar is transparent with light icons over the video; this second call repeats
        // the light-font setting and adds a 0.2 alpha argument.
        immersionBar.statusBarDarkFont(false, 0.2F);
        immersionBar.init();
        String videoUrl = getIntent().getStringExtra("video_url");
        moment = (MomentData) getIntent().getSerializableExtra("video_bean");
        if (moment == null) {
            iv_head.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            tv_city.setVisibility(View.GONE);
            iv_age.setVisibility(View.GONE);
            tv_age.setVisibility(View.GONE);
            iv_like.setVisibility(View.GONE);
            tv_like_num.setVisibility(View.GONE);
            ll_hello.setVisibility(View.GONE);
            tv_msg.setVisibility(View.GONE);
            progressbar.setVisibility(View.GONE);
            videoPlayer.setUp(videoUrl, true, "");
        } else {
            boolean isGetData = getIntent().getBooleanExtra("get_details", false);
            // Fresh detail is requested here and answered later by showMomentDetail; until then
            // bindDetails shows the intent's copy. The player takes the first entry of getUrl(),
            // so that list must not be empty.
            presenter.requestMomentDetail(moment.getMomentId(), moment.getUserId());
            presenter.startChatWith(moment.getUserId(), this);
            videoPlayer.setUp((String) moment.getUrl().get(0), true, "");
            videoPlayer.loadThumbnail(moment.getVideoCoverUrl(), R.mipmap.ic_loading);
            bindDetails();
        }
        // Both branches meet here: fullscreen flag, endless looping, and a progress bar scaled to
        // 100.
        videoPlayer.setIfCurrentIsFullscreen(true);
        progressbar.setMax(100);
        videoPlayer.setLooping(true);

        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
        });
        videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // The loading overlay stays up until the player reports state 2; every state is
                // only logged.
                if (state == 2) {
                    loading.setVisibility(View.GONE);
                }
                Timber.d("当前状态==" + state);
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPreviousState() {
        // The presenter is created and attached only once; the null check keeps an existing one.
        if (isPresenterNull()) {
            presenter = new MomentPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onUnlikeSuccess() {
        iv_like.setSelected(false);
        // The new count is derived from the cached one and stored back, e.g. 5 becomes 4, so the
        // next like starts from 4 rather than from the server value.
        int likeNum = moment.getLikeCnt() - 1;
        moment.setLikeCnt(likeNum);
        tv_like_num.setText(likeNum + "");
    }

    @Override
    public void onLikeSuccess() {
        iv_like.setSelected(true);
        int likeNum = moment.getLikeCnt() + 1;
        moment.setLikeCnt(likeNum);
        tv_like_num.setText(likeNum + "");
    }

    @Override
    public void getDataFail() {
        iv_like.setClickable(true);
    }

    /**
     * Copies moment into the views. It runs once from onCreate with the intent's data and again
     * from showMomentDetail with the fetched data.
     */
    public final void bindDetails() {
        tv_msg.setText(moment.getDescription());
        tv_city.setText(moment.getLocation());
        // Only likeFlag 1 selects the heart; any other value clears it, and click() reads this
        // selection to choose between like and unlike.
        if (moment.getLikeFlag() == 1) {
            iv_like.setSelected(true);
        } else {
            iv_like.setSelected(false);
        }
        tv_like_num.setText(moment.getLikeCnt() + "");
        if (StringUtils.isEmpty(moment.getLocation())) {
            tv_city.setVisibility(View.GONE);
        } else {
            tv_city.setText(moment.getLocation());
        }

        if (moment.getUserBase() != null) {

            tv_name.setText(moment.getUserBase().getNickName());
            // The placeholder avatar follows gender: 1 gives man_select, any other value gives
            // women_select.
            AppUtils.loadCircleImage(VideoDetailsActivity.this, moment.getUserBase().getHeadImgUrl(), iv_head,
                    moment.getUserBase().getGender() == 1 ? R.mipmap.man_select : R.mipmap.women_select);
            // The current user's id is compared as a string with the poster id, and on a match the
            // greeting is hidden while INVISIBLE keeps its layout space.
            if (UserInfo.getInstance().getUserId().equals(moment.getUserBase().getUserId() + "")) {
                ll_hello.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showMomentDetail(MomentData entity) {
        // The fetched entity replaces the cached moment wholesale, so later like counts start from
        // the server's likeCnt.
        moment = entity;
        bindDetails();
    }

}
