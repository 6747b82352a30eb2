// Stands in for the app's backend server, for tests and local runs: the encrypted "sdkData" API of
// both namespaces (MainIds, ImIds), the multipart upload with static GET of what was uploaded, the
// user log, and an IM relay (Relay) that the IM/call stand-ins talk through. State lives in memory.
//
// Start it in a test with Backend.start(0) and point the app at url(); alone:
//   java -cp gson.jar:classes backend.Backend [port]      (prints its URL)
// Routes (the app's literal double slash is accepted):
//   POST //interface/sdkData?requestId=N     main namespace, body = XXTEA envelope (or plain JSON)
//   POST //im/interface/sdkData?requestId=N  IM/chat/call namespace (ids overlap the main ones)
//   POST //cosUpload/upload                  multipart "file"; answers the file's URL as plain text
//   GET  /files/NAME                         an uploaded file
//   POST /api/userLog                        plain JSON log lines, kept
//   POST /im/relay/send, /im/relay/poll      see Relay
// Every sdkData answer is HTTP 200 with {resultCode, resultInfo, data} where data is a JSON string.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    /**
     * The one app-wide XXTEA key. The app's call sites name it by several placeholders; a request is
     * read with whichever of these decrypts it and is answered with the same one. The system
     * property "backend.keys" (comma-separated) replaces the list.
     */
    static final List<String> KEYS = Arrays.asList(System.getProperty("backend.keys",
            "YOUR_ENCRYPTION_KEY,YOUR_SECRET_KEY,YOUR_CRYPTO_KEY,ENCRYPTION_KEY_PLACEHOLDER,"
                    + "RESPONSE_KEY_PLACEHOLDER,your-encryption-key,YOUR_ENCRYPT_KEY,YOUR_AES_KEY").split(","));

    /** Avatar of a user who has not uploaded one; the splash screen sends such a user to the upload. */
    static final String DEFAULT_HEAD = "https://myqcloud.com/common/default_head_img_female.png";
    static final int PAGE = 20;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    final Relay relay = new Relay(this);
    final MainIds main = new MainIds(this);
    final ImIds im = new ImIds(this);

    // ---- state ----
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** "from:to:likeType" -> time; likeType 1 like, 3 visit (latest), 4 blacklist. */
    final Map<String, Long> relations = new LinkedHashMap<>();
    final Map<Long, Res> resources = new LinkedHashMap<>();
    final Map<Long, Moment> moments = new LinkedHashMap<>();
    final Map<Long, Greeting> greetings = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<String, Double> intimacy = new HashMap<>();
    /** "from:to" -> messages the sender cleared with im/3. */
    final Map<String, Integer> messageCount = new HashMap<>();
    final Set<String> friends = new HashSet<>();
    final Map<String, Long> certifications = new HashMap<>();
    final List<JsonObject> ratings = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** user id -> the senders of the messages waiting for the user (requestId 38). */
    final Map<Long, List<Long>> unreadSenders = new HashMap<>();
    final List<JsonElement> userLogs = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final long started = now();
    String versionName = "";
    String downloadUrl = "";
    private long nextId = 100001;

    private Backend(int port) throws IOException {
        for (Object[] s : new Object[][]{{-1L, "系统消息"}, {-2L, "访客通知"}, {0L, "官方客服"}, {10L, "官方客服"}}) {
            User u = new User((Long) s[0]);
            u.nickName = (String) s[1];
            u.system = true;
            users.put(u.id, u);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    // ---- Java API for tests ----

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to the phone (requestId 1), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A user with a finished basic profile (birthday 25 years ago, no avatar yet); returns the id. */
    public synchronized long createUser(String phone, int gender, String nickName) {
        User u = newUser(phone);
        u.gender = gender;
        u.nickName = nickName;
        u.birthday = LocalDate.now().minusYears(25).toString();
        return u.id;
    }

    /** Sets the user's avatar, as requestId 6 would after an upload. */
    public synchronized void setHeadImgUrl(long userId, String url) {
        users.get(userId).headImgUrl = url;
    }

    /** Bans the user from logging in, as a moderator would: punishType 1, 2, 3 for 1, 6, 24 hours, 4 for good. */
    public synchronized void ban(long userId, int punishType, String reason) {
        User u = users.get(userId);
        u.punishType = punishType;
        u.bannedFrom = now();
        u.bannedUntil = punishType == 4 ? Long.MAX_VALUE : u.bannedFrom + new int[]{1, 6, 24}[punishType - 1] * 3600_000L;
        u.banReason = reason;
    }

    /** Marks a recharge order (outTradeNo from requestId 26) paid and credits its diamonds. */
    public synchronized void markPaid(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null) throw new IllegalArgumentException("no order " + outTradeNo);
        if (o.status == 1) return;
        User u = users.get(o.userId);
        boolean first = orders.values().stream().noneMatch(x -> x.userId == o.userId && x.status == 1);
        o.reward = first ? MainIds.config(o.configId)[3] : 0;
        o.status = 1;
        u.diamond += o.amount + o.reward;
        o.paidAt = now();
        relay.fromServer("-1", u.id, "充值成功，获得" + (o.amount + o.reward) + "觅豆");
    }

    /** The user's newest recharge order (requestId 26), paid or not, as the payment provider names it; null if none. */
    public synchronized String lastOrder(long userId) {
        String last = null;
        for (Order o : orders.values()) if (o.userId == userId) last = o.outTradeNo;
        return last;
    }

    /** The version that im/0 offers (update if the client's is lower) and its APK URL. */
    public synchronized void setVersion(String versionName, String downloadUrl) {
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
    }

    /** The reports received (requestId 36), oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** The complaints and suggestions received (requestId 49), oldest first. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The senders of the messages waiting for the user, as the user's app reported them last (requestId 38). */
    public synchronized List<Long> unreadSenders(long userId) {
        return new ArrayList<>(unreadSenders.getOrDefault(userId, new ArrayList<>()));
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println(b.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // URI.toString keeps "//interface/..." that URI.getPath would read as an authority.
            String raw = ex.getRequestURI().toString();
            int q = raw.indexOf('?');
            String path = q < 0 ? raw : raw.substring(0, q), query = q < 0 ? "" : raw.substring(q + 1);
            byte[] body = readAll(ex.getRequestBody());
            if (path.endsWith("/interface/sdkData")) {
                sdkData(ex, path.contains("/im/"), query, new String(body, StandardCharsets.UTF_8));
            } else if (path.endsWith("/cosUpload/upload")) {
                upload(ex, body);
            } else if (path.endsWith("/api/userLog")) {
                synchronized (this) {
                    String text = new String(body, StandardCharsets.UTF_8);
                    try {
                        userLogs.add(JsonParser.parseString(text));
                    } catch (RuntimeException e) {
                        userLogs.add(new JsonPrimitive(text));
                    }
                }
                send(ex, 200, "application/json", "{\"resultCode\":0,\"resultInfo\":\"ok\"}");
            } else if (path.startsWith("/im/relay/")) {
                String answer;
                synchronized (this) {
                    answer = relay.handle(path.substring("/im/relay/".length()), new String(body, StandardCharsets.UTF_8));
                }
                send(ex, answer == null ? 404 : 200, "application/json", answer == null ? "{}" : answer);
            } else if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring("/files/".length()));
                }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, file == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        file == null ? new byte[0] : file);
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void sdkData(HttpExchange ex, boolean imSpace, String query, String body) throws IOException {
        int requestId = -1;
        for (String p : query.split("&")) {
            if (p.startsWith("requestId=")) {
                try {
                    requestId = Integer.parseInt(p.substring("requestId=".length()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        String key = null;
        JsonObject request = null;
        String text = body.trim();
        if (text.startsWith("{")) {
            request = parseObject(text);
        } else {
            for (String k : KEYS) {
                String plain = Xxtea.decryptBase64(text, k);
                if (plain != null && (request = parseObject(plain)) != null) {
                    key = k;
                    break;
                }
            }
        }
        Reply reply;
        if (request == null) {
            reply = Reply.error(1, "请求无法解析");
        } else {
            synchronized (this) {
                reply = imSpace ? im.handle(requestId, request) : main.handle(requestId, request);
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", reply.code);
        envelope.addProperty("resultInfo", reply.info);
        envelope.addProperty("data", reply.data.toString());
        log((imSpace ? "im/" : "") + requestId + " " + (request == null ? body : request) + " -> " + envelope);
        String answer = envelope.toString();
        send(ex, 200, "text/plain; charset=utf-8", key == null ? answer : Xxtea.encryptBase64(answer, key));
    }

    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            send(ex, 400, "text/plain", "multipart expected");
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        String url = null;
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int next = indexOf(all, delimiter, start);
            if (next < 0 || start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int headerEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(all, start, headerEnd - start, StandardCharsets.UTF_8);
            String filename = headerValue(headers, "filename");
            if (filename != null && "file".equals(headerValue(headers, "name"))) {
                String name = filename.substring(filename.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
                synchronized (this) {
                    name = "u" + nextId() + "_" + (name.isEmpty() ? "file" : name);
                    uploads.put(name, Arrays.copyOfRange(all, headerEnd + 4, next));
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                url = (host == null ? url() : "http://" + host) + "/files/" + name;
            }
            at = next;
        }
        log("upload -> " + url);
        send(ex, url == null ? 400 : 200, "text/plain; charset=utf-8", url == null ? "no file part" : url);
    }

    private static String headerValue(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) i = headers.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int start = i + name.length() + 3;
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + (line.length() > 1000 ? line.substring(0, 1000) + "..." : line));
    }

    // ---- shared helpers for MainIds and ImIds ----

    synchronized long nextId() {
        return nextId++;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String smsCodeFor(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return code;
    }

    User newUser(String phone) {
        User u = new User(nextId());
        u.phone = phone == null ? "" : phone;
        u.inviteCode = Long.toString(u.id, 36).toUpperCase();
        users.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (!u.system && u.phone.equals(phone)) return u;
        return null;
    }

    /** The user named by the id (string or number) and marks it as seen when asked to. */
    User user(String id, boolean seen) {
        User u;
        try {
            u = users.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        if (u != null && seen) u.lastSeen = now();
        return u;
    }

    boolean rel(long from, long to, int likeType) {
        return relations.containsKey(from + ":" + to + ":" + likeType);
    }

    /** Either side has blacklisted the other. */
    boolean blocked(long a, long b) {
        return rel(a, b, 4) || rel(b, a, 4);
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    String closeNum(long a, long b) {
        return String.format("%.1f", intimacy.getOrDefault(pair(a, b), 0.0));
    }

    /** Diamonds of the payer become quartz of the earner (1:1); returns the intimacy gained. */
    double charge(User payer, User earner, int diamonds, int type, String desc, String giftName) {
        payer.diamond -= diamonds;
        payer.richValue += diamonds;
        earner.quartz += diamonds;
        earner.totalQuartz += diamonds;
        earner.charmValue += diamonds;
        ledger.add(new Entry(payer.id, earner.id, diamonds, type, desc, giftName));
        double gain = diamonds / 10.0;
        intimacy.merge(pair(payer.id, earner.id), gain, Double::sum);
        return gain;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    static int level(int value) {
        return Math.min(50, value / 1000);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The request's business object: the first object member other than deviceProperties. */
    static JsonObject biz(JsonObject request) {
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (!e.getKey().equals("deviceProperties") && e.getValue().isJsonObject()) return e.getValue().getAsJsonObject();
        }
        return new JsonObject();
    }

    static JsonObject dp(JsonObject request) {
        JsonElement e = request.get("deviceProperties");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int num(JsonObject o, String key) {
        return (int) lng(o, key);
    }

    static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON object from key/value pairs; null values are left out, collections become arrays. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Collection) o.add(k, arr((Collection<?>) v));
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x instanceof JsonElement) a.add((JsonElement) x);
            else if (x instanceof Number) a.add((Number) x);
            else a.add(String.valueOf(x));
        }
        return a;
    }

    // ---- records ----

    static final class Reply {
        final int code;
        final String info;
        final JsonObject data;

        private Reply(int code, String info, JsonObject data) {
            this.code = code;
            this.info = info;
            this.data = data == null ? new JsonObject() : data;
        }

        static Reply ok(JsonObject data) {
            return new Reply(0, "成功", data);
        }

        static Reply ok(String info, JsonObject data) {
            return new Reply(0, info, data);
        }

        static Reply error(int code, String info) {
            return new Reply(code, info, null);
        }
    }

    static final class User {
        final long id;
        boolean system;
        String phone = "", nickName = "", birthday = "", headImgUrl = DEFAULT_HEAD, declaration = "", city = "";
        int gender, education, height, income, maritalStatus;
        double latitude, longitude;
        int diamond, quartz, totalQuartz, richValue, charmValue, freeNum = 1;
        final long regDate = now();
        long lastSeen, tokenDate;
        String sig, token;
        String inviteCode = "";
        long parentId, inviteBoundAt;
        int inviteClaimed;
        String bankAccount = "", payAccount = "";
        String realName = "";
        int punishType;
        long bannedFrom, bannedUntil;
        String banReason = "";
        String videoUrl = "";
        String idCardUrls = "";
        /** attributeId (1 newMessageRemind, 2 allowVoice, 3 allowVideo, 4 onlineRemind, 5 allowRandomAnswer) -> 0 on, 1 off. */
        final Map<Integer, Integer> settings = new HashMap<>();
        /** feeType (0 voice call per minute, 1 video call per minute, 2 text message) -> diamonds. */
        final Map<Integer, Integer> fees = new HashMap<>();

        User(long id) {
            this.id = id;
        }

        boolean profileDone() {
            return gender != 0 && !nickName.isEmpty() && !birthday.isEmpty();
        }

        boolean isAuth() {
            return !phone.isEmpty() && !realName.isEmpty() && !videoUrl.isEmpty();
        }

        int fee(int feeType) {
            return fees.getOrDefault(feeType, feeType == 0 ? 20 : feeType == 1 ? 40 : 2);
        }

        boolean online() {
            return now() - lastSeen < 5 * 60_000L;
        }
    }

    static final class Res {
        long id, userId, created = now();
        String name = "", url = "";
        int type, status = 1;
    }

    static final class Moment {
        long id, userId, created = now();
        String description = "", location = "", latitude = "", longitude = "";
        List<String> urls = new ArrayList<>();
        int type, status = 1;
        final Set<Long> likers = new HashSet<>();
    }

    static final class Greeting {
        long id, userId, created = now();
        int contentType, timeLength, status = 1;
        String content = "", audioUrl = "";
    }

    static final class Order {
        String outTradeNo;
        long userId, created = now(), paidAt;
        int configId, type, amount, reward, status;
        double price;
    }

    static final class Entry {
        final long consumerId, providerId, created = now();
        final int amount, type;
        final String desc, giftName;

        Entry(long consumerId, long providerId, int amount, int type, String desc, String giftName) {
            this.consumerId = consumerId;
            this.providerId = providerId;
            this.amount = amount;
            this.type = type;
            this.desc = desc;
            this.giftName = giftName;
        }
    }

    static final class Withdrawal {
        String orderId, account;
        long userId, created = now();
        int amount, reduceQuartz, accountType, status = 4;
    }

    static final class Room {
        int id, type, state, spent;
        long caller, callee, payer, earner, created = now(), lastBeat;
        int price;
        double gain;
        String callerKey, calleeKey;
    }
}
