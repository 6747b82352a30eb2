// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the root status it
// reports.
package app.pay.plugin.device.constants;

public enum RootStatus {
    ROOT("1"),
    UNROOT("0");

    public String value;

    RootStatus(String value) {
        this.value = value;
    }
}
