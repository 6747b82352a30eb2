// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the mobile operators
// it reports.
package app.pay.plugin.device.constants;

public enum MobileOperator {
    YIDONG("1"),
    LIANTONG("2"),
    DIANXIN("3"),
    UNKNOWN("0");

    public String value;

    MobileOperator(String value) {
        this.value = value;
    }
}
