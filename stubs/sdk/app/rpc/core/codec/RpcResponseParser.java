// Stands in for the payment-security SDK's own RPC code (its gateway client), which the app never held: the reading of a call's
// JSON answer into the operation's return type.
package app.rpc.core.codec;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class RpcResponseParser {
    public final Type type;
    public final byte[] content;

    public RpcResponseParser(Type type, byte[] content) {
        this.type = type;
        this.content = content;
    }

    public Object parse() {
        if (content == null || type == Void.TYPE) {
            return null;
        }
        return new Gson().fromJson(new String(content, StandardCharsets.UTF_8), type);
    }
}
