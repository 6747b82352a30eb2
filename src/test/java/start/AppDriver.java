package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.PreferenceHelper;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drives the app in Robolectric as Android and a user would: starts the manifest's launcher activity,
 * lets time pass (main looper and background work), starts the activities the app asks for, grants
 * permission requests, and reads what the screen shows.
 */
public final class AppDriver {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Each test starts as a fresh install. The app's preference singletons keep the preferences of
     * the test that first used them (Robolectric gives every test new files but keeps static
     * fields), so they are made to open this test's files again.
     */
    public AppDriver() {
        LocalOnlyNetwork.install();
        PreferenceHelper.instance = null;
        com.elnera.social.miyuan.ui.certification.CertificationActivity.showExitBtn = true;
        try {
            Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            spUtils.setAccessible(true);
            ((Map<?, ?>) spUtils.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the LAUNCHER activity that the manifest declares. */
    public Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, info.activityInfo.name);
        return start(intent);
    }

    public Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Lets the given time pass on the main looper, in small steps, with real time for background threads. */
    public void settle(Duration total) {
        long steps = Math.max(1, total.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activities that the app asked for (one that clears the task closes the others); returns the screen now on top. */
    public Activity follow() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        Activity top = top();
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    started.forEach(controller -> controller.get().finish());
                }
                top = start(next);
            }
        }
        return top;
    }

    /** Hands the result of a finished screen back to the screen that started it for a result, as Android does. */
    public void returnResult(Activity finished, Activity caller) {
        org.robolectric.shadows.ShadowActivity result = shadowOf(finished);
        controllerOf(caller).pause();
        shadowOf(caller).receiveResult(finished.getIntent(), result.getResultCode(), result.getResultIntent());
        controllerOf(caller).resume();
    }

    /** Comes back to a screen once those opened over it are closed: Android paused it meanwhile and now resumes it. */
    public Activity back(Activity screen) {
        controllerOf(screen).pause().resume();
        return screen;
    }

    /** Turns the phone: Android saves the screen, destroys it and builds it again from what it saved; returns the new one. */
    public Activity rotate(Activity screen) {
        return controllerOf(screen).recreate().get();
    }

    private ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalArgumentException("not started here: " + activity);
    }

    /**
     * The end of a test: runs what the last taps posted (butterknife's debounced clicks stay off until then, across
     * tests too), closes the call screens still open and ends any call, so that no call listener or billing
     * heartbeat of this test reaches the next test's backend. Other screens stay as they are.
     */
    public void close() {
        settle(Duration.ofMillis(100));
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            boolean callScreen = activity instanceof com.elnera.social.miyuan.ui.videocall.VideoCallActivity
                    || activity instanceof com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;
            if (callScreen && !activity.isDestroyed()) {
                started.get(i).destroy();
            }
        }
        com.tencent.liteav.model.TRTCAVCallImpl.sharedInstance(RuntimeEnvironment.getApplication()).hangup();
    }

    /** Destroys the started activities that are still alive, newest first (the end of a test, as when the app is closed). */
    public void destroyAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).destroy();
            }
        }
    }

    /** The newest started activity that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** Answers the activity's last permission request as a user who allows it. */
    public void grantRequestedPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The dialog windows now showing, newest last. */
    public static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The visible texts and view ids of the screen: the activity, then each dialog on top of it. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("screen: ").append(activity.getClass().getName()).append('\n');
        describe(activity.getWindow().getDecorView(), "  ", out);
        for (Dialog dialog : dialogs()) {
            out.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), "  ", out);
        }
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id)
                    .append(text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\"").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** The view with this id name on the screen: the newest dialog first, then the topmost in the activity. */
    public static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<Dialog> showing = dialogs();
        for (int i = showing.size() - 1; i >= 0; i--) {
            View view = showing.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return topmost(activity.getWindow().getDecorView(), id);
    }

    /** The view with this id that is drawn on top: popups added over the screen come after it in the tree. */
    private static View topmost(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = topmost(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getId() == id ? view : null;
    }

    /** Draws the activity and the dialogs on top of it into one PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
