package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.content.Intent;
import com.lxj.xpopup.core.PopupInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MessageCenterBaseBinding;
import app.ui.base.BaseFragment;
import app.social.targetusers.VisitorsPresenter;
import app.social.targetusers.TargetUsersView;
import com.blankj.utilcode.util.NotificationUtils;
import timber.log.Timber;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.OpenNotifyDialog;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.ui.systemmessage.SystemMessageActivity;
import com.elnera.social.miyuan.ui.web.WebActivity;
import com.elnera.social.miyuan.ui.wholookme.VisitorsActivity;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import app.util2.AppUtils;

/**
 * 消息中心Fragment
 */
public class InformationFragment extends BaseFragment<MessageCenterBaseBinding, VisitorsPresenter>
        implements TargetUsersView {

    // 头部的View绑定
    public TextView systemInformationTv;
    public ImageView systemInformationImg;
    public TextView systemUnreadLogo;
    public LinearLayout systemInformationBtn;

    public void onSystemInformationBtnClicked(View v) {
        switch (v.getId()) {
            case com.elnera.social.miyuan.R.id.system_information_btn:
                systemUnreadLogo.setVisibility(View.GONE);
                Intent intent = SystemMessageActivity.getStartIntent(getContext());
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId("-1");
                chatInfo.setChatName("系统消息");
                chatInfo.setTopChat(false);
                chatInfo.setType(1);
                intent.putExtra("ChatInfo", chatInfo);
                startActivity(intent);
                break;
        }
    }

    public TextView onlineNotificationTv;
    public ImageView onlineNotificationImg;
    public TextView onlineUnreadLogo;
    public LinearLayout onlineNotificationBtn;

    public void onOnlineNotificationBtnClicked() {
    }

    public TextView whoSawMeTv;
    public ImageView whoSawMeImg;
    public TextView whoSawMeUnreadLogo;
    public LinearLayout whoSawMeBtn;

    public void onWhoSawMeBtnClicked() {
        presenter.loadTargetUsers(1);
    }

    public TextView helpCenterTv;
    public ImageView helpCenterImg;
    public TextView helpCenterUnreadLogo;
    public LinearLayout helpCenterBtn;

    public void onHelpCenterBtnClicked() {
        if (UserInfo.getInstance().getGender().equals("man")) {
            startActivity(WebActivity.newIntent(getContext(), "file:///android_asset/helpCenter-male.html", "帮助中心"));
        } else {
            startActivity(WebActivity.newIntent(getContext(), "file:///android_asset/helpCenter-female.html", "帮助中心"));
        }
    }

    // 聊天列表
    public RecyclerView chatListRv;
    public LinearLayout noChatView;
    public RelativeLayout rl_notify;
    public TextView open_btn;
    public ImageView close_btn;
    public ChatListAdapter chatListAdapter;

    @Override
    public void initPresenter() {
        if (isPresenterNull()) {
            presenter = new VisitorsPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().register(this);

        if (UserInfo.getInstance().getGender().equals(getString(R.string.sexM))) {
            onlineNotificationBtn.setVisibility(View.GONE);
        }

        if (chatListAdapter == null) {
            chatListAdapter = new ChatListAdapter(getContext());
        }

        chatListRv.setLayoutManager(new LinearLayoutManager(getContext()));

        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage("加载消息失败");
            }

            @Override
            public void onSuccess(Object data) {
                ConversationProvider conversationProvider = (ConversationProvider) data;
                chatListAdapter.setDataProvider(conversationProvider);
                if (chatListAdapter.getItemCount() > 0) {
                    chatListRv.setAdapter(chatListAdapter);
                } else {
                    chatListRv.setAdapter(chatListAdapter);
                    chatListRv.setVisibility(View.GONE);
                    noChatView.setVisibility(View.VISIBLE);
                }
                if (UserInfo.getInstance().isMan()) {
                    presenter.submitUnreadUsers(conversationProvider.getDataSource());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (event.getType() == MessageEvent.REFRESH_CONVERSATION) {
            Timber.d("新消息来了隐藏==============");
            noChatView.setVisibility(View.GONE);
            chatListRv.setVisibility(View.VISIBLE);
        } else if (event.getType() == MessageEvent.UPDATE_SYSTEM_NUM) {

            int systemNum = SPUtils.getInstance().getInt("sp_system_num_" + UserInfo.getInstance().getUserId(), 0);

            Timber.d("系统消息来了========" + systemNum);
            if (systemNum == 0) {
                systemUnreadLogo.setVisibility(View.GONE);
            } else {
                systemUnreadLogo.setVisibility(View.VISIBLE);
                systemUnreadLogo.setText(systemNum + "");
            }
        } else if (event.getType() == MessageEvent.UPDATE_WHO_SEE_NUM) {

            int who_see_num = SPUtils.getInstance().getInt("sp_who_see_num_" + UserInfo.getInstance().getUserId(), 0);

            Timber.d("谁看过我消息来了========" + who_see_num);
            if (who_see_num == 0) {
                whoSawMeUnreadLogo.setVisibility(View.GONE);
            } else {
                whoSawMeUnreadLogo.setVisibility(View.VISIBLE);
                whoSawMeUnreadLogo.setText(who_see_num + "");
            }
        } else if (event.getType() == MessageEvent.SHOW_NOTIFY_DIALOG) {
            long time = SPUtils.getInstance().getLong("sp_close_home_notify_time", 0L);
            if (!NotificationUtils.areNotificationsEnabled() && !TimeUtils.isToday(time)) {
                BasePopupView popupView = new OpenNotifyDialog(getContext());
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.shadowBgColor = R.color.black;
                popupConfig.isDismissOnTouchOutside = false;
                popupConfig.isDismissOnBackPressed = false;
                popupView.popupInfo = popupConfig;
                popupView.show();
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        long time = SPUtils.getInstance().getLong("sp_close_notify_time", 0L);

        if (NotificationUtils.areNotificationsEnabled() || TimeUtils.isToday(time)) {
            rl_notify.setVisibility(View.GONE);
        } else {
            rl_notify.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showTargetUsers(GetTargetUsersResponse.DataBean dataBean) {

        whoSawMeUnreadLogo.setVisibility(View.GONE);

        Intent intent = VisitorsActivity.newIntent(getContext());
        intent.putExtra("dataList", dataBean);
        startActivity(intent);
    }

    public void openNotify() {
        AppUtils.openNotificationSettings();
    }

    public void closeNotify() {
        SPUtils.getInstance().put("sp_close_notify_time", System.currentTimeMillis());
        rl_notify.setVisibility(View.GONE);
    }

    @Override
    public void getDataFail() {
    }

}
