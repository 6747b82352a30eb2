// Stands in for the payment-security SDK's own JSON reader, which the app never held: converts a JSON value
// (as its reader hands them) to a Java type through the first adapter that handles the type's class.
package app.serial.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public final class ValueConverter {
    private static final List<TypeAdapter> ADAPTERS = Arrays.asList(new PassThroughAdapter(), new SetAdapter());

    private ValueConverter() {
    }

    public static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == Object.class) {
            return value;
        }
        for (TypeAdapter adapter : ADAPTERS) {
            if (adapter.canHandle(raw)) {
                return adapter.convert(value, type);
            }
        }
        throw new IllegalArgumentException("no adapter for " + type);
    }
}
