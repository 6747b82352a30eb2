// Stands in for the payment-security SDK's own code, which the app never held: writes its log (to a file
// in the given folder, or to the Android log).
package sdk.payment.toolkit.common.base.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;

public final class LogWriter {
    private LogWriter() {
    }

    public static void write(String dir, String fileName, String line) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileWriter out = new FileWriter(new File(folder, fileName), true)) {
            out.write(line);
            out.write('\n');
        } catch (Exception e) {
            Log.w("LogWriter", "cannot write " + fileName + ": " + e);
        }
    }

    public static void writeThrowable(Throwable error) {
        Log.e("LogWriter", String.valueOf(error), error);
    }

    public static void writeMessage(String message) {
        Log.i("LogWriter", message);
    }
}
