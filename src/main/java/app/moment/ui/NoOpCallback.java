/*
 * Shared stateless XPopup cancel listener whose onCancel does nothing; the private constructor
 * leaves INSTANCE as the only way to get one.
 */
package app.moment.ui;

import com.lxj.xpopup.interfaces.OnCancelListener;

public final class NoOpCallback implements OnCancelListener {

    public static final NoOpCallback INSTANCE = new NoOpCallback();
    private NoOpCallback() {}

    @Override
    public final void onCancel() {}
}
