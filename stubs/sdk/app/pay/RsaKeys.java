// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its RSA public key
// (X.509, Base64): requests are encrypted with it and answers are verified against it. This is the
// stand-in's own 2048-bit key; the pay server stand-in holds its private half.
package app.pay;

public final class RsaKeys {
    public static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1JRJfED4tRyGHy82CoRDlJNtI1rTuL7pcg0xyw9hmuQputR9wENF8jhaWn5RlOmfzPtr5NBut3R9c0nTK3cSXXz0hRaDrIwmq7XnvoDYG9x2DzQnLr9AoHD89xRfccSVMadEXT27158dRUuAvwkdkpKGFB+fbRESiZPzN9lWY47j1Z38W4fR7anNYH9aRyZKxsr0Vg+YXV4Vwx8YX7Iw2j/+J26FET9r/4dCr8g2O3lG3Y697r4NnkBv1K+j+4A6OZxydr5vCOPBA29y/Y/rhnqNa/rwDp5zWtbcbULJ00r0BNyGBW3nT8BFuW6nyr5Mn5OloVrfbAoMSazTh3gO3QIDAQAB";

    private RsaKeys() {
    }
}
