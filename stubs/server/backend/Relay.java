// Stands in for the app's backend server: the IM relay that the IM and call stand-ins (stubs/sdk) use
// in place of the chat cloud. Plain HTTP with JSON bodies, answered at once (no long polling):
//
//   POST /im/relay/send {"from":"100001","to":"100002","json":<any JSON>}
//        -> {"seq":7,"delivered":true}
//        delivered is false, and the message dropped, when the receiver has blacklisted the sender
//        (requestId 18 with likeType 4).
//   POST /im/relay/poll {"userId":"100002","since":0}
//        -> {"messages":[{"seq":7,"from":"100001","to":"100002","json":<as sent>,"time":<ms>}],"last":7}
//        every message to userId with seq > since, oldest first; "last" is the highest seq handed
//        out (since itself when there is none). Sending or polling marks the user online.
//
// Server accounts send through it with json {"elem":"text","text":"..."}: "-1" system notices
// (recharge paid, withdrawal, certification), "-2" a visitor notice when someone opens a profile
// (requestId 22), and "10"/"0" customer service, which answers each message it receives.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Relay {
    private final Backend backend;
    private final List<JsonObject> messages = new ArrayList<>();
    private long seq;

    Relay(Backend backend) {
        this.backend = backend;
    }

    /** Answers op ("send" or "poll"), or null for an unknown op. Called under the backend's lock. */
    String handle(String op, String body) {
        JsonObject req = Backend.parseObject(body);
        if (req == null) return "{\"error\":\"JSON object expected\"}";
        if (op.equals("send")) {
            String from = Backend.str(req, "from"), to = Backend.str(req, "to");
            JsonElement json = req.has("json") ? req.get("json") : JsonNull.INSTANCE;
            Backend.User sender = backend.user(from, true), receiver = backend.user(to, false);
            if (sender != null && receiver != null && backend.rel(receiver.id, sender.id, 4)) {
                return Backend.obj("seq", seq, "delivered", false).toString();
            }
            long n = add(from, to, json);
            if ((to.equals("10") || to.equals("0")) && !from.equals(to)) {
                String text = json.isJsonObject() ? Backend.str(json.getAsJsonObject(), "text") : "";
                add(to, from, text(text.isEmpty() ? "客服已收到您的消息" : "客服已收到：" + text));
            }
            return Backend.obj("seq", n, "delivered", true).toString();
        }
        if (op.equals("poll")) {
            String userId = Backend.str(req, "userId");
            long since = Backend.lng(req, "since"), last = since;
            backend.user(userId, true);
            JsonArray out = new JsonArray();
            for (JsonObject m : messages) {
                if (m.get("seq").getAsLong() > since && Backend.str(m, "to").equals(userId)) {
                    out.add(m);
                    last = Math.max(last, m.get("seq").getAsLong());
                }
            }
            return Backend.obj("messages", out, "last", last).toString();
        }
        return null;
    }

    /** A text message from a server account ("-1", "-2", "10", "0") to a user. */
    void fromServer(String account, long to, String text) {
        add(account, String.valueOf(to), text(text));
    }

    private static JsonObject text(String text) {
        return Backend.obj("elem", "text", "text", text);
    }

    private long add(String from, String to, JsonElement json) {
        seq++;
        messages.add(Backend.obj("seq", seq, "from", from, "to", to, "json", json, "time", Backend.now()));
        return seq;
    }
}
