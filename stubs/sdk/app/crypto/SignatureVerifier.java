// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the check of a server
// answer's signature (SHA256withRSA over the sign content, Base64 signature, X.509 public key).
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    public static boolean verify(String content, String signature, String publicKey) {
        if (content == null || signature == null || publicKey == null) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(key);
            verifier.update(content.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
