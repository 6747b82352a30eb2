// Stands in for the device-security SDK's own code, which the app never held: the settings of a request
// to its servers (parameters, package, version).
package com.secure.base.sdk.lib.net.request;

import java.util.Map;

public class RequestInfo {
    public Map params;
    public String packageName;
    public String versionName;

    public static class Builder {
        public Map params;

        public RequestInfo build() {
            RequestInfo info = new RequestInfo();
            info.params = params;
            return info;
        }
    }
}
