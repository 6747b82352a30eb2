/*
 * Shared popup cancel listener that does nothing when a popup is cancelled.
 */
package app.login;

import com.lxj.xpopup.interfaces.OnCancelListener;

/*单例类*/
public final class NoOpListener implements OnCancelListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    private NoOpListener() {
    }

    public final void onCancel() {
    }
}
