/*
 * Marker view for the protocol dialog, adding nothing to DialogView's contract.
 */
package c.b0.a.a.b3.splash;

import app.ui.base.DialogView;

public interface ProtocolView extends DialogView {
}
