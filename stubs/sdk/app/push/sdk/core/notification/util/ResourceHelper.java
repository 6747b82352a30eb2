// Stands in for the Meizu push SDK's own code, which the app never held: finds the host app's
// resources by name.
package app.push.sdk.core.notification.util;

import android.content.Context;

public class ResourceHelper {
    private static ResourceHelper instance;

    public static synchronized ResourceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceHelper();
        }
        return instance;
    }

    public int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
