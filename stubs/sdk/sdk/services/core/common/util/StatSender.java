// Stands in for the payment-security SDK's own code, which the app never held: sends a statistics record.
// Its statistics server cannot be reached here: the record is only logged.
package sdk.services.core.common.util;

import android.content.Context;
import android.util.Log;

public final class StatSender {
    private StatSender() {
    }

    public static void send(StatRecord record, Context context) {
        Log.d("StatSender", record.type + " " + record.content);
    }
}
