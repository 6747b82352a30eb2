// Stands in for the device-security SDK's own code, which the app never held: its entry (one per
// process). run() queues a StartupTask (the in-tree token bootstrap) on the SDK's single worker thread;
// the listener hears the outcome, whose token is the one the bootstrap stored (none until the security
// server has granted one, and that server cannot be reached here).
package startup;

import android.content.Context;

import com.secure.device.context.TaskContext;

import java.util.Map;

import storage.TaskQueue;

public class StartupSource {
    private static StartupSource instance;

    public final Context context;

    public StartupSource(Context context) {
        this.context = context;
    }

    public static synchronized StartupSource get(Context context) {
        if (instance == null) {
            instance = new StartupSource(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Starts the token bootstrap for the given environment and parameters (tid, utdid, appName...). */
    public void run(int env, Map params, Listener listener) {
        TaskQueue.instance.enqueue(new StartupTask(this, params, listener));
    }

    /** The outcome of the last bootstrap: the stored device token, or null. */
    public Outcome getOutcome() {
        Outcome outcome = new Outcome();
        String token = TaskContext.getStoredToken(context);
        outcome.token = token == null || token.isEmpty() ? null : token;
        return outcome;
    }

    /** Hears the outcome of a bootstrap. */
    public interface Listener {
        void onResult(Outcome result);
    }

    /** The outcome of a bootstrap. */
    public static class Outcome {
        public String token;
    }
}
