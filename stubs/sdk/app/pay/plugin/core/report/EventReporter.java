// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its error event report
// (logged; the plugin's report server is not reachable here).
package app.pay.plugin.core.report;

import app.log.Logger;

public class EventReporter {
    public static final EventReporter instance = new EventReporter();

    public void reportError(String code, String message) {
        Logger.error(code + "#" + message);
    }
}
