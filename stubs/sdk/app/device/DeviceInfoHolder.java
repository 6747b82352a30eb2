// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the shared device data.
package app.device;

public final class DeviceInfoHolder {
    public static final DeviceInfo deviceInfo = new DeviceInfo();

    private DeviceInfoHolder() {
    }
}
