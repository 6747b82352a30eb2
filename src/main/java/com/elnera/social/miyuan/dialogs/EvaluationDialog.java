/*
 * Bottom dialog that lets the user rate the other person from a call by picking one option and
 * sending that rating to the server. EvaluationDialog_ViewBinding fills the view fields and routes
 * the close and submit clicks here. Checking a radio button records its label in selectedOption
 * and enables submit. onSubmitBtnClicked maps that label to a good or bad flag, adds device info,
 * serializes the request with Gson, encrypts it and enqueues it, and CallEvaluationCallback
 * handles the reply.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.base.BaseBottomDialog;
import app.ui.dialog.CallEvaluationCallback;
import app.util2.AppUtils;
import com.google.gson.Gson;
import app.net.HttpClient;
import app.net.HttpRequest;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.requestBean.EvaluateBean;
import com.elnera.social.miyuan.widgets.MyRadioGroup;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class EvaluationDialog extends BaseBottomDialog implements MyRadioGroup.OnCheckedChangeListener {

    public static final String TAG = EvaluationDialog.class.getSimpleName();

    /**
     * Copied unchanged into the complaint payload's complaintType; this class never inspects the
     * value.
     */
    public int complaintType;

    public MyRadioGroup optionsRg;
    public TextView submitBtn;

    /**
     * selectedOption stays null until a radio button is checked. callingDuration is only read in
     * onCreate, so it must be assigned before the dialog is shown, or the label shows the text
     * "null".
     */
    public String otherUserId, avatarUrl, nickname, selectedOption, callingDuration;
    public ImageView headImg;
    public TextView nicknameTv;
    public TextView callingDurationTv;
    public ImageView closeBtn;

    /**
     * Only stores the partner's identity and the complaint type; no views are touched here.
     */
    public EvaluationDialog(Context context, String otherUserId, int complaintType, String nickname, String avatarUrl) {
        super(context, R.style.EvaluateDialogTheme);

        this.otherUserId = otherUserId;
        this.complaintType = complaintType;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_evaluation;
    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // The first check enables submit, and nothing in this class disables it again.
        submitBtn.setEnabled(true);
        RadioButton tmp = group.findViewById(checkedId);
        // The button's visible label, not its id, is what submit switches on and sends as the
        // content, so the layout labels must match the case strings exactly.
        selectedOption = tmp.getText().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TYPE_SYSTEM_ALERT puts the dialog above other app windows; on current Android this
        // window type needs the overlay permission.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        super.onCreate(savedInstanceState);
        // optionsRg is only assigned by EvaluationDialog_ViewBinding, so this line depends on the
        // binding having run inside super.onCreate.
        optionsRg.setOnCheckedChangeListener(this);

        AppUtils.loadCircleImage(getContext(), avatarUrl, headImg);
        nicknameTv.setText(nickname);

        // Example: a callingDuration of "03:25" is shown as 语音通话时长：03:25.
        callingDurationTv.setText(String.format("语音通话时长：%s", callingDuration));
    }

    /**
     * Wired to the close button by the binding class; it dismisses without sending anything.
     */
    void onCloseBtnClicked() {
        dismiss();
    }

    /**
     * Wired to the submit button. It returns right after enqueueing, and the outcome arrives later
     * through CallEvaluationCallback.
     */
    void onSubmitBtnClicked() {
        String option = selectedOption;
        String toUserId = otherUserId;
        Gson gson = new Gson();
        EvaluateBean requestBean = new EvaluateBean();

        //构建设备信息
        EvaluateBean.DevicePropertiesBean properties = new EvaluateBean.DevicePropertiesBean();
        properties.setAppId("WECHAT_APP_ID_PLACEHOLDER").setVersion(AppUtils.getVersionName(App.context));
        requestBean.setDeviceProperties(properties);

        //构建请求数据
        EvaluateBean.ComplaintBean complaint = new EvaluateBean.ComplaintBean();

        // -1 marks a label not listed below; it is sent as is rather than rejected.
        int isGood = -1;
        // Example: "幽默风趣" sets 1, "聊天敷衍" or "不漏全部脸庞" set 0, and any other label leaves -1.
        switch (option) {
            case "小鸟伊人":
            case "善解人意":
            case "幽默风趣":
                isGood = 1; // 好评
                break;
            case "聊天敷衍":
            case "不解风情":
                isGood = 0; // 差评
                break;
            case "不漏全部脸庞":
                isGood = 0;// 差评
                break;

        }

        // The sender id is read from the UserInfo singleton at submit time; the receiver is the
        // otherUserId given to the constructor.
        complaint.setContent(option)
                .setUserId(UserInfo.getInstance().getUserId())
                .setOtherUserId(toUserId)
                .setIsGood(isGood)
                .setComplaintType(complaintType);
        requestBean.setComplaint(complaint);

        String requestJson = gson.toJson(requestBean);
        Timber.d(TAG + "/requestHangUp/requestJson/" + requestJson);
        // The encrypted text, not the JSON, becomes the request body.
        requestJson = AppUtils.encrypt(requestJson, "RESPONSE_KEY_PLACEHOLDER");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://server.example//im/interface/sdkData?requestId=14&a=1&b=2";
        builder.method = 1;
        builder.body(requestJson);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(builder);


        // HttpClient is scoped to this dialog, and the callback reuses the same Gson instance to
        // read the reply.
        HttpClient.with(this).enqueue(request, new CallEvaluationCallback(this, gson));

    }

}
