// Stands in for the payment-security SDK's own code, which the app never held: one line of its log
// (model, package, SDK, version, and three free fields).
package sdk.payment.toolkit.common.base.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogRecord {
    private final String[] fields;
    private final String time;

    public LogRecord(String model, String packageName, String sdk, String version, String a, String b, String c) {
        this.fields = new String[]{model, packageName, sdk, version, a, b, c};
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(time);
        for (String field : fields) {
            sb.append(',').append(field == null ? "" : field);
        }
        return sb.toString();
    }
}
