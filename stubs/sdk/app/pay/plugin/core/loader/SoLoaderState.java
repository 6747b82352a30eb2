// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the state of its native
// library loading.
package app.pay.plugin.core.loader;

public class SoLoaderState {
    public boolean loaded;
}
