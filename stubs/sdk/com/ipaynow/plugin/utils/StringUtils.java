// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its text helpers.
package com.ipaynow.plugin.utils;

import java.net.URLDecoder;
import java.util.HashMap;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** "k=v&k=v" as a map; values URL-decoded when asked. */
    public static HashMap<String, String> parseFormString(String text, boolean decode) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            map.put(pair.substring(0, eq), decode ? URLDecoder.decode(value, "UTF-8") : value);
        }
        return map;
    }
}
