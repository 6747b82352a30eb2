/*
 * Round-trips JSON through AppUtils.encryptBase64 and decryptBase64 with one fixed key. It also
 * checks that decrypting with another key does not give the original back, and that decryptBase64
 * returns a plain JSON reply unchanged.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request envelope every backend call rests on: JSON -> XXTEA -> hex -> Base64, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsEnvelopeTest {
    /**
     * The same key is used for both encryption and decryption.
     */
    private static final String KEY = "YOUR_ENCRYPTION_KEY";

    @Test
    public void jsonTurnsIntoTheEnvelopeAndBack() {
        // The Chinese nickname checks that non-ASCII text survives the round trip.
        String json = "{\"userBase\":{\"userId\":42,\"nickName\":\"小明\"}}";
        String envelope = AppUtils.encryptBase64(json, KEY);
        // Only the Base64 alphabet and whitespace are allowed, so line breaks in the envelope are
        // accepted.
        assertTrue(envelope.trim().matches("[A-Za-z0-9+/=\\s]+"));
        assertEquals(json, AppUtils.decryptBase64(envelope, KEY));
        // With a different key the result must differ from the original.
        assertNotEquals(json, AppUtils.decryptBase64(envelope, "ANOTHER_KEY_1234"));
    }

    @Test
    public void aReplyThatIsPlainJsonPassesThrough() {
        String reply = "{\"resultCode\":0}";
        // A reply that is already JSON is returned as it came.
        assertEquals(reply, AppUtils.decryptBase64(reply, KEY));
    }
}
