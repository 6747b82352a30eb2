// Stands in for the payment-security SDK's own code, which the app never held: RSA sealing of the
// device payload and its text encoding.
package sdk.services.core.common.util;

import android.util.Base64;

import java.security.PublicKey;

import javax.crypto.Cipher;

public final class RsaUtils {
    private RsaUtils() {
    }

    public static byte[] encrypt(byte[] data, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
