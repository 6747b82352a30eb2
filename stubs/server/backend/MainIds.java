// Stands in for the app's backend server: the main namespace, POST //interface/sdkData?requestId=N.
// Requests are the app's request beans (model/requestBean), answers carry the fields that its
// presenters read from the response beans (model/responseBean).
// Ids the app sends: 1 2 4 5 6 7 9-23 25-42 44 45 49-52; among them
//   10 StorePersonalInfoBean (save profile), 21 UpdateSettingBean, 35 InviteCodeBean (bind a code).
package backend;

import backend.Backend.Greeting;
import backend.Backend.Moment;
import backend.Backend.Order;
import backend.Backend.Reply;
import backend.Backend.Res;
import backend.Backend.User;
import backend.Backend.Withdrawal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Backend.biz;
import static backend.Backend.dbl;
import static backend.Backend.level;
import static backend.Backend.lng;
import static backend.Backend.now;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.str;

final class MainIds {
    /** Recharge offers: {rechargeConfigId, diamonds, price in fen, first-recharge reward}. */
    static final int[][] RECHARGE = {{1, 60, 600, 60}, {2, 300, 3000, 30}, {3, 980, 9800, 98}, {4, 2980, 29800, 298}};
    private static final Reply NO_USER = Reply.error(1, "用户不存在");
    private static final long WEEK = 7 * 24 * 3600_000L;

    private final Backend b;

    MainIds(Backend b) {
        this.b = b;
    }

    static int[] config(int id) {
        for (int[] c : RECHARGE) if (c[0] == id) return c;
        return null;
    }

    Reply handle(int id, JsonObject req) {
        JsonObject o = biz(req);
        switch (id) {
            case 1: return sendCode(o);
            case 2: return oneKeyLogin(o);
            case 4: return phoneLogin(o);
            case 5: return saveBasic(o);
            case 6: return saveHead(o);
            case 7: return realName(o);
            case 9: return editableProfile(o);
            case 10: return saveProfile(o);
            case 11: return publish(o);
            case 12: return deleteMoment(o);
            case 13: return myMoments(o);
            case 14: return addResource(o);
            case 15: return deleteResources(o);
            case 16: return listResources(o);
            case 17: return relationList(o);
            case 18: return addRelation(o);
            case 19: return removeRelation(o);
            case 20: return settings(o);
            case 21: return updateSetting(o);
            case 22: return userDetail(o);
            case 23: return mine(o);
            case 25: return rechargeHome(o);
            case 26: return createOrder(o);
            case 27: return ledger(o);
            case 28: return rechargeRecords(o);
            case 29: return incomeHome(o);
            case 30: return bindAccount(o);
            case 31: return withdraw(o);
            case 32: return withdrawals(o);
            case 33: return inviteHome(o);
            case 34: return claimInvite(o);
            case 35: return bindInviteCode(o);
            case 36: return report(o);
            case 37: return checkToken(req, o);
            case 38: return unreadUsers(o);
            case 39: return feed(o);
            case 40: return likeMoment(o, true);
            case 41: return likeMoment(o, false);
            case 42: return momentDetail(o);
            case 44: return submitAuth(o);
            case 45: return authList(o);
            case 49: return feedback(o);
            case 50: return saveGreeting(o);
            case 51: return deleteGreeting(o);
            case 52: return greetings(o);
            default: return Reply.error(1, "未知的requestId " + id);
        }
    }

    private User me(JsonObject o, String key) {
        return b.user(str(o, key), true);
    }

    // ---- sign-in and profile ----

    private Reply sendCode(JsonObject o) {
        String phone = str(o, "phone").trim();
        if (!phone.matches("[0-9]{7,15}")) return Reply.error(1, "手机号格式错误");
        b.smsCodeFor(phone);
        return Reply.ok("验证码已发送", null);
    }

    private Reply phoneLogin(JsonObject o) {
        String phone = str(o, "phone").trim(), code = b.smsCodes.get(phone);
        if (code == null || !code.equals(str(o, "verifyCode").trim())) return Reply.error(1, "验证码错误");
        b.smsCodes.remove(phone);
        User u = b.userByPhone(phone);
        return login(u == null ? b.newUser(phone) : u);
    }

    /** The number-auth token resolves to a phone only in the app's fallback, which sends the phone itself. */
    private Reply oneKeyLogin(JsonObject o) {
        String phone = str(o, "accessToken").trim();
        if (!phone.matches("[0-9]{7,15}")) return Reply.error(1, "一键登录验证失败");
        User u = b.userByPhone(phone);
        return login(u == null ? b.newUser(phone) : u);
    }

    private Reply login(User u) {
        u.sig = b.token();
        u.token = b.token();
        u.tokenDate = now();
        u.lastSeen = now();
        return Reply.ok(obj("userId", u.id, "sinVal", u.sig, "token", u.token, "regDate", u.regDate,
                "newUserFlag", u.profileDone() ? 2 : 1, "userGender", u.gender, "isAuth", u.isAuth()));
    }

    private Reply checkToken(JsonObject req, JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int status = 1;
        if (u.token == null || now() - u.tokenDate > WEEK) {
            u.token = b.token();
            u.tokenDate = now();
            status = 3;
        }
        JsonObject base = obj("gender", u.gender, "headImgUrl", u.headImgUrl, "nickName", u.nickName, "userId", String.valueOf(u.id));
        JsonObject banned = now() < u.bannedUntil ? obj("punishType", String.valueOf(u.punishType), "userId", String.valueOf(u.id),
                "bannedStartDate", Backend.date(u.bannedFrom), "bannedEndDate", u.punishType == 4 ? "" : Backend.date(u.bannedUntil),
                "reasonDesc", u.banReason) : null;
        return Reply.ok(obj("baseInfo", base, "bannedRecord", banned, "token", u.token, "tokenStatus", status, "isAuth", u.isAuth(),
                "isUpdate", ImIds.newer(b.versionName, ImIds.clientVersion(req)) ? 1 : 0));
    }

    private Reply saveBasic(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int gender = num(o, "gender");
        if (gender != 1 && gender != 2) return Reply.error(1, "请选择性别");
        if (str(o, "nickName").trim().isEmpty()) return Reply.error(1, "请输入昵称");
        String birthday = birthday(str(o, "birthday"));
        if (birthday == null) return Reply.error(1, "生日格式错误");
        String code = str(o, "inviteCode").trim();
        if (!code.isEmpty()) {
            String problem = bindCode(u, code);
            if (problem != null) return Reply.error(1, problem);
        }
        u.gender = gender;
        u.nickName = str(o, "nickName").trim();
        u.birthday = birthday;
        return Reply.ok(null);
    }

    private static String birthday(String text) {
        try {
            // the app's date picker sends unpadded dates (1990-1-1)
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("uuuu-M-d")).toString();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private Reply saveHead(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        String url = str(o, "headImgUrl").trim();
        if (url.isEmpty()) return Reply.error(1, "头像地址为空");
        u.headImgUrl = url;
        return Reply.ok(null);
    }

    private Reply editableProfile(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        JsonArray album = new JsonArray();
        for (Res r : resources(u.id, 1)) {
            album.add(obj("resourceId", String.valueOf(r.id), "resourceUrl", r.url, "resourceType", String.valueOf(r.type),
                    "status", String.valueOf(r.status), "userId", String.valueOf(u.id),
                    "createDate", String.valueOf(r.created), "lastUpdateDate", String.valueOf(r.created)));
        }
        JsonObject base = obj("userId", String.valueOf(u.id), "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                "birthday", u.birthday, "declaration", u.declaration, "education", unsetEmpty(u.education),
                "height", unsetEmpty(u.height), "income", unsetEmpty(u.income),
                "maritalStatus", unsetEmpty(u.maritalStatus));
        return Reply.ok(obj("userBase", base, "userAlbum", album));
    }

    /** A profile field never set (0) is answered empty. */
    private static String unsetEmpty(int value) {
        return value == 0 ? "" : String.valueOf(value);
    }

    private Reply saveProfile(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        if (o.has("birthday") && birthday(str(o, "birthday")) == null) return Reply.error(1, "生日格式错误");
        if (o.has("birthday")) u.birthday = birthday(str(o, "birthday"));
        if (o.has("nickName") && !str(o, "nickName").trim().isEmpty()) u.nickName = str(o, "nickName").trim();
        if (o.has("headImgUrl") && !str(o, "headImgUrl").isEmpty()) u.headImgUrl = str(o, "headImgUrl");
        if (o.has("declaration")) u.declaration = str(o, "declaration");
        if (o.has("education")) u.education = num(o, "education");
        if (o.has("height")) u.height = num(o, "height");
        if (o.has("income")) u.income = num(o, "income");
        if (o.has("maritalStatus")) u.maritalStatus = num(o, "maritalStatus");
        if (o.has("userAlbum") && o.get("userAlbum").isJsonArray()) {
            List<String> urls = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("userAlbum")) urls.add(e.getAsString());
            List<Res> old = resources(u.id, 1);
            for (Res r : old) if (!urls.contains(r.url)) b.resources.remove(r.id);
            for (String url : urls) {
                if (old.stream().noneMatch(r -> r.url.equals(url))) addRes(u.id, 1, "", url);
            }
        }
        return Reply.ok(null);
    }

    // ---- certification ----

    private Reply realName(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        String name = str(o, "readName").trim();
        // A card number passes here on its format and check character alone, with a name of at
        // least two characters. No identity-verification service compares the name with the card,
        // so any well-formed number with any two-character name gives 一致.
        boolean pass = idCardValid(str(o, "cardNo").trim()) && name.length() >= 2;
        String certifyId = "C" + b.nextId();
        b.certifications.put(certifyId, u.id);
        if (pass && u.realName.isEmpty()) {
            u.realName = name;
            b.relay.fromServer("-1", u.id, "实名认证已通过");
        }
        return Reply.ok(obj("certify_id", certifyId, "result_message", pass ? "一致" : "不一致"));
    }

    /** An 18-character resident ID whose last character is its ISO 7064 check character. */
    static boolean idCardValid(String no) {
        if (!no.matches("[0-9]{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
    }

    /** authType 1 phone (authContent = phone, with verifyCode), 2 ID card photos (front and back URL), 3 real-person photo or video (authContent = URL). */
    private Reply submitAuth(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int type = num(o, "authType");
        String content = str(o, "authContent").trim();
        if (content.isEmpty()) return Reply.error(1, "认证内容为空");
        if (type == 1) {
            String code = b.smsCodes.get(content);
            if (code == null || !code.equals(str(o, "verifyCode").trim())) return Reply.error(1, "验证码错误");
            User other = b.userByPhone(content);
            if (other != null && other != u) return Reply.error(1, "该手机已注册，不可绑定");
            b.smsCodes.remove(content);
            u.phone = content;
        } else if (type == 2) {
            // ID card photos, "frontURL,backURL": kept for a review that no one here does
            if (content.split(",").length != 2) return Reply.error(1, "请上传身份证正反面");
            u.idCardUrls = content;
        } else if (type == 3) {
            // No reviewer stands behind this stand-in: a submitted photo or video passes at once.
            u.videoUrl = content;
            b.relay.fromServer("-1", u.id, "真人认证已通过");
        } else {
            return Reply.error(1, "不支持的认证类型");
        }
        return Reply.ok(obj("authInfo", obj("authStatus", 1, "userId", u.id, "createDate", now(),
                "lastUpdateDate", now(), "readName", u.realName, "cardNo", "")));
    }

    private Reply authList(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        List<JsonObject> list = List.of(
                obj("authType", 1, "authStatus", u.phone.isEmpty() ? 0 : 1, "authContent", u.phone, "userId", u.id),
                obj("authType", 2, "authStatus", u.realName.isEmpty() ? 0 : 1, "authContent", u.realName, "userId", u.id),
                obj("authType", 3, "authStatus", u.videoUrl.isEmpty() ? 0 : 1, "authContent", u.videoUrl, "userId", u.id));
        return Reply.ok(obj("userAuthList", list));
    }

    // ---- moments ----

    private Reply publish(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        Moment m = new Moment();
        if (o.has("urls") && o.get("urls").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("urls")) if (!e.isJsonNull()) m.urls.add(e.getAsString());
        }
        m.description = str(o, "description");
        if (m.urls.isEmpty() && m.description.trim().isEmpty()) return Reply.error(1, "内容不能为空");
        m.id = b.nextId();
        m.userId = u.id;
        m.type = num(o, "momentType") == 2 ? 2 : 1;
        m.location = str(o, "location");
        m.latitude = str(o, "latitude");
        m.longitude = str(o, "longitude");
        b.moments.put(m.id, m);
        return Reply.ok(obj("momentId", m.id));
    }

    private Reply deleteMoment(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        Moment m = b.moments.get(lng(o, "momentId"));
        if (m == null || m.userId != u.id) return Reply.error(1, "动态不存在");
        b.moments.remove(m.id);
        return Reply.ok(null);
    }

    private Reply myMoments(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        List<JsonObject> list = page(momentsOf(u.id, false), num(o, "currentPage"), 5 * Backend.PAGE)
                .stream().map(this::momentListBean).collect(Collectors.toList());
        return Reply.ok(obj("momentList", list));
    }

    private Reply feed(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int gender = num(o, "gender");
        long after = lng(o, "searchId");
        List<Moment> all = b.moments.values().stream()
                .filter(m -> m.status == 1 && m.userId != u.id && !b.blocked(u.id, m.userId))
                .filter(m -> {
                    User a = b.users.get(m.userId);
                    return a.profileDone() && (gender != 1 && gender != 2 || a.gender != gender);
                })
                .sorted(Comparator.comparingLong((Moment m) -> m.id).reversed())
                .collect(Collectors.toList());
        List<Moment> shown;
        if (after > 0) {
            shown = page(all.stream().filter(m -> m.id < after).collect(Collectors.toList()), 1, Backend.PAGE);
        } else {
            shown = page(all, num(o, "currentPage"), Backend.PAGE);
        }
        return Reply.ok(obj("momentList", shown.stream().map(m -> momentData(m, u.id)).collect(Collectors.toList())));
    }

    private Reply likeMoment(JsonObject o, boolean like) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        Moment m = b.moments.get(lng(o, "momentId"));
        if (m == null) return Reply.error(1, "该动态已失效");
        if (like) m.likers.add(u.id);
        else m.likers.remove(u.id);
        return Reply.ok(obj("likeCnt", m.likers.size(), "likeFlag", like ? 1 : 0));
    }

    /** Looked up by momentId, then by targetUserId, since one caller swaps the two. */
    private Reply momentDetail(JsonObject o) {
        User u = me(o, "userId");
        Moment m = b.moments.get(lng(o, "momentId"));
        if (m == null) m = b.moments.get(lng(o, "targetUserId"));
        return Reply.ok(obj("momentObject", m == null ? null : momentData(m, u == null ? 0 : u.id)));
    }

    List<Moment> momentsOf(long userId, boolean publishedOnly) {
        return b.moments.values().stream()
                .filter(m -> m.userId == userId && (!publishedOnly || m.status == 1))
                .sorted(Comparator.comparingLong((Moment m) -> m.id).reversed())
                .collect(Collectors.toList());
    }

    JsonObject momentListBean(Moment m) {
        return obj("momentId", m.id, "userId", String.valueOf(m.userId), "description", m.description,
                "createDate", m.created, "location", m.location, "url", String.join(",", m.urls),
                "likeCnt", m.likers.size(), "momentType", m.type, "momentStatus", m.status, "videoCoverUrl", "");
    }

    private JsonObject momentData(Moment m, long viewer) {
        User a = b.users.get(m.userId);
        JsonObject author = obj("userId", a.id, "nickName", a.nickName, "headImgUrl", a.headImgUrl,
                "gender", a.gender, "birthday", a.birthday, "createDate", a.regDate);
        return obj("momentId", String.valueOf(m.id), "userId", String.valueOf(m.userId), "description", m.description,
                "url", String.join(",", m.urls), "momentType", String.valueOf(m.type), "likeCnt", m.likers.size(),
                "likeFlag", m.likers.contains(viewer) ? 1 : 0, "location", m.location, "latitude", m.latitude,
                "longitude", m.longitude, "createDate", Backend.date(m.created), "videoCoverUrl", "", "userBase", author);
    }

    // ---- resources (voice recordings type 2, album photos type 1) ----

    List<Res> resources(long userId, int type) {
        return b.resources.values().stream().filter(r -> r.userId == userId && (type == 0 || r.type == type))
                .collect(Collectors.toList());
    }

    private Res addRes(long userId, int type, String name, String url) {
        Res r = new Res();
        r.id = b.nextId();
        r.userId = userId;
        r.type = type;
        r.name = name;
        r.url = url;
        b.resources.put(r.id, r);
        return r;
    }

    static JsonObject resource(Res r) {
        return obj("resourceId", r.id, "userId", r.userId, "resourceName", r.name, "resourceType", r.type,
                "resourceUrl", r.url, "status", r.status, "createDate", r.created, "lastUpdateDate", r.created);
    }

    private Reply addResource(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        String url = str(o, "resourceUrl").trim();
        if (url.isEmpty()) return Reply.error(1, "资源地址为空");
        Res r = addRes(u.id, num(o, "resourceType"), str(o, "resourceName"), url);
        return Reply.ok(obj("resourceId", r.id, "resourceUrl", r.url));
    }

    private Reply deleteResources(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        if (o.has("resourceIds") && o.get("resourceIds").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("resourceIds")) {
                Res r = b.resources.get(e.getAsLong());
                if (r != null && r.userId == u.id) b.resources.remove(r.id);
            }
        }
        return Reply.ok(obj("resourceList", resources(u.id, 0).stream().map(MainIds::resource).collect(Collectors.toList())));
    }

    private Reply listResources(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        return Reply.ok(obj("resourceList", resources(u.id, num(o, "resourceType")).stream()
                .map(MainIds::resource).collect(Collectors.toList())));
    }

    // ---- relations ----

    private Reply relationList(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int type = num(o, "likeType");
        if (type < 1 || type > 4) return Reply.error(1, "likeType错误");
        int stored = type == 2 ? 1 : type;
        boolean mine = type == 1 || type == 4;
        List<JsonObject> rows = new ArrayList<>();
        b.relations.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
            String[] k = e.getKey().split(":");
            long from = Long.parseLong(k[0]), to = Long.parseLong(k[1]);
            if (Integer.parseInt(k[2]) != stored || (mine ? from : to) != u.id) return;
            User other = b.users.get(mine ? to : from);
            rows.add(obj("userId", from, "targetUserId", to, "nickName", other.nickName, "headImgUrl", other.headImgUrl,
                    "birthday", other.birthday, "declaration", other.declaration, "createDate", e.getValue()));
        });
        return Reply.ok(obj("userList", page(rows, num(o, "curPage"), Backend.PAGE)));
    }

    private Reply addRelation(JsonObject o) {
        User u = me(o, "userId");
        User t = b.user(str(o, "targetUserId"), false);
        if (u == null || t == null) return NO_USER;
        int type = num(o, "likeType");
        if (type != 1 && type != 4) return Reply.error(1, "likeType错误");
        if (u.id == t.id) return Reply.error(1, "不能操作自己");
        b.relations.putIfAbsent(u.id + ":" + t.id + ":" + type, now());
        return Reply.ok(null);
    }

    private Reply removeRelation(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        b.relations.remove(u.id + ":" + lng(o, "targetUserId") + ":" + num(o, "likeType"));
        return Reply.ok(null);
    }

    private long count(long userId, int likeType, boolean asTarget) {
        return b.relations.keySet().stream().map(k -> k.split(":"))
                .filter(k -> Integer.parseInt(k[2]) == likeType && Long.parseLong(asTarget ? k[1] : k[0]) == userId).count();
    }

    private Reply userDetail(JsonObject o) {
        User u = me(o, "userId");
        User t = b.user(str(o, "targetUserId"), false);
        if (u == null || t == null) return NO_USER;
        if (u.id != t.id && !t.system) {
            b.relations.put(u.id + ":" + t.id + ":3", now());
            if (!b.rel(t.id, u.id, 4)) b.relay.fromServer("-2", t.id, u.nickName + "(" + u.id + ")看了你的资料");
        }
        JsonObject info = obj("userId", t.id, "diamond", t.diamond, "quartz", t.quartz, "totalQuartz", t.totalQuartz,
                "richLevel", level(t.richValue), "charmLevel", level(t.charmValue), "richValue", t.richValue,
                "charmValue", t.charmValue, "freeNum", t.freeNum, "createTime", t.regDate, "lastUpdateDate", t.regDate);
        JsonObject base = obj("userId", t.id, "nickName", t.nickName, "headImgUrl", t.headImgUrl, "gender", t.gender,
                "birthday", t.birthday, "city", t.city, "declaration", t.declaration, "education", t.education,
                "height", t.height, "income", t.income, "maritalStatus", t.maritalStatus);
        List<Res> audio = resources(t.id, 2);
        return Reply.ok(obj("isOnline", t.online(), "isMyLike", b.rel(u.id, t.id, 1), "isBlackList", b.rel(u.id, t.id, 4),
                "fansNum", count(t.id, 1, true), "userInfo", info, "userBaseInfo", base,
                "albumList", resources(t.id, 1).stream().map(MainIds::resource).collect(Collectors.toList()),
                "momentList", momentsOf(t.id, true).stream().map(this::momentListBean).collect(Collectors.toList()),
                "audioResource", audio.isEmpty() ? null : resource(audio.get(audio.size() - 1))));
    }

    private Reply mine(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        JsonObject base = obj("userId", u.id, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "gender", u.gender,
                "phone", u.phone, "declaration", u.declaration);
        JsonObject info = obj("userId", u.id, "diamond", u.diamond, "quartz", u.quartz, "totalQuartz", u.totalQuartz,
                "richLevel", level(u.richValue), "charmLevel", level(u.charmValue), "richValue", u.richValue,
                "charmValue", u.charmValue, "freeNum", u.freeNum, "createTime", u.regDate, "lastUpdateDate", u.regDate);
        return Reply.ok(obj("userBaseInfo", base, "userInfo", info, "iLikeCount", count(u.id, 1, false),
                "likeMeCount", count(u.id, 1, true), "viewMeCount", count(u.id, 3, true),
                "audioCount", resources(u.id, 2).size(),
                "albumList", resources(u.id, 1).stream().map(MainIds::resource).collect(Collectors.toList())));
    }

    // ---- settings ----

    private static final String[] SETTINGS = {"newMessageRemind", "allowVoice", "allowVideo", "onlineRemind", "allowRandomAnswer"};

    private JsonObject setupInfo(User u) {
        JsonObject info = new JsonObject();
        for (int i = 0; i < SETTINGS.length; i++) {
            info.add(SETTINGS[i], obj("attributeId", i + 1, "attributeValue", u.settings.getOrDefault(i + 1, 0)));
        }
        return info;
    }

    private Reply settings(JsonObject o) {
        User u = me(o, "userId");
        return u == null ? NO_USER : Reply.ok(obj("setupInfo", setupInfo(u)));
    }

    private Reply updateSetting(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int id = num(o, "attributeId"), value = num(o, "attributeValue");
        if (id < 1 || id > SETTINGS.length || (value != 0 && value != 1)) return Reply.error(1, "设置项错误");
        u.settings.put(id, value);
        return Reply.ok(obj("setupInfo", setupInfo(u)));
    }

    // ---- wallet ----

    private boolean hasPaid(long userId) {
        return b.orders.values().stream().anyMatch(x -> x.userId == userId && x.status == 1);
    }

    private Reply rechargeHome(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        boolean first = !hasPaid(u.id);
        List<JsonObject> list = new ArrayList<>();
        for (int[] c : RECHARGE) {
            list.add(obj("rechargeConfigId", c[0], "rechargeAmount", c[1], "rechargePrice", c[2] / 100.0,
                    "firstRechargeFlag", first, "firstRechargeReward", first ? c[3] : 0));
        }
        return Reply.ok(obj("diamond", u.diamond, "rechargeConfigList", list));
    }

    /** rechargeType 1/4 Alipay, 2 WeChat app pay, 3 WeChat mini program. The order stays unpaid until Backend.markPaid. */
    private Reply createOrder(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int[] c = config(num(o, "rechargeConfigId"));
        if (c == null) return Reply.error(1, "充值项不存在");
        int type = num(o, "rechargeType");
        if (type < 1 || type > 4) return Reply.error(1, "不支持的支付方式");
        Order order = new Order();
        order.outTradeNo = "R" + b.nextId();
        order.userId = u.id;
        order.configId = c[0];
        order.type = type;
        order.amount = c[1];
        order.price = c[2] / 100.0;
        b.orders.put(order.outTradeNo, order);
        String price = String.format("%.2f", order.price);
        if (type == 2) {
            // partnerId and sign are sent empty, and prepayId is only the order number, so no
            // payment provider has issued or signed anything here. In WeChat app pay, by contrast,
            // the prepay id comes from WeChat's unified order API and the server signs these
            // fields with the merchant key before the client SDK will accept them.
            return Reply.ok(obj("outTradeNo", order.outTradeNo, "partnerId", "", "prepayId", order.outTradeNo,
                    "nonceStr", b.token(), "timestamp", String.valueOf(now() / 1000), "packageValue", "Sign=WXPay", "sign", ""));
        }
        if (type == 3) return Reply.ok(obj("outTradeNo", order.outTradeNo, "result", order.outTradeNo));
        // This orderInfo holds only the trade number, the amount and the subject, with no app_id
        // and no sign. In Alipay app pay, by contrast, the server builds a signed order string
        // that the client SDK hands to Alipay.
        return Reply.ok(obj("outTradeNo", order.outTradeNo,
                "orderInfo", "out_trade_no=" + order.outTradeNo + "&total_amount=" + price + "&subject=" + c[1] + "觅豆"));
    }

    private Reply rechargeRecords(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        List<JsonObject> list = b.orders.values().stream().filter(x -> x.userId == u.id && x.status == 1)
                .sorted(Comparator.comparingLong((Order x) -> x.paidAt).reversed())
                .map(x -> obj("createDate", x.paidAt, "lastUpdateDate", x.paidAt, "outTradeNo", x.outTradeNo,
                        "rechargeAmount", x.amount, "rechargePrice", x.price, "rechargeRewardAmount", x.reward,
                        "rechargeRewardType", x.reward > 0 ? 1 : 0, "rechargeStatus", x.status, "rechargeType", x.type,
                        "userId", x.userId))
                .collect(Collectors.toList());
        return Reply.ok(obj("rechargeRecordList", page(list, num(o, "currentPage"), Backend.PAGE)));
    }

    /** Income when providerId is set (the user's quartz), else expense (consumerId, the user's diamonds). */
    private Reply ledger(JsonObject o) {
        boolean income = !str(o, "providerId").isEmpty();
        User u = me(o, income ? "providerId" : "consumerId");
        if (u == null) return NO_USER;
        List<JsonObject> list = new ArrayList<>();
        for (int i = b.ledger.size() - 1; i >= 0; i--) {
            Backend.Entry e = b.ledger.get(i);
            if ((income ? e.providerId : e.consumerId) != u.id) continue;
            list.add(obj("consumeAmount", e.amount, "consumeDesc", e.desc, "consumeType", e.type, "consumerId", e.consumerId,
                    "providerId", e.providerId, "giftName", e.giftName, "createDate", e.created));
        }
        return Reply.ok(obj("disburseDetailList", page(list, num(o, "currentPage"), Backend.PAGE)));
    }

    private Reply incomeHome(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        return Reply.ok(obj("currentQuartz", String.valueOf(u.quartz), "bankAccount", u.bankAccount,
                "payAccount", u.payAccount, "incomeRewardConfig", new JsonArray()));
    }

    private Reply bindAccount(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        if (num(o, "accountType") == 3) {
            String card = str(o, "bankAccount").replace(" ", "");
            if (!card.matches("[0-9]{12,19}")) return Reply.error(1, "银行卡号格式错误");
            u.bankAccount = card;
        } else {
            String account = str(o, "payAccount").trim();
            if (account.isEmpty()) return Reply.error(1, "账号为空");
            u.payAccount = account;
        }
        return Reply.ok("绑定成功", null);
    }

    /** withdrawalAmount in whole yuan; 100 quartz make one yuan. */
    private Reply withdraw(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        if (u.realName.isEmpty()) return Reply.error(-1, "用户未认证");
        double yuan = dbl(o, "withdrawalAmount");
        if (yuan <= 0 || yuan != Math.floor(yuan)) return Reply.error(1, "提现金额须为整数元");
        int accountType = num(o, "accountType");
        String account = accountType == 3 ? u.bankAccount : u.payAccount;
        if (account.isEmpty()) return Reply.error(1, "请先绑定提现账户");
        int quartz = (int) yuan * 100;
        if (u.quartz < quartz) return Reply.error(1, "觅票不足");
        u.quartz -= quartz;
        Withdrawal w = new Withdrawal();
        w.orderId = "W" + b.nextId();
        w.userId = u.id;
        w.amount = (int) yuan;
        w.reduceQuartz = quartz;
        w.account = account;
        w.accountType = accountType;
        b.withdrawals.add(w);
        b.relay.fromServer("-1", u.id, "提现申请已提交：" + w.amount + "元");
        return Reply.ok(obj("orderId", w.orderId));
    }

    private Reply withdrawals(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        List<JsonObject> list = new ArrayList<>();
        for (int i = b.withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = b.withdrawals.get(i);
            if (w.userId != u.id) continue;
            list.add(obj("withdrawalAmount", w.amount, "reduceQuartz", w.reduceQuartz, "withdrawalAccount", w.account,
                    "withdrawalStatus", w.status, "createDate", w.created, "lastUpdateDate", w.created,
                    "accountType", w.accountType, "orderId", w.orderId, "userId", w.userId));
        }
        return Reply.ok(obj("withdrawalList", page(list, num(o, "currentPage"), Backend.PAGE)));
    }

    // ---- invites: a referrer earns a tenth of the diamonds that each invited user pays for ----

    private int reward(long referralId, boolean todayOnly) {
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return b.orders.values().stream().filter(x -> x.userId == referralId && x.status == 1 && (!todayOnly || x.paidAt >= dayStart))
                .mapToInt(x -> x.amount / 10).sum();
    }

    private List<User> referrals(long userId) {
        return b.users.values().stream().filter(x -> x.parentId == userId).collect(Collectors.toList());
    }

    private Reply inviteHome(JsonObject o) {
        User u = me(o, "referrerId");
        if (u == null) return NO_USER;
        List<User> refs = referrals(u.id);
        List<JsonObject> list = refs.stream().sorted(Comparator.comparingLong((User x) -> x.inviteBoundAt).reversed())
                .map(x -> obj("referralId", x.id, "referralName", x.nickName, "referralHeadImg", x.headImgUrl,
                        "totalReward", reward(x.id, false), "createDate", x.inviteBoundAt, "lastUpdateDate", x.inviteBoundAt,
                        "referrerId", u.id))
                .collect(Collectors.toList());
        User parent = u.parentId == 0 ? null : b.users.get(u.parentId); // 0 is no inviter (and the id of a service account)
        return Reply.ok(obj("totalReward", refs.stream().mapToInt(x -> reward(x.id, false)).sum(),
                "totalPeople", refs.size(), "todayReward", String.valueOf(refs.stream().mapToInt(x -> reward(x.id, true)).sum()),
                "userInviteCode", u.inviteCode, "parentId", parent == null ? "" : String.valueOf(parent.id),
                "downloadUrl", b.downloadUrl, "inviteList", page(list, num(o, "currentPage"), Backend.PAGE)));
    }

    private Reply claimInvite(JsonObject o) {
        User u = me(o, "referrerId");
        if (u == null) return NO_USER;
        int open = referrals(u.id).stream().mapToInt(x -> reward(x.id, false)).sum() - u.inviteClaimed;
        if (open <= 0) return Reply.error(1, "暂无可领取的奖励");
        u.inviteClaimed += open;
        u.quartz += open;
        u.totalQuartz += open;
        b.ledger.add(new Backend.Entry(0, u.id, open, 6, "邀请奖励", ""));
        return Reply.ok(obj("reward", open));
    }

    private Reply bindInviteCode(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        String problem = bindCode(u, str(o, "inviteCode").trim());
        return problem == null ? Reply.ok("绑定成功", null) : Reply.error(1, problem);
    }

    private String bindCode(User u, String code) {
        if (u.parentId != 0) return "已绑定邀请人";
        User parent = b.users.values().stream().filter(x -> !x.system && x.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (parent == null) return "邀请码不存在";
        if (parent == u) return "不能填写自己的邀请码";
        u.parentId = parent.id;
        u.inviteBoundAt = now();
        return null;
    }

    // ---- reports, feedback, greetings ----

    private Reply report(JsonObject o) {
        User u = me(o, "userId");
        User t = b.user(str(o, "targetUserId"), false);
        if (u == null || t == null) return NO_USER;
        if (str(o, "description").trim().isEmpty() && num(o, "reasonType") == 0) return Reply.error(1, "请填写举报内容");
        JsonObject kept = o.deepCopy();
        kept.addProperty("createDate", now());
        b.reports.add(kept);
        return Reply.ok(null);
    }

    /** UnreadUserRequest unread{userId, fromUserId[]}: the users whose messages wait for the user (the latest list is kept). */
    private Reply unreadUsers(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        List<Long> from = new ArrayList<>();
        if (o.has("fromUserId") && o.get("fromUserId").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("fromUserId")) from.add(e.getAsLong());
        }
        b.unreadSenders.put(u.id, from);
        return Reply.ok(null);
    }

    /** ReleaseNewsBean userMoment{description,...} as the app sends it; SuggestBean suggest{content,...} too. */
    private Reply feedback(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        String text = o.has("content") ? str(o, "content") : str(o, "description");
        if (text.trim().isEmpty()) return Reply.error(1, "请填写投诉或建议的内容");
        JsonObject kept = o.deepCopy();
        kept.addProperty("createDate", now());
        b.feedback.add(kept);
        return Reply.ok(null);
    }

    private Reply saveGreeting(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        int type = num(o, "contentType");
        if (type == 1 && str(o, "content").trim().isEmpty()) return Reply.error(1, "招呼语不能为空");
        if (type == 2 && str(o, "audioUrl").trim().isEmpty()) return Reply.error(1, "语音地址为空");
        if (type != 1 && type != 2) return Reply.error(1, "招呼语类型错误");
        Greeting g = b.greetings.get(lng(o, "id"));
        if (g == null || g.userId != u.id) {
            g = new Greeting();
            g.id = b.nextId();
            g.userId = u.id;
            b.greetings.put(g.id, g);
        } else if (o.has("status")) {
            g.status = num(o, "status");
        }
        g.contentType = type;
        g.content = str(o, "content");
        g.audioUrl = str(o, "audioUrl");
        g.timeLength = num(o, "timeLength");
        return Reply.ok(obj("id", g.id));
    }

    private Reply deleteGreeting(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        Greeting g = b.greetings.get(lng(o, "id"));
        if (g == null || g.userId != u.id) return Reply.error(1, "招呼语不存在");
        b.greetings.remove(g.id);
        return Reply.ok(null);
    }

    private Reply greetings(JsonObject o) {
        User u = me(o, "userId");
        if (u == null) return NO_USER;
        List<JsonObject> list = b.greetings.values().stream().filter(g -> g.userId == u.id)
                .map(g -> obj("id", g.id, "content", g.content, "contentType", g.contentType, "audioUrl", g.audioUrl,
                        "timeLength", g.timeLength, "status", g.status, "createDate", Backend.date(g.created)))
                .collect(Collectors.toList());
        return Reply.ok(obj("sayHis", list));
    }
}
