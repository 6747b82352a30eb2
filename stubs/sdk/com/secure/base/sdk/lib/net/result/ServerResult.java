// Stands in for the device-security SDK's own code, which the app never held: the security server's
// answer to a token request.
package com.secure.base.sdk.lib.net.result;

public class ServerResult {
    public boolean success;
    public String resultCode;
    public String token;
    public String logSwitch;
    public String agentSwitch;
    public String dynamicKey;
    public String updateTimeInterval;
    public String webrtcUrl;
    public String apseDegrade;
    public String appValue;
    public String extraInfo;
}
