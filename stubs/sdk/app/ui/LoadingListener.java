// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the loading view a
// request task shows while it runs.
package app.ui;

public interface LoadingListener {
}
