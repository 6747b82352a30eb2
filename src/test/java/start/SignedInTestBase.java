package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.permissionx.guolindev.request.InvisibleFragment;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Setup shared by the tests of a signed-in user: the backend stand-in, users that sign in on it as
 * the app's phone login does (requestIds 1 and 4), the session the app keeps after a login
 * (UserInfo) and the IM login it makes then; other users act through the backend's plain-JSON API.
 */
public abstract class SignedInTestBase {
    protected Backend backend;
    protected final AppDriver driver = new AppDriver();

    @Before
    public void startBackend() throws Exception {
        // Also installed by the driver's constructor. install does nothing the second time, so
        // calling it again here is harmless.
        LocalOnlyNetwork.install();
        backend = Backend.start(0);
        System.setProperty("app.server", backend.url());
    }

    @After
    public void stopBackend() {
        driver.close();
        backend.stop();
        System.clearProperty("app.server");
    }

    /** Posts a request beside the app (another user's client) and returns the reply envelope. */
    protected JsonObject post(boolean im, int requestId, String json) throws IOException {
        URL url = new URL(backend.url() + (im ? "//im" : "/") + "/interface/sdkData?requestId=" + requestId);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(answer);
        }
        // The reply envelope is returned whole. The payload inside it stays a JSON string, which
        // data() parses.
        return JsonParser.parseString(answer.toString(StandardCharsets.UTF_8.name())).getAsJsonObject();
    }

    /** What the IM relay holds for the user: every message sent to them, oldest first. */
    protected JsonArray messagesTo(String userId) throws IOException {
        URL url = new URL(backend.url() + "/im/relay/poll");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // since 0 asks for the whole history, so each call returns every message from the
            // start, not only the ones that are new.
            out.write(("{\"userId\":\"" + userId + "\",\"since\":0}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("messages");
        }
    }

    /** The "data" of a reply, parsed. */
    protected static JsonObject data(JsonObject reply) {
        // Throws if the reply has no "data" member, or if that member is not a JSON object encoded
        // as a string.
        return JsonParser.parseString(reply.get("data").getAsString()).getAsJsonObject();
    }

    /** A user with a finished profile (gender 1 man, 2 woman) who signs in by phone; returns the login data. */
    protected JsonObject registeredUser(String phone, int gender, String nickName) throws IOException {
        backend.createUser(phone, gender, nickName);
        post(false, 1, "{\"userLogin\":{\"phone\":\"" + phone + "\"}}");
        return data(post(false, 4, "{\"userLogin\":{\"phone\":\"" + phone + "\",\"verifyCode\":\"" + backend.smsCode(phone) + "\"}}"));
    }

    /** Signs this device in as the user, as the app does after a login: the session, then IM. Returns the user id. */
    protected String signIn(String phone, int gender, String nickName) throws IOException {
        JsonObject login = registeredUser(phone, gender, nickName);
        String userId = login.get("userId").getAsString();
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setUserSig(login.get("sinVal").getAsString());
        UserInfo.getInstance().setToken(login.get("token").getAsString());
        UserInfo.getInstance().setPhone(phone);
        UserInfo.getInstance().setNewUserFlag(2);
        // Any gender other than 1 is stored as "women".
        UserInfo.getInstance().setGender(gender == 1 ? "man" : "women");
        AtomicBoolean done = new AtomicBoolean();
        // The IM login finishes on a callback, so the AtomicBoolean carries completion back to the
        // test thread that waitFor polls.
        TUIKit.login(userId, login.get("sinVal").getAsString(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                done.set(true);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError("IM login failed: " + errCode + " " + errMsg);
            }
        });
        // Fails after ten seconds of app time if the IM login has not reported success.
        waitFor("IM login", done::get);
        return userId;
    }

    /**
     * Answers each permission request that the activity makes now, one after another, as a user who
     * allows them; a request made through the permission library's window-less fragment is answered there.
     */
    protected void allowPermissions(Activity activity) {
        answerPermissions(activity, true);
    }

    /** Answers the activity's permission requests as a user who refuses them for good. */
    protected void refusePermissions(Activity activity) {
        answerPermissions(activity, false);
    }

    private void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest answered = null;
        // Up to three requests made one after another are answered. The loop stops early once a
        // round finds no request, or finds the same request object as the one just answered, which
        // means no new request came.
        for (int i = 0; i < 3; i++) {
            driver.settle(Duration.ofMillis(200));
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || request == answered) {
                return;
            }
            answered = request;
            Fragment asker = activity instanceof FragmentActivity
                    ? ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(InvisibleFragment.TAG) : null;
            int[] results = new int[request.requestedPermissions.length];
            if (allow) {
                // Allowing grants the permissions on the application and leaves the results as
                // zeros, which means granted. Refusing fills every result with PERMISSION_DENIED
                // and grants nothing.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            if (asker == null) {
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            } else {
                // A request made from a fragment reaches the activity with fragment bits in the
                // upper half of its code. Only the lower 16 bits are the fragment's own code, so
                // the mask gives back the code it used.
                asker.onRequestPermissionsResult(request.requestCode & 0xffff, request.requestedPermissions, results);
            }
        }
    }

    /** Hands the result that a finished screen set back to the screen that started it for a result, as Android does. */
    protected void returnResult(Activity caller, Activity finished) {
        // Only a screen that has already finished can hand back a result. Unlike
        // AppDriver.returnResult, the caller is not paused and resumed here.
        assertTrue(finished.isFinishing());
        ShadowActivity done = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), done.getResultCode(), done.getResultIntent());
        driver.settle(Duration.ofMillis(300));
    }

    /** Lets time pass in 100 ms steps until the condition holds; fails after ten seconds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            driver.settle(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition that became true on the last step still
        // passes.
        assertTrue("waited for " + what, condition.getAsBoolean());
    }
}
