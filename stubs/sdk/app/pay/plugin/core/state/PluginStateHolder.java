// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the shared plugin state.
package app.pay.plugin.core.state;

public final class PluginStateHolder {
    public static final PluginState state = new PluginState();

    private PluginStateHolder() {
    }
}
