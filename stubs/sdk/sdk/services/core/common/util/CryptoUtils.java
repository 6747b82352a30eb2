// Stands in for the payment-security SDK's own code, which the app never held: its byte and reflection
// helpers. decode() is NOT a decoder: the SDK hides some of its strings in an encoded form, and this
// stand-in keeps them hidden, handing the text back as given (so a lookup by such a name finds nothing).
package sdk.services.core.common.util;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

public final class CryptoUtils {
    private static PublicKey publicKey;

    private CryptoUtils() {
    }

    public static String decode(String hidden) {
        return hidden;
    }

    public static byte[] stringToBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** Lower-case hex of the bytes. */
    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** Writes one field: its length byte, then its bytes. */
    public static void writeField(ByteArrayOutputStream out, byte length, byte[] bytes) {
        out.write(length);
        int count = length == (byte) -1 ? Math.min(255, bytes.length) : (length & 0xff);
        out.write(bytes, 0, Math.min(count, bytes.length));
    }

    /** The payload as it goes into encryption (unchanged here). */
    public static byte[] encodeBytes(byte[] bytes) {
        return bytes;
    }

    /** The public key the payload is sealed with: this stand-in's own, made once per process. */
    public static synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            publicKey = generator.generateKeyPair().getPublic();
        }
        return publicKey;
    }

    /** The declared method of that name, or null. */
    public static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            return type.getDeclaredMethod(name, parameterTypes);
        } catch (Throwable e) {
            return null;
        }
    }
}
