// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the shared loading state.
package app.pay.plugin.core.loader;

public final class SoLoaderHolder {
    public static final SoLoaderState state = new SoLoaderState();

    private SoLoaderHolder() {
    }
}
