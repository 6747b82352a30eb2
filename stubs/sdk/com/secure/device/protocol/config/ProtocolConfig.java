// Stands in for the device-security SDK's own code, which the app never held: its protocol settings.
package com.secure.device.protocol.config;

public final class ProtocolConfig {
    public static int bizCode = 0;

    private ProtocolConfig() {
    }
}
