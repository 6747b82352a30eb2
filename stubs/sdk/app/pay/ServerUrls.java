// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its server addresses
// (placeholders; the app.server setting points them at this machine).
package app.pay;

public final class ServerUrls {
    public static String baseUrl = "http://pay.example/plugin/api";
    public static String payUrl = "http://pay.example/plugin/api/pay";

    private ServerUrls() {
    }
}
