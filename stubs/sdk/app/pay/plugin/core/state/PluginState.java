// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the plugin's state
// across one pay request (checks done, request, device data, channels available).
package app.pay.plugin.core.state;

import com.ipaynow.plugin.manager.route.dto.RequestParams;

public class PluginState {
    public boolean initialized;
    public boolean mainThreadChecked;
    public boolean permissionChecked;
    public boolean soLoaded;
    public boolean checkClientInstalled = true;
    public RequestParams requestParams;
    public String deviceInfoJson;
    public String version;
    public boolean baiduPayEnabled = true;
    public boolean qqPayEnabled = true;
    public boolean unionPayEnabled = true;

    /** Forgets the last request; the per-process checks and the initialisation stay. */
    public void reset() {
        requestParams = null;
        version = null;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBaiduPayEnabled(boolean enabled) {
        this.baiduPayEnabled = enabled;
    }

    public void setQqPayEnabled(boolean enabled) {
        this.qqPayEnabled = enabled;
    }

    public void setUnionPayEnabled(boolean enabled) {
        this.unionPayEnabled = enabled;
    }
}
