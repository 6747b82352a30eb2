/*
 * Shows the system message conversation in a MessageLayout, using the ChatInfo passed in the
 * intent. onCreate connects the list to the presenter's adapter and to listener objects that
 * receive this activity, then asks the presenter to load the chat. The presenter reports back
 * through onChatReady, which scrolls to the newest message, or through showEmptyView, which swaps
 * the list for the empty placeholder. A per-user counter in SharedPreferences is set to 0 on
 * creation and again on pause.
 */
package com.elnera.social.miyuan.ui.systemmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ChatSystemMessageBaseBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BasePresenter;
import app.systemmessage.MessageClickListener;
import app.systemmessage.ItemTouchListener;
import app.systemmessage.MessageActionListener;
import app.systemmessage.SystemMessagePresenter;
import app.systemmessage.SystemMessageView;
import com.blankj.utilcode.util.SPUtils;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnera.social.miyuan.R;

public class SystemMessageActivity extends BaseActivity<ChatSystemMessageBaseBinding, SystemMessagePresenter> implements SystemMessageView{

    public MessageLayout systemMessageRv;
    public TextView titleTv;
    public LinearLayout no_chat_view;


    public ChatInfo chatInfo;
    public static final String TAG = SystemMessageActivity.class.getSimpleName();

    /**
     * Gives callers that hold only the activity its presenter, typed as the base presenter.
     */
    public static BasePresenter presenterFrom(SystemMessageActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so chatInfo is already set while the base class runs its own
        // creation steps.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("ChatInfo");
        super.onCreate(savedInstanceState);

        titleTv.setText("系统消息");
        systemMessageRv.setAdapter(presenter.adapter);
        systemMessageRv.setPopActionClickListener(new MessageActionListener(this));

        // When the list asks for older messages, the presenter loads more relative to an item
        // taken from the adapter, or relative to nothing when the adapter is empty.
        systemMessageRv.setLoadMoreMessageHandler(() -> {
            presenter.loadMoreMessages(presenter.adapter.getItemCount() > 0 ? presenter.adapter.getItem(1) : null);
        });
        systemMessageRv.setEmptySpaceClickListener(() -> {
        });
        systemMessageRv.addOnItemTouchListener(new ItemTouchListener(this));
        systemMessageRv.setOnItemClickListener(new MessageClickListener(this));
        // Loading starts only after the adapter and every listener are attached, so the first
        // results arrive in a fully wired list.
        presenter.loadChat(chatInfo);
        // The key joins sp_system_num_ with the logged-in user's id, so each account keeps its own
        // value. Writing it again in onPause means it is 0 whenever the screen is left, even if it
        // changed while the screen was open.
        SPUtils.getInstance().put("sp_system_num_" + UserInfo.getInstance().getUserId(), 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_messege;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        SPUtils.getInstance().put("sp_system_num_" + UserInfo.getInstance().getUserId(), 0);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new SystemMessagePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onChatReady() {
        systemMessageRv.scrollToEnd();
    }

    @Override
    public void showEmptyView() {
        systemMessageRv.setVisibility(View.GONE);
        no_chat_view.setVisibility(View.VISIBLE);
    }

    public static Intent getStartIntent(Context mContext) {
        return new Intent(mContext, SystemMessageActivity.class);
    }

    // A tap on the list outside every message; the screen has no input panel to close.
    public void onBlankAreaClicked() {
        hideKeyboard();
    }
}
