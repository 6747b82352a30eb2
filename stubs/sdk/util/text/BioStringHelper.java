// Stands in for the face-verification SDK's own code, which the app never held: its string helpers.
package util.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collection;

public final class BioStringHelper {
    private BioStringHelper() {
    }

    /** Hex SHA-256 of the text (the empty string when the digest is unavailable). */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The items joined with commas. */
    public static String join(Collection<?> items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
