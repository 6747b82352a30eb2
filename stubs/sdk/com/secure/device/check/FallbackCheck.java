// Stands in for the device-security SDK's own code, which the app never held: the check whether the
// SDK must fall back to its cached token (no fallback is configured here).
package com.secure.device.check;

public class FallbackCheck {
    public boolean shouldFallBack() {
        return false;
    }
}
