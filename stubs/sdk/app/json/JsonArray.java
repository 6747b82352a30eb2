// Stands in for the payment-security SDK's own JSON reader, which the app never held: a JSON array
// as its reader hands it to the value adapters.
package app.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JsonArray {
    private final List<Object> values = new ArrayList<>();

    public JsonArray() {
    }

    public JsonArray(Collection<?> values) {
        this.values.addAll(values);
    }

    public int length() {
        return values.size();
    }

    public Object get(int index) {
        return values.get(index);
    }

    public JsonArray put(Object value) {
        values.add(value);
        return this;
    }
}
