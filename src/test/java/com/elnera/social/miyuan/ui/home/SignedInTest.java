/*
 * Gives each signed-in test its own running backend, reached through the app.server property, and
 * a driver for the app's screens. signIn stores the user's session in UserInfo and the
 * preferences. The other helpers talk to the backend over plain HTTP as other clients would: JSON
 * posts by requestId, uploads, the IM relay's poll and send, relation lists, recharges. home()
 * starts the app from launch. The tap, result and settle helpers drive the screens. startBackend
 * and stopBackend reset the static state that the app keeps between tests.
 */
package com.elnera.social.miyuan.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import app.util.ClickGuard;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;

import backend.Backend;

import com.tencent.liteav.login.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import start.AppDriver;

/**
 * Shared setup of the tests that start from a signed-in user: the backend stand-in on localhost,
 * a user it holds, and the session stored as a login stores it (UserInfo, consent given).
 */
public abstract class SignedInTest {
    /**
     * Set again before every test, so each test talks to its own server.
     */
    protected Backend backend;
    protected final AppDriver driver = new AppDriver();
    /**
     * Set by signIn and read by the subclasses when they build requests and check relations.
     */
    protected long me;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        // The URL must be set before the app starts, because the app reads its server address from
        // this property.
        System.setProperty("app.server", backend.url());
        // PreferenceHelper.instance and ClickGuard.lastClickTime are static, so without these
        // resets their values would carry over from the previous test in the same JVM.
        PreferenceHelper.instance = null;
        ClickGuard.lastClickTime = 0;
        // the phone's player plays what it is given (the default ringtone of the call screens, recordings)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void stopBackend() {
        // The property is cleared after the stop, so a later test cannot reach the address of a
        // stopped server.
        driver.close();
        backend.stop();
        System.clearProperty("app.server");
        // the app's preference singleton keeps the first context it saw: the next test starts afresh
        PreferenceHelper.instance = null;
    }

    /** A user of the stand-in, stored as the session a phone login leaves (id, sig, gender, phone). */
    protected long signIn(String phone, int gender, String nickName) throws IOException {
        // The new user gets the avatar URL /files/<id>.png through request 6 before the session is
        // filled in.
        me = backend.createUser(phone, gender, nickName);
        post(false, 6, "{\"userBase\":{\"userId\":\"" + me + "\",\"headImgUrl\":\"" + backend.url() + "/files/" + me + ".png\"}}");
        UserInfo info = UserInfo.getInstance();
        info.setUserId(String.valueOf(me));
        info.setUserSig("sig-" + me);
        info.setToken("token-" + me);
        // Gender 1 is stored as "man"; any other value is stored as "women".
        info.setGender(gender == 1 ? "man" : "women");
        info.setPhone(phone);
        info.setNewUserFlag(2);
        info.setRegData(System.currentTimeMillis());
        // The stored "agree" flag means the app does not stop to ask for consent.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("agree", true);
        return me;
    }

    /** Another client's request to the stand-in (plain JSON body); answers the reply envelope. */
    protected JsonObject post(boolean im, int requestId, String json) throws IOException {
        // The path always gets a double slash. With im set it is base +
        // "//im/interface/sdkData?requestId=N", otherwise base +
        // "//interface/sdkData?requestId=N".
        URL url = new URL(backend.url() + (im ? "//im" : "/") + "/interface/sdkData?requestId=" + requestId);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // The whole reply is parsed as a JSON object. Callers that need "data" must parse it
            // again, because it is a string.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The user ids of a relation list as the stand-in holds it (requestId 17: 1 I like, 2 like me, 3 visitors, 4 blacklist). */
    protected String relations(long userId, int likeType) throws IOException {
        JsonObject data = JsonParser.parseString(post(false, 17, "{\"targetUser\":{\"userId\":\"" + userId
                + "\",\"likeType\":" + likeType + ",\"curPage\":1}}").get("data").getAsString()).getAsJsonObject();
        StringBuilder ids = new StringBuilder();
        for (com.google.gson.JsonElement row : data.getAsJsonArray("userList")) {
            JsonObject o = row.getAsJsonObject();
            // Rows of types 1 and 4 name the other user in targetUserId, the other types in
            // userId. Ids 5 and 7 give "5 7", and an empty list gives "".
            ids.append(likeType == 1 || likeType == 4 ? o.get("targetUserId") : o.get("userId")).append(' ');
        }
        return ids.toString().trim();
    }

    /** A user of the stand-in with a finished profile (avatar uploaded) standing at the position. */
    protected long otherUser(String phone, int gender, String nickName, double latitude, double longitude) throws IOException {
        long id = backend.createUser(phone, gender, nickName);
        post(false, 6, "{\"userBase\":{\"userId\":\"" + id + "\",\"headImgUrl\":\"" + backend.url() + "/files/" + id + ".png\"}}");
        // The coordinates are sent as strings, and this request leaves the user at that position
        // for nearby searches.
        post(true, 16, "{\"deviceProperties\":{\"latitude\":\"" + latitude + "\",\"longitude\":\"" + longitude
                + "\"},\"nearBy\":{\"userId\":\"" + id + "\",\"page\":1}}");
        return id;
    }

    /** Diamonds for a user: a recharge order (requestId 26) that the stand-in is told was paid. */
    protected void recharge(long userId, int rechargeConfigId) throws IOException {
        JsonObject reply = post(false, 26, "{\"pay\":{\"userId\":\"" + userId + "\",\"rechargeConfigId\":"
                + rechargeConfigId + ",\"rechargeType\":1}}");
        // The order's outTradeNo comes from the reply's double-encoded data. Marking it paid on
        // the backend stands for the payment callback.
        backend.markPaid(JsonParser.parseString(reply.get("data").getAsString()).getAsJsonObject().get("outTradeNo").getAsString());
    }

    /** Every permission the app asks for is allowed, as by a user who taps "allow". */
    protected static void allowPermissions() {
        // All six permission sets the app uses are granted on the application, so later requests
        // for them succeed without a prompt.
        for (String[] set : new String[][]{PermissionUtils.allPermissions, PermissionUtils.cameraAudioPermissions,
                PermissionUtils.storageAudioPermissions, PermissionUtils.locationPermissions,
                PermissionUtils.backgroundLocationPermissions, PermissionUtils.phoneAndStoragePermissions}) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(set);
        }
    }

    /** Starts the app as the stored user does: splash, session check, IM login, home. */
    protected HomeActivity home() throws Exception {
        // Permissions are granted before launch so that no prompt stops the splash. The first
        // follow then moves from the splash to the screen it opens, which is expected to be home.
        allowPermissions();
        driver.launch();
        settle(2);
        Activity next = driver.follow();
        settle(2);
        return (HomeActivity) next;
    }

    /** A file put on the stand-in (its upload endpoint); answers the file's URL. */
    protected String upload(String name, byte[] content) throws IOException {
        // The multipart body is written by hand, one part named "file" between XyZ boundaries, so
        // the content must not itself contain the boundary line.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "//cosUpload/upload").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        OutputStream out = connection.getOutputStream();
        out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        out.write(content);
        out.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // The reply body is the URL of the stored file, returned as it comes.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the user's IM client receives: the relay's entries to the user (JSON texts of the payloads). */
    protected String inbox(long userId) throws IOException {
        URL url = new URL(backend.url() + "/im/relay/poll");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        // since 0 asks for every entry the relay holds for the user, so callers search the text
        // with contains.
        connection.getOutputStream().write(("{\"userId\":\"" + userId + "\",\"since\":0}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A message of another user's IM client to the user, through the relay (payload as the IM stand-in writes it). */
    protected void sendAs(long from, long to, JsonObject payload) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "/im/relay/send").openConnection();
        connection.setDoOutput(true);
        JsonObject body = new JsonObject();
        body.addProperty("from", String.valueOf(from));
        body.addProperty("to", String.valueOf(to));
        body.add("json", payload);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // Opening and closing the reply stream is what sends the request and waits for the relay
        // to accept it.
        connection.getInputStream().close();
    }

    /** Taps the view with this id name: in the newest dialog or popup, else on the screen. */
    protected void tap(Activity activity, String idName) {
        View view = AppDriver.find(activity, idName);
        if (view == null) {
            // When the view is missing, the error lists the screen's views by way of
            // AppDriver.describe, to show what was there.
            throw new AssertionError("no view " + idName + " on\n" + AppDriver.describe(activity));
        }
        view.performClick();
        settle();
    }

    /** Taps the view with this id name inside the given part of a screen (a tab's fragment view). */
    protected void tap(View root, String idName) {
        // The id is looked up by name at run time in the app's package, so a name missing from R
        // gives no view and the same assertion error.
        View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + idName);
        }
        view.performClick();
        settle();
    }

    /** Runs the screen the host started for a result (a picker, the crop) and hands its answer back to the host. */
    protected void returnResult(Activity host) throws Exception {
        // Uses the host's next start for a result. If there is none, the test fails at once
        // instead of waiting.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        if (asked == null) {
            throw new AssertionError("nothing was started for a result by " + host);
        }
        // The same start is also taken off the application's list of started activities, so that
        // this method alone runs the screen.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = driver.start(asked.intent);
        settle();
        // The result code and the intent are read after the screen has settled, once it has set
        // its result.
        shadowOf(host).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** A small PNG picture in the app's cache, as a photo on the phone. */
    protected static File picture(String name, int color) throws IOException {
        // PNG is lossless, so the quality of 100 has no effect; the picture is a solid 64x64
        // square in the cache dir.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    protected Activity open(Intent intent) throws Exception {
        Activity activity = driver.start(intent);
        settle();
        return activity;
    }

    protected void settle() {
        driver.settle(Duration.ofSeconds(1));
    }

    /** Lets time pass until the condition holds (work scheduled in real time on the app's own threads), at most 5 s. */
    protected void settleUntil(java.util.function.BooleanSupplier condition) {
        // Polls every 100 ms of looper time until the condition holds or 5 s of wall time have
        // passed. It never fails on a timeout, and it always ends with one more 1 s settle.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            driver.settle(Duration.ofMillis(100));
        }
        settle();
    }

    protected void settle(int seconds) {
        driver.settle(Duration.ofSeconds(seconds));
    }
}
