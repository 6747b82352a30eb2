// Stands in for the payment-security SDK's own code, which the app never held: the stored device identity
// (version 4, with tid and utdid).
package sdk.payment.security.store;

public class DeviceIdRecordV4 {
    public final String apdid;
    public final String deviceInfoHash;
    public final String timestamp;
    public final String tid;
    public final String utdid;

    public DeviceIdRecordV4(String apdid, String deviceInfoHash, String timestamp, String tid, String utdid) {
        this.apdid = apdid;
        this.deviceInfoHash = deviceInfoHash;
        this.timestamp = timestamp;
        this.tid = tid;
        this.utdid = utdid;
    }
}
