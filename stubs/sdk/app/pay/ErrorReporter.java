// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its report of an
// unexpected error (logged; the plugin's report server is not reachable here).
package app.pay;

import app.log.Logger;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Logger.error("exception: " + error);
    }
}
