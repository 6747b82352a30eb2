/*
 * End-of-call screen that shows who the call was with and how long it lasted, fetches what the
 * call cost, and lets the user rate the other party with one option. start packs the caller's data
 * into intent extras, which onCreate reads back. onCreate then asks ConsumeMoneyPresenter for the
 * room's cost, which comes back through showConsumeMoney. The screen listens on EventBus between
 * onCreate and onDestroy and fetches the cost again on event type 11. Submitting builds an
 * EvaluateBean, turns it into encrypted JSON and sends it through HttpClient with a
 * ConsumeMoneyCallback.
 */
package com.elnera.social.miyuan.ui.videocall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.ui.base.BaseActivity;
import app.ui.binding2.CallFeedbackBindingBase;
import app.payment.consume.ConsumeMoneyCallback;
import app.payment.consume.ConsumeMoneyPresenter;
import app.payment.consume.ConsumeMoneyView;
import com.blankj.utilcode.util.StringUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.model.requestBean.EvaluateBean;
import com.elnera.social.miyuan.model.responseBean.ConsumeMoneyResponse;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.widgets.MyRadioGroup;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 通话结束界面
 */
public class VideoEvaluationActivity extends BaseActivity<CallFeedbackBindingBase, ConsumeMoneyPresenter> implements ConsumeMoneyView {

    /**
     * Copied from the intent extras in onCreate and read again when the rating is submitted.
     */
    public String evaluatedUserId;
    public int complaintType;
    public String nickname;
    public String headUrl;
    public String duration;

    public TextView tvTitle;
    public TextView callingDurationTv;
    public ImageView headImg;
    public MyRadioGroup optionsRg1;
    public MyRadioGroup optionsRg2;
    public RadioButton option1;
    public RadioButton option2;
    public RadioButton option3;
    public Button submitBtn;
    public TextView nicknameTv;
    /**
     * Text of the radio button last checked in either group; null until the user picks one.
     */
    public String selectedOption;
    public TextView tv_num;
    /**
     * Defaults to 0 when the extra is missing, and is sent as a string when asking for the cost.
     */
    public int roomId;
    public boolean isNotMoney;

    /**
     * The duration is stored under the key time, so onCreate must read it with that key, not with
     * duration.
     */
    public static void start(Context context, String evaluatedUserId, int complaintType, String nickname, String headUrl, String duration, boolean isNotMoney, int currentRoomId) {
        Intent intent = new Intent(context, VideoEvaluationActivity.class);
        intent.putExtra("evaluatedUserId", evaluatedUserId);
        intent.putExtra("complaintType", complaintType);
        intent.putExtra("nickname", nickname);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("time", duration);
        intent.putExtra("isNotMoney", isNotMoney);
        intent.putExtra("currentRoomId", currentRoomId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views and the presenter are used only after super.onCreate, which runs first here.
        super.onCreate(savedInstanceState);

        tvTitle.setText("通话结算");

        // Registered here and unregistered in onDestroy, so events reach onMessageEvent only while
        // the screen exists.
        EventBus.getDefault().register(this);

        evaluatedUserId = getIntent().getStringExtra("evaluatedUserId");
        complaintType = getIntent().getIntExtra("complaintType", 0);
        nickname = getIntent().getStringExtra("nickname");
        headUrl = getIntent().getStringExtra("headUrl");
        duration = getIntent().getStringExtra("time");
        isNotMoney = getIntent().getBooleanExtra("isNotMoney", false);
        roomId = getIntent().getIntExtra("currentRoomId", 0);

        presenter.requestConsumeMoney(roomId + "");

        // The two groups act as a single choice: checking a button in one group clears the button
        // last picked in the other and enables submit. Example: pick a button in group 1, then one
        // in group 2; the second listener unchecks option1, and selectedOption becomes the text of
        // the group 2 button.
        optionsRg1.setOnCheckedChangeListener((group, i) -> {
            submitBtn.setEnabled(true);
            if (option3 != null) {
                option3.setChecked(false);
            }
            option1 = (RadioButton) group.findViewById(i);
            selectedOption = option1.getText().toString();
        });
        optionsRg2.setOnCheckedChangeListener((group, i) -> {
            submitBtn.setEnabled(true);
            if (option1 != null) {
                option1.setChecked(false);
            }
            option3 = (RadioButton) group.findViewById(i);
            selectedOption = option3.getText().toString();
        });

        AppUtils.loadCircleImage(this, headUrl, headImg, R.mipmap.women_select);
        nicknameTv.setText(nickname);
        // Both branches set the same option2 text; only the duration label differs, with 0 meaning
        // voice and any other value meaning video.
        if (complaintType == 0) {
            option2.setText("不说话");
            callingDurationTv.setText(String.format("语音通话时长：%s", duration));
        } else {
            option2.setText("不说话");
            callingDurationTv.setText(String.format("视频通话时长：%s", duration));
        }
        // When isNotMoney is set, the recharge prompt opens at once over the results.
        if (isNotMoney) {
            showRechargeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 11 is handled; events of any other type are ignored.
        switch (event.getType()) {
            case 11:
                presenter.requestConsumeMoney(roomId + "");
                break;
        }
    }

    public void onSubmitBtnClicked() {
        ConsumeMoneyPresenter presenter = this.presenter;
        String selectedOption = this.selectedOption;
        String evaluatedUserId = this.evaluatedUserId;
        int complaintType = this.complaintType;
        int roomId = this.roomId;
        // Loading is shown through the presenter's view before the request starts.
        presenter.view.showLoading();
        Gson gson = new Gson();
        EvaluateBean bean = new EvaluateBean();
        // The device data carries the app id string and the app's version name.
        bean.setDeviceProperties(new EvaluateBean.DevicePropertiesBean().setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        EvaluateBean.ComplaintBean complaintBean = new EvaluateBean.ComplaintBean().setContent(selectedOption)
                .setUserId(UserInfo.getInstance().getUserId()).setOtherUserId(evaluatedUserId);
        // Praising options rate the call as good (1), complaints as bad (0), anything else as -1
        int isGood;
        if (selectedOption.equals("小鸟伊人")) {
            isGood = 1;
        } else if (selectedOption.equals("不漏全部脸庞")) {
            isGood = 0;
        } else if (selectedOption.equals("幽默风趣")) {
            isGood = 1;
        } else if (selectedOption.equals("聊天敷衍")) {
            isGood = 0;
        } else if (selectedOption.equals("善解人意")) {
            isGood = 1;
        } else if (selectedOption.equals("不解风情")) {
            isGood = 0;
        } else {
            isGood = -1;
        }
        // Before the complaint is attached to the bean, it gets its rating, the complaint type
        // from the intent and the room id. Example: choosing 幽默风趣 after a call with complaintType
        // 1 in room 42 sends isGood 1, complaintType 1 and roomId 42.
        bean.setComplaint(complaintBean.setIsGood(isGood).setComplaintType(complaintType).setRoomId(roomId));
        String requestJson = gson.toJson(bean);
        Timber.d("c.b0.a.a.b3.v.t" + "/requestHangUp/requestJson/" + requestJson);
        // The plain JSON is logged above; only its encrypted form goes into the request body.
        String encryptedJson = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://server.example//im/interface/sdkData?requestId=14&a=1&b=2";
        builder.method = 1;
        builder.body(encryptedJson);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        ConsumeMoneyCallback callback = new ConsumeMoneyCallback(presenter, gson);
        // The request runs asynchronously through HttpClient bound to the presenter, and
        // ConsumeMoneyCallback handles the response using the same Gson instance.
        HttpClient.with(presenter).enqueue(request, callback);
    }

    public void back() {
        finish();
    }


    @Override
    public void initPreviousState() {
        // Unlike the presenter's creation, attachView runs on every call, even when a presenter
        // already exists.
        if (presenter == null) {
            presenter = new ConsumeMoneyPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_evaluation;
    }

    @Override
    public void onSubmitSuccess() {
        showToast("提交成功");
        finish();
    }

    /**
     * Builds a confirm dialog whose content contains an HTML line break; confirm opens the
     * recharge screen, and cancel runs no code of its own.
     */
    public void showRechargeDialog() {
        BaseXpopup xpopup = new BaseXpopup(this);
        xpopup.setContent("当前余额不足，充值才能继续通话<br>是否去充值");
        xpopup.setTitle("");
        xpopup.setCancelText("取消");
        xpopup.setConfirmText("确认");
        xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void confirm() {
                startActivity(RechargeActivity.createIntent(VideoEvaluationActivity.this));

            }

            @Override
            public void cancel() {

            }
        });
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        // Neither touching outside nor pressing back dismisses the dialog, so the user has to
        // press one of its two buttons.
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType popupType = PopupType.Center;
        xpopup.popupInfo = popupInfo;
        xpopup.show();
    }

    @Override
    public void showConsumeMoney(ConsumeMoneyResponse response) {
        // Shows the diamond count from the response in the cost line.
        tv_num.setText("本次通话消耗"+response.getDataBean().getDiamond()+"觅豆");
        // The close number is passed on as an UPDATE_CLOSE event only when it is non-empty; a set
        // free-call flag posts an event of type 6.
        if (!StringUtils.isEmpty(response.getDataBean().getCloseNum())) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_CLOSE, response.getDataBean().getCloseNum()));
        }
        if (response.getDataBean().isHaveFreeCallNum()) {
            EventBus.getDefault().post(new MessageEvent(6));
        }

    }


}
