// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its parser of server
// answers ("k=v&k=v", values URL-encoded) and the text their signature covers.
package app.response;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ResponseParser {
    public HashMap parse(String response) {
        return parseResponse(response);
    }

    public static HashMap parseResponse(String response) {
        HashMap<String, String> map = new HashMap<>();
        if (response == null) {
            return map;
        }
        for (String pair : response.trim().split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (Exception e) {
                // keeps the raw value
            }
            map.put(pair.substring(0, eq), value);
        }
        return map;
    }

    /** The fields but the signature, sorted by name, as "k=v&k=v". */
    public static String buildSignContent(HashMap map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : new TreeMap<Object, Object>(map).entrySet()) {
            if ("signature".equals(entry.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
