/*
 * Holds one process-wide plugin instance, built with a null argument when the class loads.
 */
package app.pay.env;

import com.ipaynow.plugin.api.IpaynowPlugin;

public final class PluginHolder {


    public static final IpaynowPlugin plugin = new IpaynowPlugin(null);

}
