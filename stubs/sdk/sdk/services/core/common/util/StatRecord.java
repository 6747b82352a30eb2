// Stands in for the payment-security SDK's own code, which the app never held: one statistics record
// (context, product, version, type, content).
package sdk.services.core.common.util;

import android.content.Context;

public class StatRecord {
    public final Context context;
    public final String product;
    public final String version;
    public final String type;
    public String content;

    public StatRecord(Context context, String product, String version, String type) {
        this.context = context;
        this.product = product;
        this.version = version;
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
