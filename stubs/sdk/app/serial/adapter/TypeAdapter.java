// Stands in for the payment-security SDK's own JSON reader, which the app never held: converts a JSON value
// to a Java type it handles.
package app.serial.adapter;

import java.lang.reflect.Type;

public interface TypeAdapter {
    boolean canHandle(Class<?> type);

    Object convert(Object value, Type type);
}
