// Stands in for the app's backend server: the IM/chat/call namespace,
// POST //im/interface/sdkData?requestId=N. Ids: 0 1 2 3 4 6 10-16 18 20.
// Money: men pay, women earn. A message (im/3) costs the receiver's text price after FREE_MESSAGES
// free ones per pair; a call minute (im/13, once a minute) costs the earner's call price, a free
// minute (freeNum) first. Diamonds spent become the earner's quartz 1:1 and a tenth of them intimacy.
// Prices (im/18 feeType): 0 voice call, 1 video call (as the dial "type"), 2 text message.
package backend;

import backend.Backend.Reply;
import backend.Backend.Room;
import backend.Backend.User;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Backend.biz;
import static backend.Backend.dp;
import static backend.Backend.dbl;
import static backend.Backend.level;
import static backend.Backend.lng;
import static backend.Backend.now;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.str;

final class ImIds {
    static final int FREE_MESSAGES = 3;
    /** Gift catalogue: {id, price in diamonds, isAddFriend} with its title. */
    private static final int[][] GIFTS = {{1, 10, 0}, {2, 52, 0}, {3, 99, 0}, {4, 520, 0}, {5, 1314, 0}, {6, 20, 1}};
    private static final String[] GIFT_TITLES = {"玫瑰", "爱心", "香吻", "钻戒", "跑车", "好友礼"};
    private static final Reply NO_USER = Reply.error(1, "用户不存在");
    private static final long RING_TIMEOUT = 60_000L, BEAT_TIMEOUT = 180_000L;

    private final Backend b;
    private int nextRoom = 10001;

    ImIds(Backend b) {
        this.b = b;
    }

    Reply handle(int id, JsonObject req) {
        JsonObject o = biz(req);
        switch (id) {
            case 0: return version(req);
            case 1: return gifts(o);
            case 2: return chatDetail(o);
            case 3: return payMessage(o);
            case 4: return sendGift(o, false);
            case 6: return sendGift(o, true);
            case 10: return dial(o);
            case 11: return answer(o);
            case 12: return hangUp(o);
            case 13: return heartbeat(o);
            case 14: return rate(o);
            case 15: return people(req, o, false);
            case 16: return people(req, o, true);
            case 18: return setPrice(o);
            case 20: return callCost(o);
            default: return Reply.error(1, "未知的requestId " + id);
        }
    }

    // ---- version ----

    /** The client's version name: versionCode carries it, else version. */
    static String clientVersion(JsonObject req) {
        JsonObject dp = dp(req);
        String v = str(dp, "versionCode");
        return v.isEmpty() ? str(dp, "version") : v;
    }

    /** Whether dotted version a is later than b (numeric parts compared as numbers). */
    static boolean newer(String a, String b) {
        if (a.isEmpty()) return false;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+") ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
            if (c != 0) return c > 0;
        }
        return false;
    }

    private Reply version(JsonObject req) {
        String client = clientVersion(req);
        boolean update = newer(b.versionName, client);
        return Reply.ok(obj("versionName", b.versionName.isEmpty() ? client : b.versionName,
                "downloadUrl", update ? b.downloadUrl : "", "isUpdate", update ? 1 : 0,
                "updateContent", update ? "新版本 " + b.versionName : ""));
    }

    // ---- gifts and messages ----

    private Reply gifts(JsonObject o) {
        User u = b.user(str(o, "userId"), true);
        if (u == null) return NO_USER;
        boolean friendGifts = num(o, "isAddFriend") == 1;
        String base = b.url() + "/gift/";
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < GIFTS.length; i++) {
            int[] g = GIFTS[i];
            if (friendGifts && g[2] != 1) continue;
            list.add(obj("id", g[0], "title", GIFT_TITLES[i], "diamond", g[1], "staticImgUrl", base + g[0] + ".png",
                    "effectImgUrl", base + g[0] + ".svga", "isAddFriend", g[2], "isShow", 1, "createTime", Backend.date(b.started)));
        }
        return Reply.ok(obj("diamond", u.diamond, "giftList", list));
    }

    private Reply chatDetail(JsonObject o) {
        User me = b.user(str(o, "formUserId"), true), t = b.user(str(o, "toUserId"), false);
        if (me == null || t == null) return NO_USER;
        JsonObject ub = obj("userId", t.id, "nickName", t.nickName, "headImgUrl", t.headImgUrl, "gender", t.gender,
                "birthday", t.birthday, "declaration", t.declaration, "phone", t.phone, "lastUpdateDate", t.regDate);
        int sent = b.messageCount.getOrDefault(me.id + ":" + t.id, 0);
        return Reply.ok(obj("toUserUB", ub, "city", t.city, "richLevel", level(t.richValue), "charmLevel", level(t.charmValue),
                "isBlack", b.rel(me.id, t.id, 4) ? 1 : 0, "sendMsgNum", me.gender == 1 ? Math.max(0, FREE_MESSAGES - sent) : 0,
                "callNum", me.freeNum, "closeNum", b.closeNum(me.id, t.id), "userDiamond", me.diamond, "sealTime", ""));
    }

    /** 0 with data {closeNum} when paid, 11 when free (women, official accounts, the first messages but a say-hi), 9 when short. */
    private Reply payMessage(JsonObject o) {
        User from = b.user(str(o, "formUserId"), true), to = b.user(str(o, "toUserId"), false);
        if (from == null || to == null) return NO_USER;
        if (b.rel(to.id, from.id, 4)) return Reply.error(1, "对方已将你拉黑");
        String key = from.id + ":" + to.id;
        int sent = b.messageCount.getOrDefault(key, 0);
        // a say-hi (isSayHello 1, the accost gift of the nearby list) is paid, never one of the free messages
        if (from.gender != 1 || to.system || sent < FREE_MESSAGES && num(o, "isSayHello") != 1) {
            b.messageCount.put(key, sent + 1);
            return Reply.error(11, "免费");
        }
        int price = to.fee(2);
        if (from.diamond < price) return Reply.error(9, "余额不足");
        b.messageCount.put(key, sent + 1);
        double gain = b.charge(from, to, price, 1, "私信", "");
        return Reply.ok(obj("closeNum", String.format("%.1f", gain), "diamond", from.diamond));
    }

    private Reply sendGift(JsonObject o, boolean addFriend) {
        User from = b.user(str(o, "formUserId"), true), to = b.user(str(o, "toUserId"), false);
        if (from == null || to == null) return NO_USER;
        if (from.id == to.id) return Reply.error(1, "不能送给自己");
        if (b.rel(to.id, from.id, 4)) return Reply.error(1, "对方已将你拉黑");
        int giftId = num(o, "giftId");
        int index = -1;
        for (int i = 0; i < GIFTS.length; i++) if (GIFTS[i][0] == giftId) index = i;
        if (index < 0) return Reply.error(1, "礼物不存在");
        if (addFriend && b.friends.contains(Backend.pair(from.id, to.id))) return Reply.error(1, "已是好友");
        int price = GIFTS[index][1];
        if (from.diamond < price) return Reply.error(9, "余额不足");
        double gain = b.charge(from, to, price, addFriend ? 5 : 2, addFriend ? "加好友礼物" : "礼物", GIFT_TITLES[index]);
        if (addFriend) b.friends.add(Backend.pair(from.id, to.id));
        return Reply.ok(obj("closeNum", String.format("%.1f", gain), "diamond", from.diamond));
    }

    // ---- calls: im/10 dial, im/11 answer, im/13 heartbeat (bills a minute), im/12 hang up, im/20 cost, im/14 rating ----

    private Room room(long id) {
        Room r = b.rooms.get((int) id);
        if (r != null && r.state < 2) {
            long now = now();
            if (r.state == 0 && now - r.created > RING_TIMEOUT || r.state == 1 && now - r.lastBeat > BEAT_TIMEOUT) r.state = 2;
        }
        return r;
    }

    private boolean busy(long userId) {
        for (Room r : new ArrayList<>(b.rooms.values())) {
            if ((r.caller == userId || r.callee == userId) && room(r.id).state < 2) return true;
        }
        return false;
    }

    private Reply dial(JsonObject o) {
        User caller = b.user(str(o, "formUserId"), true), callee = b.user(str(o, "toUserId"), false);
        if (caller == null || callee == null) return NO_USER;
        if (caller.id == callee.id || callee.system) return Reply.error(13, "无法呼叫该用户");
        int type = num(o, "type") == 1 ? 1 : 0;
        if (b.rel(callee.id, caller.id, 4)) return Reply.error(13, "对方已将你拉黑");
        if (callee.settings.getOrDefault(type == 0 ? 2 : 3, 0) != 0) {
            return Reply.error(13, "对方已关闭" + (type == 0 ? "语音" : "视频") + "通话");
        }
        if (busy(callee.id)) return Reply.error(13, "对方正忙");
        if (busy(caller.id)) return Reply.error(13, "你正在通话中");
        User payer = callee.gender == 1 && caller.gender != 1 ? callee : caller;
        User earner = payer == caller ? callee : caller;
        int price = earner.fee(type);
        if (payer.freeNum == 0 && payer.diamond < price) return Reply.error(10, payer == caller ? "余额不足" : "对方余额不足");
        Room r = new Room();
        r.id = nextRoom++;
        r.type = type;
        r.caller = caller.id;
        r.callee = callee.id;
        r.payer = payer.id;
        r.earner = earner.id;
        r.price = price;
        r.callerKey = b.token();
        r.calleeKey = b.token();
        b.rooms.put(r.id, r);
        return Reply.ok(obj("roomId", r.id, "privateMapKey", r.callerKey, "diamond", price, "type", type));
    }

    private Reply answer(JsonObject o) {
        Room r = room(lng(o, "roomId"));
        if (r == null || r.state == 2) return Reply.error(10, "对方已挂断");
        User me = b.user(str(o, "toUserId"), true);
        if (me == null || me.id != r.callee || lng(o, "formUserId") != r.caller) return Reply.error(13, "无权接听该通话");
        if (r.state == 1) return Reply.error(13, "通话已接听");
        r.state = 1;
        r.lastBeat = now();
        return Reply.ok(obj("privateMapKey", r.calleeKey, "roomId", r.id));
    }

    private Reply hangUp(JsonObject o) {
        Room r = room(lng(o, "roomId"));
        if (r == null) return Reply.error(1, "通话不存在");
        r.state = 2;
        return Reply.ok(obj("roomId", r.id));
    }

    private Reply heartbeat(JsonObject o) {
        Room r = room(lng(o, "roomId"));
        if (r == null || r.state != 1) return Reply.error(10, "通话已结束");
        User payer = b.users.get(r.payer), earner = b.users.get(r.earner);
        if (payer.freeNum > 0) {
            payer.freeNum--;
        } else if (payer.diamond < r.price) {
            return Reply.error(10, "余额不足");
        } else {
            r.gain += b.charge(payer, earner, r.price, r.type == 0 ? 3 : 4, r.type == 0 ? "语音通话" : "视频通话", "");
            r.spent += r.price;
        }
        r.lastBeat = now();
        return Reply.ok(obj("diamond", payer.diamond));
    }

    private Reply callCost(JsonObject o) {
        Room r = b.rooms.get((int) lng(o, "roomId"));
        if (r == null) return Reply.error(1, "通话不存在");
        return Reply.ok(obj("diamond", r.spent, "closeNum", String.format("%.1f", r.gain),
                "haveFreeCallNum", b.users.get(r.payer).freeNum > 0, "roomId", r.id));
    }

    private Reply rate(JsonObject o) {
        User me = b.user(str(o, "iUserId"), true), other = b.user(str(o, "uUserId"), false);
        if (me == null || other == null) return NO_USER;
        long roomId = lng(o, "roomId");
        if (roomId != 0 && b.ratings.stream().anyMatch(x -> lng(x, "roomId") == roomId && lng(x, "iUserId") == me.id)) {
            return Reply.error(1, "已评价");
        }
        JsonObject kept = o.deepCopy();
        kept.addProperty("createDate", now());
        b.ratings.add(kept);
        return Reply.ok(null);
    }

    // ---- people (im/15 recommended, im/16 nearby) ----

    private Reply people(JsonObject req, JsonObject o, boolean nearby) {
        User me = b.user(str(o, "userId"), true);
        if (me == null) return NO_USER;
        JsonObject dp = dp(req);
        if (nearby) {
            if (!str(dp, "area").isEmpty()) me.city = str(dp, "area");
            if (dbl(dp, "latitude") != 0 || dbl(dp, "longitude") != 0) {
                me.latitude = dbl(dp, "latitude");
                me.longitude = dbl(dp, "longitude");
            }
        }
        Comparator<User> order = nearby && (me.latitude != 0 || me.longitude != 0)
                ? Comparator.comparingDouble(u -> u.latitude == 0 && u.longitude == 0 ? Double.MAX_VALUE
                : Math.hypot(u.latitude - me.latitude, (u.longitude - me.longitude) * Math.cos(Math.toRadians(me.latitude))))
                : Comparator.comparingInt((User u) -> -u.charmValue).thenComparingLong(u -> -u.lastSeen);
        List<User> all = b.users.values().stream()
                .filter(u -> !u.system && u.id != me.id && u.profileDone() && !b.blocked(me.id, u.id))
                .filter(u -> me.gender != 1 && me.gender != 2 || u.gender != me.gender)
                .sorted(order).collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>();
        for (User u : page(all, num(o, "page"), Backend.PAGE)) {
            List<JsonObject> moments = b.main.momentsOf(u.id, true).stream().limit(3)
                    .map(m -> obj("url", String.join(",", m.urls), "momentType", m.type, "videoCoverUrl", ""))
                    .collect(Collectors.toList());
            long likes = b.relations.keySet().stream().filter(k -> k.endsWith(":" + u.id + ":1")).count();
            if (u.sig == null) u.sig = b.token();
            // phone and sinVal: the account switch (ChangeUserActivity) signs in to IM as a listed user
            list.add(obj("userId", u.id, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "gender", u.gender,
                    "phone", u.phone, "sinVal", u.sig,
                    "birthday", u.birthday, "city", u.city, "declaration", u.declaration,
                    "isLike", b.rel(me.id, u.id, 1) ? 1 : 0, "likeCount", likes,
                    "firstSendMsg", b.messageCount.containsKey(me.id + ":" + u.id) ? 1 : 0,
                    "userMomentList", moments, "lastUpdateDate", u.regDate));
        }
        boolean perfect = !me.declaration.isEmpty() && !b.main.resources(me.id, 1).isEmpty();
        return Reply.ok(obj("needPerfect", perfect ? 0 : 1, "userBases", list));
    }

    private Reply setPrice(JsonObject o) {
        User u = b.user(str(o, "userId"), true);
        if (u == null) return NO_USER;
        int feeType = num(o, "feeType"), diamond = num(o, "diamond");
        if (feeType < 0 || feeType > 2 || diamond < 0) return Reply.error(1, "价格设置错误");
        u.fees.put(feeType, diamond);
        return Reply.ok(obj("feeType", feeType, "diamond", diamond));
    }
}
