// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the context of the
// current pay request.
package app.pay.plugin.common;

import android.content.Context;

public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
