/*
 * Gives each test a fresh backend with two users, "me" and "peer", and points the app at it
 * through the app.server system property. Tests call launchSignedIn to take "me" through the app's
 * start screens, drive the peer over HTTP with the relay and API helpers, and read the result with
 * the screen helpers. The backend, the two user ids and the peer's relay cursor are shared by
 * these helpers. All of them are set in startBackendWithTwoUsers, so they hold only after it has
 * run. stopBackend then tears everything down in a fixed order.
 */
package start;

import android.app.Activity;
import android.media.RingtoneManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.PreferenceHelper;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.TRTCAVCallImpl;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Two users on the backend and IM stand-ins: "me" (阿明, a man), who uses the app in this process,
 * and "peer" (小芳, a woman), whose phone is driven with plain HTTP calls to the backend (its API
 * and its IM relay), as another client would make them.
 */
public abstract class TwoUsers {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own driver and its
     * own peerSeen cursor starting at 0.
     */
    protected final AppDriver driver = new AppDriver();
    protected Backend backend;
    /**
     * These are the ids createUser returned; every relay helper sends them as strings, while the
     * API bodies send them as numbers.
     */
    protected long me;
    protected long peer;
    /** The relay seq up to which the peer has read its messages. */
    private long peerSeen;

    @Before
    public void startBackendWithTwoUsers() throws Exception {
        // The property is set from the started backend's url(), so it has to come after start.
        // stopBackend clears it, so no test sees the address of an earlier test's backend.
        backend = Backend.start(0);
        System.setProperty("app.server", backend.url());
        // a phone with a ringtone, which the call screens play
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // The phone number here must match the one storeSignedInUser signs in with, or the app's
        // session would belong to another account.
        me = backend.createUser("13800000001", 1, "阿明");
        peer = backend.createUser("13800000002", 2, "小芳");
        // Gives both users a head image URL on this backend through requestId 6. api throws on a
        // nonzero resultCode, so a refusal here fails the test during setup.
        for (long id : new long[]{me, peer}) {
            api(false, 6, "userBase", obj("userId", id, "headImgUrl", backend.url() + "/files/head" + id + ".png"));
        }
    }

    @After
    public void stopBackend() {
        // Activities go first, so no screen reacts while the call and backend go away. The hangup
        // ends any call left open on the process-wide shared instance. The 300 ms settle lets the
        // work this queues run while the backend can still answer it.
        driver.destroyAll();
        TRTCAVCallImpl.sharedInstance(RuntimeEnvironment.getApplication()).hangup();
        driver.settle(Duration.ofMillis(300));
        backend.stop();
        System.clearProperty("app.server");
    }

    /** Signs "me" in with an SMS code (as a login screen would) and keeps the session as the app keeps it. */
    private void storeSignedInUser() throws IOException {
        String phone = "13800000001";
        // getCode asks the backend to issue an SMS code; smsCode then reads that code back, which
        // stands in for the user reading it off the phone.
        api(false, 1, "getCode", obj("phone", phone));
        JsonObject login = api(false, 4, "userLogin", obj("phone", phone, "verifyCode", backend.smsCode(phone)));
        UserInfo session = UserInfo.getInstance();
        // The login answer's userId, sinVal and token fill the same UserInfo singleton the app
        // reads, so launch finds "me" already signed in.
        session.setUserId(login.get("userId").getAsString());
        session.setUserSig(login.get("sinVal").getAsString());
        session.setToken(login.get("token").getAsString());
        session.setPhone(phone);
        session.setGender("man");
        // With the "agree" preference stored, the launch in launchSignedIn runs as for a returning
        // user.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("agree", true);
    }

    /** A returning user starts the app: splash, token check, IM login, home screen. */
    protected Activity launchSignedIn() throws Exception {
        // The session has to be stored before launch, because the splash screen starts its checks
        // as soon as it runs.
        storeSignedInUser();
        Activity splash = driver.launch();
        driver.settle(Duration.ofSeconds(1));
        // Permissions are granted only after a first settle, once the splash has asked for them.
        // The longer settle that follows gives the token check and the IM login time to answer
        // before follow picks the screen the app moved to.
        driver.grantRequestedPermissions(splash);
        driver.settle(Duration.ofSeconds(3));
        return driver.follow();
    }

    /** Credits the user's diamonds with a paid recharge (requestId 26, then the payment). */
    protected void recharge(long userId, int configId) throws IOException {
        // The order is created through the API, then marked paid directly on the backend by its
        // outTradeNo, so no payment screen is involved.
        JsonObject order = api(false, 26, "rechargeBean", obj("userId", userId, "rechargeConfigId", configId, "rechargeType", 2));
        backend.markPaid(order.get("outTradeNo").getAsString());
    }

    // ---- the peer's phone ----

    /** The peer sends a text message to "me" through the relay, as its IM client does; false when it was not delivered. */
    protected boolean peerSendsText(String text) throws IOException {
        JsonObject json = obj("elem", "text", "text", text);
        // Unlike serverAccountSends, this reads the relay's "delivered" flag and returns it.
        return relay("send", obj("from", String.valueOf(peer), "to", String.valueOf(me), "json", json)).get("delivered").getAsBoolean();
    }

    /** One of the server's accounts ("-1" system, "0"/"10" customer service) sends a text to "me". */
    protected void serverAccountSends(String account, String text) throws IOException {
        // The relay's answer is ignored here, so a message that was not delivered goes unnoticed.
        relay("send", obj("from", account, "to", String.valueOf(me), "json", obj("elem", "text", "text", text)));
    }

    /** The peer sends a call signal (invite, accept, hangup ...) to "me". */
    protected void peerSignals(String action, int room, int callType) throws IOException {
        // Only "invite" carries an invitees list, holding just "me". "online" is true only for
        // invite and accept; for example, peerSignals("hangup", 5, 1) sends no invitees and online
        // false.
        JsonObject data = obj("businessID", "av_call", "action", action, "call_type", callType, "room_id", room);
        if (action.equals("invite")) {
            JsonArray invitees = new JsonArray();
            invitees.add(String.valueOf(me));
            data.add("invitees", invitees);
        }
        boolean online = action.equals("invite") || action.equals("accept");
        // data goes in as a JSON string inside the custom element, not as an object, which is why
        // callSignals has to parse twice.
        JsonObject json = obj("elem", "custom", "data", data.toString(), "online", online);
        relay("send", obj("from", String.valueOf(peer), "to", String.valueOf(me), "json", json));
    }

    /** The payloads that reached the peer from "me" since the last call, oldest first, one a line. */
    protected String peerReceives() throws IOException {
        // Polls from the saved cursor and moves it to the answer's "last" even when nothing from
        // "me" came. Messages from other senders are dropped here and never returned by a later
        // call.
        JsonObject answer = relay("poll", obj("userId", String.valueOf(peer), "since", peerSeen));
        peerSeen = answer.get("last").getAsLong();
        StringBuilder out = new StringBuilder();
        for (JsonElement m : answer.getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("from").getAsString().equals(String.valueOf(me))) {
                // Each kept line is the payload's JSON text, so tests can match on it or hand it
                // to callSignals.
                out.append(m.getAsJsonObject().get("json")).append('\n');
            }
        }
        return out.toString();
    }

    /** The call signals (each {action, call_type, room_id ...}) among payloads that peerReceives returned. */
    protected static List<JsonObject> callSignals(String payloads) {
        List<JsonObject> signals = new ArrayList<>();
        // An empty string gives one empty line, which has no "av_call" in it, so the result is an
        // empty list. Each line that does match is parsed once for its "data" string and once more
        // for the signal inside it.
        for (String line : payloads.split("\n")) {
            if (!line.contains("av_call")) continue;
            signals.add(JsonParser.parseString(JsonParser.parseString(line).getAsJsonObject().get("data").getAsString()).getAsJsonObject());
        }
        return signals;
    }

    /** The peer takes "me"'s call: the backend's answer (im-requestId 11), then "accept" to "me". */
    protected void peerAnswers(int room, int callType) throws IOException {
        // The API's type is 1 when callType is 2, and 0 for any other value. The backend answer
        // has to go out before the "accept" signal reaches "me".
        api(true, 11, "sendIM", obj("formUserId", me, "toUserId", peer, "roomId", room, "type", callType == 2 ? 1 : 0));
        peerSignals("accept", room, callType);
    }

    /** A request of the backend's API as a client makes it (plain JSON); returns its data, failing on a refusal. */
    protected JsonObject api(boolean im, int requestId, String member, JsonObject body) throws IOException {
        // The body is wrapped under the member key, e.g. {"userLogin": {...}}. A nonzero
        // resultCode throws with the requestId and the whole answer. Otherwise "data", itself a
        // JSON string, is parsed again.
        JsonObject answer = apiAnswer(im, requestId, obj(member, body));
        if (answer.get("resultCode").getAsInt() != 0) {
            throw new IOException(requestId + ": " + answer);
        }
        return JsonParser.parseString(answer.get("data").getAsString()).getAsJsonObject();
    }

    /** The whole answer {resultCode, resultInfo, data} of a request. */
    protected JsonObject apiAnswer(boolean im, int requestId, JsonObject request) throws IOException {
        // Changes the caller's request object in place by adding deviceProperties to it.
        request.add("deviceProperties", obj("deviceParams", "peer", "appId", "", "version", "1.0"));
        String path = (im ? "//im/interface/sdkData" : "//interface/sdkData") + "?requestId=" + requestId;
        return post(path, request);
    }

    /** A call of the IM relay (op "send" or "poll") as an IM client makes it. */
    protected JsonObject relay(String op, JsonObject body) throws IOException {
        return post("/im/relay/" + op, body);
    }

    private JsonObject post(String path, JsonObject body) throws IOException {
        // HttpURLConnection's getInputStream throws an IOException on an error status, so a failed
        // request reaches the caller as an exception rather than as JSON. disconnect runs in every
        // case.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } finally {
            c.disconnect();
        }
    }

    // ---- the screen ----

    /** Taps the view with this id name and lets the tap take effect (taps are debounced until the next frame). */
    protected void tap(Activity activity, String idName) {
        AppDriver.find(activity, idName).performClick();
        // The 300 ms settle lets the debounced tap take effect before the test reads the screen.
        driver.settle(Duration.ofMillis(300));
    }

    /** The text of the view with this id name on the screen (dialogs first). */
    protected static String text(Activity activity, String idName) {
        return ((TextView) AppDriver.find(activity, idName)).getText().toString();
    }

    /** The first shown view under root whose text is exactly this, or null. */
    protected static View viewWithText(View root, String text) {
        // Any view that is not VISIBLE (INVISIBLE or GONE) cuts off its whole subtree. The search
        // goes depth-first in child order and returns the first exact match.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under root, one a line, in screen order. */
    protected static String textsUnder(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts and hidden subtrees are left out, so every line of the result is a non-empty
        // shown text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments come in key, value pairs. An odd count throws ArrayIndexOutOfBoundsException,
        // and a key that is not a String throws ClassCastException. JsonElements nest, and numbers
        // and booleans stay typed. Anything else, null too, becomes a string: obj("id", 7L, "x",
        // null) gives {"id":7,"x":"null"}.
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }
}
