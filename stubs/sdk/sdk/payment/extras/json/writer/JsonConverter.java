// Stands in for the payment-security SDK's own code, which the app never held: its JSON writer.
package sdk.payment.extras.json.writer;

import com.google.gson.Gson;

public final class JsonConverter {
    private JsonConverter() {
    }

    public static String toJson(Object value) throws Exception {
        return new Gson().toJson(value);
    }
}
