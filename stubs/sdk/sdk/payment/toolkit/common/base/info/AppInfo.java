// Stands in for the payment-security SDK's own code, which the app never held: the host app's facts
// (one per process).
package sdk.payment.toolkit.common.base.info;

public class AppInfo {
    public static final AppInfo instance = new AppInfo();
}
