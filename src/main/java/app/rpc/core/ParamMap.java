/*
 * Wraps a serializable string-to-string parameter map. getParam returns null for a key that is
 * absent.
 */
package app.rpc.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamMap implements Serializable {
    public static final long serialVersionUID = -6098125857367743614L;
    public Map<String, String> params = new HashMap();

    public String getParam(String str) {
        return this.params.get(str);
    }
}
