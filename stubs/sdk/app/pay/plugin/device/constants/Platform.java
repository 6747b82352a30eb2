// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the platform it reports.
package app.pay.plugin.device.constants;

public enum Platform {
    ANDROID("1");

    public String value;

    Platform(String value) {
        this.value = value;
    }
}
