/*
 * Provides one shared cancel listener whose onCancel does nothing when a cancel is reported.
 */
package app.greeting;

import com.lxj.xpopup.interfaces.OnCancelListener;

public final class NoOpCallback implements OnCancelListener {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private NoOpCallback() {
    }

    @Override
    public final void onCancel() {
    }
}
