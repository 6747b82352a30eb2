// Stands in for the payment-security SDK's own code, which the app never held: the text form of its
// cipher bytes (Base64).
package sdk.payment.checkout.codec;

import android.util.Base64;

public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
