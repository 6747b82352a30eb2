/*
 * Shared base for screens. It binds a data-binding layout, registers a static IM event listener,
 * pushes itself onto ActivityStack and styles the status bar. It also implements the BaseView
 * contract with toasts and one blocking progress dialog. Subclasses supply getLayoutId and
 * initPreviousState and may assign presenter; the presenter's start, resume, pause and stop hooks
 * run after the matching activity callbacks. The listener is static and shared by every instance,
 * so its handlers use only app-wide state such as App.context, UserInfo and the utility classes.
 */
package app.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import timber.log.Timber;

import com.gyf.immersionbar.ImmersionBar;

import app.util.ActivityStack;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.OfflineNotificationDialog;
import com.elnera.social.miyuan.ui.splash.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.Utils;

public abstract class BaseActivity<T extends ViewDataBinding, K extends BasePresenter> extends AppCompatActivity implements BaseView {
    public T binding;
    public K presenter;
    public ProgressDialog progressDialog;
    /**
     * Main-looper handler, created in onCreate, so it is null before then.
     */
    public Handler handler;

    public static IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            // User info is cleared before the offline notice is shown.
            UserInfo.getInstance().resetUserInfo();
            OfflineNotificationDialog dialog = new OfflineNotificationDialog();
            dialog.showOfflineNotice();
        }

        @Override
        public void onUserSigExpired() {
            // Shows the expired-account message, then clears user info and restarts at the splash
            // screen through the application context.
            ToastUtil.toastLongMessage("账号已过期，请重新登录");
            restartToSplash(App.context);
        }

        @Override
        public void onNewMessage(V2TIMMessage v2TIMMessage) {
            super.onNewMessage(v2TIMMessage);
            Timber.d("BaseActivity===新消息来了");
            // Only a message whose sender id is "-1" and whose text contains the restriction
            // phrase closes every activity and relaunches the splash screen; any other message
            // goes straight to the refresh post.
            if (v2TIMMessage.getSender().equals("-1")) {
                if (v2TIMMessage.getTextElem() != null && v2TIMMessage.getTextElem().getText().contains("被限制登录")) {
                    ActivityUtils.finishAllActivities();
                    boolean isToMain = com.blankj.utilcode.util.AppUtils.isAppForeground();
                    Context context;
                    // The context is chosen from the top activity, falling back to Utils.getApp() whenever
                    // the first choice is null, so context is never null before use.
                    if (isToMain) {
                        context = ActivityUtils.getTopActivity();
                        if (context == null) {
                            context = Utils.getApp();
                        }
                    } else {
                        context = Utils.getApp();
                    }
                    String pkgName = context.getPackageName();
                    String launcherActivity = SplashActivity.class.getName();
                    Intent launchIntent = new Intent();
                    launchIntent.setComponent(new ComponentName(pkgName, launcherActivity));
                    // The splash component is checked with the package manager before launching,
                    // so an unresolvable intent is logged instead of reaching startActivity.
                    boolean resolve = Utils.getApp().getPackageManager().queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    if (!resolve) {
                        Log.e("ActivityUtils", "intent is unavailable");
                    } else {
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, or the framework throws.
                        if (!(context instanceof Activity)) {
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(launchIntent);
                    }
                }
            }
            // Posted for every new message, the relaunch case included, so conversation lists
            // refresh.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_CONVERSATION));
        }
    };

    /**
     * Always adds FLAG_ACTIVITY_NEW_TASK, which lets callers pass an application context such as
     * App.context.
     */
    public static void restartToSplash(Context context) {
        UserInfo.getInstance().resetUserInfo();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is cancelled first, so at most one loading dialog is visible
        // and progressDialog holds the newest.
        hideLoading();
        ProgressDialog dialog = new ProgressDialog(this);
        // show() comes before setContentView because the progress dialog builds its own layout
        // when first shown, which would replace progress_dialog if it were set earlier; color 0
        // makes the window background fully transparent.
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setIndeterminate(true);
        // Back and outside touches cannot close it; only hideLoading does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        progressDialog = dialog;
    }

    @Override
    public void hideLoading() {
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showToast(String message) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public abstract void initPreviousState();

    public void onCreate(Bundle savedInstanceState) {
        // initPreviousState runs before super.onCreate, giving subclasses a hook before the
        // framework creates the activity.
        initPreviousState();
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());

        // A layout id of 0 skips setContentView here and leaves binding null.
        if (getLayoutId() != 0) {
            int layoutId = getLayoutId();
            DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            // bind the layout that was just added to the content view
            binding = DataBindingUtil.setContentView(this, layoutId, bindingComponent);
        }

        // Bound after the content view is set, so view lookups find the inflated views.
        ButterKnife.bind(this);
        TUIKit.addIMEventListener(imEventListener);
        ActivityStack.getInstance().push(this);

        // White status bar with dark icons, fitted to system windows; none of it applies until
        // init().
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(this);
        super.onDestroy();
    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void onPause() {
        super.onPause();
        // Each lifecycle forwarder calls super first, then the presenter hook only when a
        // presenter is set.
        if (!isPresenterNull()) {
            presenter.onPause();
        }
    }

    public void onResume() {
        super.onResume();
        if (!isPresenterNull()) {
            presenter.onResume();
        }
    }

    public void onStart() {
        super.onStart();
        if (!isPresenterNull()) {
            presenter.onStart();
        }
    }

    public void onStop() {
        super.onStop();
        if (!isPresenterNull()) {
            presenter.onStop();
        }
    }

    public void hideKeyboard() {
        // Uses the focused view's window token; with no focused view nothing happens.
        View v = getCurrentFocus();
        if (v != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public boolean isPresenterNull() {
        return presenter == null;
    }

    public void showKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(v, 0);
        }
    }

    public void onVisibilityChanged(boolean visible) {

    }
}
