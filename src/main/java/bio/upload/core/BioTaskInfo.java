/*
 * Holds a target class, service name and async flag, defaulting to null, empty and false.
 */
package bio.upload.core;

import java.util.HashMap;

public class BioTaskInfo {
    public Class<?> targetClass = null;
    public String serviceName = "";
    public boolean async = false;

    public BioTaskInfo() {
        new HashMap<>();
    }
}
