// Stands in for the payment-security SDK's own code, which the app never held: the business statistics
// record of one checkout (its parts, the errors and events added while it ran).
package sdk.payment.checkout.core.stats;

public class BizRecord {
    public String header = "";
    public String orderInfo = "";
    public String clientInfo = "";
    public String deviceInfo = "";
    public String errorInfo = "";
    public String failures = "";
    public String extraInfo = "";
    public String timingInfo = "";
    public String events = "";
    public String tail = "";

    /** A value as it may stand inside the record: "-" for none, without the record's separators. */
    public static String encode(String value) {
        if (value == null || value.isEmpty()) {
            return "-";
        }
        return value.replaceAll("[\\[\\]\\(\\),;]", "");
    }

    public synchronized void addError(String tag, String point, Throwable error) {
        errorInfo = append(errorInfo, encode(tag) + "," + encode(point) + "," + encode(String.valueOf(error)));
    }

    public synchronized void addEvent(String tag, String point, String detail) {
        events = append(events, encode(tag) + "," + encode(point) + "," + encode(detail));
    }

    private static String append(String list, String item) {
        return list.isEmpty() ? item : list + ";" + item;
    }
}
