package bio.upload.core;

import com.bio.sdk.verify.upload.result.BioResultItem;

/**
 * Base class for handlers receiving {@link BioResultItem}s
 */
public abstract class BioResultHandler extends BioBaseComponent {

    /**
     * Called with each result item delivered to this handler.
     */
    abstract public void handleResult(BioResultItem result);

}
