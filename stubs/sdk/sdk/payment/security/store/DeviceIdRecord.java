// Stands in for the payment-security SDK's own code, which the app never held: the stored device identity.
package sdk.payment.security.store;

public class DeviceIdRecord {
    public final String apdid;
    public final String deviceInfoHash;
    public final String timestamp;

    public DeviceIdRecord(String apdid, String deviceInfoHash, String timestamp) {
        this.apdid = apdid;
        this.deviceInfoHash = deviceInfoHash;
        this.timestamp = timestamp;
    }
}
