// Stands in for the payment-security SDK's own code, which the app never held: the upload of a finished
// statistics record. Its statistics server cannot be reached here: the record is only logged.
package sdk.payment.checkout.core.stats;

import android.content.Context;
import android.util.Log;

public class RecordUploadTask implements Runnable {
    public final Context context;
    public final String content;

    public RecordUploadTask(Context context, String content) {
        this.context = context;
        this.content = content;
    }

    @Override
    public void run() {
        Log.d("BizStatistics", content);
    }
}
