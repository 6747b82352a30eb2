// Stands in for the payment-security SDK's own code, which the app never held: the cipher of the values
// it keeps in preferences (the same AES as its secure storage; null when a value cannot be read).
package sdk.payment.toolkit.common.base.crypto.cipher;

import com.secure.base.sdk.lib.security.crypto.AesCrypto;

public final class StringCipher {
    private StringCipher() {
    }

    public static String defaultKey() {
        return AesCrypto.getKey();
    }

    public static String encrypt(String key, String text) {
        try {
            return AesCrypto.encrypt(key, text);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String key, String text) {
        try {
            return AesCrypto.decrypt(key, text);
        } catch (Exception e) {
            return null;
        }
    }
}
