// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the device data sent
// with each signed request (the JSON the environment check collected).
package app.device;

public class DeviceInfo {
    public Object data = "";
}
