// Stands in for the payment-security SDK's own code, which the app never held: the device payload it
// seals and sends.
package sdk.services.core.common.util;

public class DeviceInfoPayload {
    public final byte version;
    public String appName;
    public String appVersion;
    public String packageName;
    public String deviceId;
    public String model;
    public String manufacturer;
    public String device;
    public String mac;
    public String imsi;
    public String osVersion;
    public String adiu;
    public String resolution;
    public String networkType;
    public String networkSubtype;
    public String carrierName;
    public String mnc;
    public String wifiList;
    public String bssid;
    public String cellInfo;
    public String cellNeighbors;
    public String locationInfo;
    public String simInfo;
    public String channel;
    public String sdkExtra;
    public String extras;

    public DeviceInfoPayload(byte version) {
        this.version = version;
    }
}
