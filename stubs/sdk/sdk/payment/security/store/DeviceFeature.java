// Stands in for the payment-security SDK's own code, which the app never held: the device features kept from
// an earlier run.
package sdk.payment.security.store;

public class DeviceFeature {
    public String imei;
    public String imsi;
    public String mac;
    public String bluetoothMac;
    public String gsi;
}
