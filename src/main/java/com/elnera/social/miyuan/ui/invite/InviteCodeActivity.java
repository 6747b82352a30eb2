/*
 * Builds a one-field form in code and sends the typed invite code to the server. The button passes
 * the trimmed text to bindInviteCode, which rejects an empty code. A valid code is wrapped with
 * the signed-in user's id and device properties in an InviteCodeBean, turned into JSON with Gson
 * and encrypted. The result is enqueued on HttpClient with an InviteCodeCallback bound to this
 * activity, which handles the reply.
 */
package com.elnera.social.miyuan.ui.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.invite.InviteCodeCallback;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.ui.base.BaseActivity;
import app.util2.AppUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.InviteCodeBean;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Binds the invite code of whoever invited me (InviteCodeBean, requestId 35); InviteCodeCallback
 * closes the screen when the server takes the code, else shows its answer.
 */
public class InviteCodeActivity extends BaseActivity {

    /**
     * Both views are created in onCreate, so they are null until then.
     */
    public EditText inviteCodeEdit;
    public Button bindBtn;

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteCodeActivity.class);
    }

    @Override
    public void initPreviousState() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code: a vertical column with 16 dp padding on every side, holding
        // a title, the input and the button, the last two at full width.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = AppUtils.dpToPxRound(16f);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("填写邀请码");
        root.addView(title);
        inviteCodeEdit = new EditText(this);
        inviteCodeEdit.setHint("请输入邀请人的邀请码");
        // A single-line field keeps Enter from putting a line break into the code.
        inviteCodeEdit.setSingleLine(true);
        root.addView(inviteCodeEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bindBtn = new Button(this);
        bindBtn.setText("绑定");
        root.addView(bindBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // The text is trimmed before the check, so a code made only of spaces counts as empty and
        // is never sent.
        bindBtn.setOnClickListener(v -> bindInviteCode(inviteCodeEdit.getText().toString().trim()));
    }

    public void bindInviteCode(String inviteCode) {
        // TextUtils.isEmpty is true for both null and the empty string, so either stops here with
        // a toast.
        if (TextUtils.isEmpty(inviteCode)) {
            showToast("请输入邀请码");
            return;
        }
        InviteCodeBean requestBean = new InviteCodeBean();
        requestBean.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // The user id is read from the UserInfo singleton at click time and paired with the
        // trimmed code.
        requestBean.setUserBase(new InviteCodeBean.UserBase(UserInfo.getInstance().getUserId(), inviteCode));
        String requestJson = GsonUtils.toJson(requestBean);
        // Timber logs the plain JSON; only the encrypted form below goes into the request body.
        Timber.d("/setBindCode/requestJson/" + requestJson);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=35&a=1&b=2";
        builder.method = 1;
        // The body is the encrypted JSON string, not the JSON itself.
        builder.body(AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY"));
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        // The callback gets this activity so it can act on the screen when the server answers.
        HttpClient.with(this).enqueue(request, new InviteCodeCallback(this));
    }
}
