package app.base;

import android.content.BroadcastReceiver;

/**
 * Base of the app's broadcast receivers; AppUtils.receiverClass names the one in use.
 */
public abstract class ReceiverBase extends BroadcastReceiver {
}
