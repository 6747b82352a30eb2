/*
 * Abstract logging component: subclasses accept an allowed key set, log a request with string
 * metadata and return a boolean, and retry.
 */
package bio.upload.core;

import com.bio.sdk.verify.upload.record.event.BioLogRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class BioLogBase extends BioBaseComponent {
    /**
     * Static set of seven key names, shared by every instance and separate from any set passed to
     * setAllowedKeys.
     */
    public static final HashSet<String> ALLOWED_LOG_KEYS = new HashSet<String>(Arrays.asList(
            "zimId",
            "logModelVersion",
            "logPlanId",
            "sceneId",
            "uiVersion",
            "logType",
            "ekycId"
    ));

    public abstract void setAllowedKeys(Set<String> keySet);

    public abstract boolean logEvent(BioLogRequest request, Map<String, String> metadata);

    public abstract void retry();

}
