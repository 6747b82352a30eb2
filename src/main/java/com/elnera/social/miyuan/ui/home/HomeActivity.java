/*
 * Builds the signed-in user's main screen. onCreate fills the fragments list, choosing the home
 * page by gender, and hands it to TabsAdapter over the ViewPager. The radio tabs and the pager are
 * kept in step both ways, through selectTab and a page listener. The unread badge is recomputed
 * from the IM conversations on resume and on REFRESH_CONVERSATION events from EventBus.
 * SessionPresenter, created in initPreviousState, runs the session calls and answers through the
 * SessionView callbacks, which raise the update and download dialogs.
 */
package com.elnera.social.miyuan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.home.nearby.WomenHomeFragment;
import app.im.push.OfflinePushHelper;
import app.session.SessionPresenter;
import app.session.SessionView;
import app.ui.base.BaseActivity;
import app.ui.binding.MainTabsBaseBinding;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.UpdateAppDialog;
import com.elnera.social.miyuan.dialogs.UpdateDialog;
import com.elnera.social.miyuan.model.responseBean.CheckUpdateResponse;
import com.elnera.social.miyuan.ui.home.conversationfragment.ConversationFragment;
import com.elnera.social.miyuan.ui.home.dynamic.DynamicFragment;
import com.elnera.social.miyuan.ui.home.homefragment.ManHomeFragment;
import com.elnera.social.miyuan.ui.home.minefragment.NewMineFragment;
import com.elnera.social.miyuan.widgets.MyRadioGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The home shell every login path ends in: four tabs (home, moments, messages, mine) over a
 * ViewPager, the unread badge on the messages tab, and the session work of the signed-in user
 * (update check, login and online-time reports, gift catalogue).
 */
public class HomeActivity extends BaseActivity<MainTabsBaseBinding, SessionPresenter> implements SessionView {

    /**
     * These indexes are ViewPager positions and indexes into fragments, so their order must match
     * the order of the adds in onCreate.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_DYNAMIC = 1;
    public static final int TAB_CONVERSATION = 2;
    public static final int TAB_MINE = 3;

    public ViewPager fragmentContainer;
    public RadioButton homeTab;
    public RadioButton dynamicTab;
    public RadioButton conversationTab;
    public RadioButton mineTab;
    public ImageView ivUnreadBg;
    public TextView unreadLogo;
    public MyRadioGroup bottomTabs;
    public RelativeLayout homeTabLayout;
    public RelativeLayout conversationTabLayout;
    public RelativeLayout mineTabLayout;
    public RelativeLayout dynamicTabLayout;

    /**
     * One fragment per tab, in tab order. TabsAdapter reads this list directly, so it must be
     * filled before the adapter is set.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Created by the first download-progress callback and reused by every later one, so the
     * progress popup is shown only once.
     */
    public UpdateAppDialog updateAppDialog;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity below, so home becomes the task's root
        // and back leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /** What UpdateDialog's buttons read: the activity to close or download from, and the offered update. */
    public static class UpdateClickListener implements UpdateDialog.OnButtonClickListener {
        public final HomeActivity homeActivity;
        public final CheckUpdateResponse.DataBean updateInfo;

        public UpdateClickListener(HomeActivity homeActivity, CheckUpdateResponse.DataBean updateInfo) {
            this.homeActivity = homeActivity;
            this.updateInfo = updateInfo;
        }
    }

    @Override
    public void initPreviousState() {
        presenter = new SessionPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gender is read once, when the list is built, so a later change of gender does not swap
        // the first tab's fragment.
        fragments.add(UserInfo.getInstance().isMan() ? new ManHomeFragment() : new WomenHomeFragment());
        fragments.add(new DynamicFragment());
        fragments.add(new ConversationFragment());
        fragments.add(new NewMineFragment());
        // The limit equals the number of tabs, so once a tab's page is created the pager keeps it
        // instead of destroying it on swipe.
        fragmentContainer.setOffscreenPageLimit(fragments.size());
        fragmentContainer.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        // Swipes check the matching radio button here. Tab clicks go the other way, through
        // selectTab.
        fragmentContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabButton(position).setChecked(true);
            }
        });
        selectTab(TAB_HOME);
        // Registration is paired with the unregister in onDestroy. onMessageEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);

        // These calls come after the pager is set up. Their results arrive through
        // onUpdateAvailable, onLoginReported and the download callbacks below.
        presenter.checkUpdate();
        presenter.reportLogin();
        presenter.fetchGiftResource(0);
        OfflinePushHelper.getInstance().setPushToken();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounts on every resume, so the badge catches up with messages read or received while
        // the activity was in the background.
        refreshUnread();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Runs on every destroy, including a recreation after a configuration change, so the
        // report is sent each time.
        presenter.reportOnlineTime();
        super.onDestroy();
    }

    /**
     * Maps a tab index to its radio button. Any other index, including a negative one, falls back
     * to the home button.
     */
    public RadioButton tabButton(int position) {
        switch (position) {
            case TAB_DYNAMIC:
                return dynamicTab;
            case TAB_CONVERSATION:
                return conversationTab;
            case TAB_MINE:
                return mineTab;
            default:
                return homeTab;
        }
    }

    /**
     * Checks the button both directly and through the group, so MyRadioGroup agrees with it. The
     * pager moves without animation and is skipped when it already shows the page.
     */
    public void selectTab(int position) {
        tabButton(position).setChecked(true);
        bottomTabs.check(tabButton(position).getId());
        if (fragmentContainer.getCurrentItem() != position) {
            fragmentContainer.setCurrentItem(position, false);
        }
    }

    public void onHomeTabClicked() {
        selectTab(TAB_HOME);
    }

    public void onDynamicTabClicked() {
        selectTab(TAB_DYNAMIC);
    }

    public void onConversationTabClicked() {
        selectTab(TAB_CONVERSATION);
    }

    public void onMineTabClicked() {
        selectTab(TAB_MINE);
    }

    /**
     * EventBus delivers on the main thread, so the badge views can be touched directly. Event
     * types other than REFRESH_CONVERSATION are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH_CONVERSATION) {
            refreshUnread();
        }
    }

    /** Sums the unread counts of all conversations into the badge of the messages tab. */
    public void refreshUnread() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Negative per-conversation counts are clamped to zero so they cannot lower the
                // total. For example, counts 3, -1 and 5 give 8.
                int unread = 0;
                // The callback result is cast to ConversationProvider, and every conversation in
                // its data source is summed.
                for (ConversationInfo info : ((ConversationProvider) data).getDataSource()) {
                    unread += Math.max(info.getUnRead(), 0);
                }
                showUnread(unread);
            }

            // On error the badge keeps whatever it showed before.
            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public void showUnread(int unread) {
        if (unreadLogo == null) {
            return;
        }
        // Both badge views hide at zero. Above 99 the text is capped: 150 shows "99+", while 42
        // shows "42".
        int visibility = unread > 0 ? View.VISIBLE : View.GONE;
        unreadLogo.setVisibility(visibility);
        ivUnreadBg.setVisibility(visibility);
        unreadLogo.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    @Override
    public void onLoginReported() {
    }

    @Override
    public void onUpdateAvailable(CheckUpdateResponse.DataBean data) {
        UpdateDialog dialog = new UpdateDialog(this);
        dialog.setVersionName(data.getVersionName());
        dialog.setUpdateContent(data.getUpdateContent());
        dialog.setOnButtonClickListener(new UpdateClickListener(this, data));
        // Back and outside touches cannot dismiss the dialog, so the user must answer through its
        // buttons, which get UpdateClickListener.
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show();
    }

    @Override
    public void onDownloadProgress(int progress) {
        // The first progress callback creates and shows the popup. Later ones only update its
        // value.
        if (updateAppDialog == null) {
            updateAppDialog = new UpdateAppDialog(this);
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(updateAppDialog).show();
        }
        updateAppDialog.setContent(progress);
    }

    @Override
    public void onDownloadComplete(String filePath) {
        // If completion arrives before any progress callback, a progress of 100 creates and shows
        // the dialog first, so updateAppDialog is non-null on the next line.
        if (updateAppDialog == null) {
            onDownloadProgress(100);
        }
        updateAppDialog.onDownloadFinished(filePath);
    }

    public class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds offscreen tabs at STARTED, so only the
            // visible tab reaches onResume.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. FragmentPagerAdapter calls getItem only when no
            // fragment is attached yet for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
