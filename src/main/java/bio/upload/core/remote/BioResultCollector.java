/*
 * Collects result items in a Vector in arrival order and skips nulls; onCreate and onDestroy empty
 * the list, and onDestroy also resets lastResult.
 */
package bio.upload.core.remote;

import android.content.Context;

import bio.upload.core.BioResultHandler;
import bio.upload.core.BioState;
import com.bio.sdk.verify.upload.error.BioContextMissingException;
import com.bio.sdk.verify.upload.result.BioResultItem;
import com.bio.sdk.verify.upload.log.BioLogger;

import java.util.Vector;

public class BioResultCollector extends BioResultHandler {
    public Vector<BioResultItem> results;
    public BioResultItem lastResult;
    public int counter;

    /**
     * The list is built before the context check, and a null context throws
     * BioContextMissingException, so no instance is returned without a context.
     */
    public BioResultCollector(Context context) {
        this.results = new Vector<BioResultItem>();
        this.lastResult = null;
        if (context == null) {
            throw new BioContextMissingException();
        }
    }

    @Override
    public void handleResult(BioResultItem result) {
        if (result == null || this.results == null) {
            return;
        }
        BioLogger.info(result.getClass().getCanonicalName());
        // Vector's synchronized add lets callers on several threads append without extra locking.
        this.results.add(result);
    }

    @Override
    public void onCreate(BioState mState) {
        this.results.clear();
    }

    @Override
    public void onDestroy() {
        if( this.results != null ) {
            this.results.clear();
            this.lastResult = null;
        }
    }
}
