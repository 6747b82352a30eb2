// Stands in for the payment-security SDK's own RPC code (its gateway client), which the app never held: the JSON body of a call
// (id, operation, arguments, extras).
package app.rpc.core.codec;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class RpcRequestBuilder {
    public final int id;
    public final String operationType;
    public final Object[] args;
    public Map<String, Object> extras;

    public RpcRequestBuilder(int id, String operationType, Object[] args) {
        this.id = id;
        this.operationType = operationType;
        this.args = args;
    }

    public byte[] build() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", id);
        body.put("operationType", operationType);
        body.put("requestData", args == null ? new Object[0] : args);
        if (extras != null) {
            body.put("extras", extras);
        }
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }
}
