/*
 * Looks up its views by id in onCreate, wires the buttons, registers on EventBus and asks
 * InvitePresenter for the invite home data. showInviteHome stores the code and the download URL in
 * fields that the copy and share buttons read later, so until the first answer those buttons see
 * empty strings. The invitedPeople list is owned here and read by InvitedPeopleAdapter; it is
 * refilled in place and the adapter is then notified. A claimed reward or a BindSuccessEvent
 * triggers a fresh request, which redraws the totals and the bind row.
 */
package com.elnera.social.miyuan.ui.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.invite.BindSuccessEvent;
import app.invite.InviteHomeView;
import app.invite.InvitePresenter;
import app.ui.base.BaseActivity;
import app.ui.binding.InviteBindingBase;
import app.util2.AppUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.CopyLinkSuccessDialog;
import com.elnera.social.miyuan.dialogs.ShareLinkDialog;
import com.elnera.social.miyuan.dialogs.SharePosterDialog;
import com.elnera.social.miyuan.model.responseBean.InviteHomeResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite friends (activity_invite): my invite code, today's and total rewards, the people I
 * invited (requestId 33), claiming the reward (34), sharing the download link or a poster with
 * the code to WeChat, and binding the code of whoever invited me (InviteCodeActivity).
 */
public class InviteActivity extends BaseActivity<InviteBindingBase, InvitePresenter> implements InviteHomeView {

    public TextView inviteCodeTv;
    public TextView todayRewardDiamond;
    public TextView totalReward;
    public TextView totalPeople;
    public TextView emptyTv;
    public TextView bindCodeTv;
    public RecyclerView invitedPeopleRv;
    /**
     * Shared with the adapter. Being final, it is only ever refilled in place, never replaced.
     */
    public final List<InviteHomeResponse.DataBean.InviteListBean> invitedPeople = new ArrayList<>();
    /**
     * Both start empty, so copyInviteCode does nothing before the first response arrives.
     */
    public String inviteCode = "";
    public String downloadUrl = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteActivity.class);
    }

    @Override
    public void initPreviousState() {
        // Reuses a presenter that already exists; attachView runs either way, so the presenter
        // points at this instance.
        if (presenter == null) {
            presenter = new InvitePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteCodeTv = findViewById(R.id.invite_code_tv);
        todayRewardDiamond = findViewById(R.id.today_reward_diamond);
        totalReward = findViewById(R.id.total_reward);
        totalPeople = findViewById(R.id.total_people);
        emptyTv = findViewById(R.id.empty_tv);
        bindCodeTv = findViewById(R.id.tv_bind_code);
        invitedPeopleRv = findViewById(R.id.invited_people_rv);
        invitedPeopleRv.setLayoutManager(new LinearLayoutManager(this));
        invitedPeopleRv.setAdapter(new InvitedPeopleAdapter());

        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.copy_btn).setOnClickListener(v -> copyInviteCode());
        findViewById(R.id.get_reward_btn).setOnClickListener(v -> presenter.getInviteReward());
        findViewById(R.id.btn_url_share).setOnClickListener(v ->
                new ShareLinkDialog(downloadUrl).show(getSupportFragmentManager(), "ShareLinkDialog"));
        findViewById(R.id.btn_poster_share).setOnClickListener(v ->
                new SharePosterDialog(downloadUrl, inviteCode).show(getSupportFragmentManager(), "SharePosterDialog"));
        bindCodeTv.setOnClickListener(v -> startActivity(InviteCodeActivity.newIntent(this)));

        // Listens for BindSuccessEvent until onDestroy; the event reloads the screen after a code
        // is bound.
        EventBus.getDefault().register(this);
        presenter.requestInviteHome();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void copyInviteCode() {
        // An empty code means there is no data yet, so nothing is copied and no dialog shows.
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the code text is put on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("", inviteCode));
        new CopyLinkSuccessDialog().setContent("复制成功").show(getSupportFragmentManager(), "CopyLinkSuccessDialog");
    }

    @Override
    public void showInviteHome(InviteHomeResponse result) {
        InviteHomeResponse.DataBean data = result.getDataBean();
        // A response without data leaves the screen and the stored code and URL unchanged.
        if (data == null) {
            return;
        }
        // A null code or URL is stored as an empty string, so the copy check and the share dialogs
        // never receive null.
        inviteCode = data.getUserInviteCode() == null ? "" : data.getUserInviteCode();
        downloadUrl = data.getDownloadUrl() == null ? "" : data.getDownloadUrl();
        inviteCodeTv.setText(inviteCode);
        todayRewardDiamond.setText(String.valueOf(data.getTodayReward()));
        totalReward.setText(String.valueOf(data.getTotalReward()));
        totalPeople.setText(String.valueOf(data.getTotalPeople()));
        // Whoever already has an inviter cannot bind another code.
        bindCodeTv.setVisibility(TextUtils.isEmpty(data.getParentId()) ? View.VISIBLE : View.GONE);
        // Cleared and refilled rather than appended to, so a reload after a claim or bind does not
        // duplicate rows. A null list leaves it empty.
        invitedPeople.clear();
        if (data.getInviteList() != null) {
            invitedPeople.addAll(data.getInviteList());
        }
        invitedPeopleRv.getAdapter().notifyDataSetChanged();
        // Exactly one of the empty text and the list is visible.
        emptyTv.setVisibility(invitedPeople.isEmpty() ? View.VISIBLE : View.GONE);
        invitedPeopleRv.setVisibility(invitedPeople.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onInviteRewardReceived() {
        showToast("领取成功");
        // Reloads after a claim so today's and total rewards show the new values.
        presenter.requestInviteHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindSuccess(BindSuccessEvent event) {
        presenter.requestInviteHome();
    }

    public class InvitedPeopleAdapter extends RecyclerView.Adapter<InvitedPeopleAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the shared item layout; Holder looks up its three views once per created row.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invited_people_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            InviteHomeResponse.DataBean.InviteListBean item = invitedPeople.get(position);
            holder.nickname.setText(item.getReferralName());
            // createDate is treated as epoch milliseconds and shown as a date only. For example,
            // 86400000 shows as 1970-01-02 in a UTC time zone.
            holder.createTime.setText(TimeUtils.millis2String(item.getCreateDate(), "yyyy-MM-dd"));
            AppUtils.loadCircleImage(InviteActivity.this, item.getReferralHeadImg(), holder.head);
        }

        @Override
        public int getItemCount() {
            return invitedPeople.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView head;
            public final TextView nickname;
            public final TextView createTime;

            public Holder(View itemView) {
                super(itemView);
                head = itemView.findViewById(R.id.user_head_img);
                nickname = itemView.findViewById(R.id.user_nickname);
                createTime = itemView.findViewById(R.id.create_time_tv);
            }
        }
    }
}
