// Stands in for the app's backend server: the server side of the request envelope that the app's
// app/util2/AppUtils.kt encryptBase64/decryptBase64 implement (XXTEA over the UTF-8 text with a
// trailing length word, upper-case hex, then Base64).
package backend;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class Xxtea {
    private static final int DELTA = 0x9E3779B9;

    private Xxtea() {
    }

    /** base64(HEX(xxtea(utf8(text) + length word))), as AppUtils.encryptBase64 makes it. */
    static String encryptBase64(String text, String key) {
        int[] v = toInts(text.getBytes(StandardCharsets.UTF_8), true);
        encrypt(v, keyInts(key));
        byte[] raw = toBytes(v);
        StringBuilder hex = new StringBuilder(raw.length * 2);
        for (byte b : raw) {
            hex.append(Character.toUpperCase(Character.forDigit((b >> 4) & 15, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b & 15, 16)));
        }
        return Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Reverses encryptBase64, or gives null when the body was not made with this key: the length
     * word must fit the number of words and the text must be valid UTF-8.
     */
    static String decryptBase64(String body, String key) {
        byte[] content;
        try {
            String cleaned = body.replace(' ', '+').replaceAll("\\s", "");
            String hex = new String(Base64.getDecoder().decode(cleaned), StandardCharsets.US_ASCII);
            if (hex.length() % 8 != 0) return null;
            content = new byte[hex.length() / 2];
            for (int i = 0; i < content.length; i++) {
                int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
                if (hi < 0 || lo < 0) return null;
                content[i] = (byte) (hi << 4 | lo);
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        int[] v = toInts(content, false);
        int n = v.length - 1;
        if (n < 1) return null;
        decrypt(v, keyInts(key));
        int len = v[n];
        if (len <= 4 * (n - 1) || len > 4 * n) return null;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) out[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(out)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    private static int[] keyInts(String key) {
        int[] k = toInts(key.getBytes(StandardCharsets.UTF_8), false);
        if (k.length >= 4) return k;
        int[] k4 = new int[4];
        System.arraycopy(k, 0, k4, 0, k.length);
        return k4;
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static void encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) return;
        int z = v[n], y, sum = 0, q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += DELTA;
            int e = (sum >>> 2) & 3, p;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
    }

    private static void decrypt(int[] v, int[] k) {
        int n = v.length - 1;
        int z, y = v[0], sum = (6 + 52 / (n + 1)) * DELTA;
        while (sum != 0) {
            int e = (sum >>> 2) & 3, p;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            z = v[n];
            y = v[0] -= mx(sum, y, z, p, e, k);
            sum -= DELTA;
        }
    }

    private static int[] toInts(byte[] data, boolean lengthWord) {
        int n = (data.length & 3) == 0 ? data.length >>> 2 : (data.length >>> 2) + 1;
        int[] a = new int[lengthWord ? n + 1 : n];
        if (lengthWord) a[n] = data.length;
        for (int i = 0; i < data.length; i++) a[i >>> 2] |= (data[i] & 0xff) << ((i & 3) << 3);
        return a;
    }

    private static byte[] toBytes(int[] v) {
        byte[] a = new byte[v.length << 2];
        for (int i = 0; i < a.length; i++) a[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        return a;
    }
}
