/*
 * Recognises any Set type and builds the set element by element, delegating each element to
 * ValueConverter with the declared element type.
 */
package app.serial.adapter;

import app.json.JsonArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class SetAdapter implements TypeAdapter {
    @Override // app.serial.adapter.TypeAdapter
    public final boolean canHandle(Class<?> cls) {
        return Set.class.isAssignableFrom(cls);
    }

    // Converts a JSON array into a HashSet whose elements follow the set's type argument.
    @Override // app.serial.adapter.TypeAdapter
    public final Object convert(Object obj, Type type) {
        // obj must be non-null, because getClass throws NullPointerException on null.
        Class<?> cls = obj.getClass();
        // The match is on the exact class, so any other input, including a JsonArray subclass,
        // yields null.
        if (!cls.equals(JsonArray.class)) {
            return null;
        }
        JsonArray jSONArray = (JsonArray) obj;
        Collection hashSet = new HashSet();
        // A raw Set gives Object.class as the element target. For Set<Integer>, Integer.class is
        // passed for every element.
        Type componentType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0]
                : Object.class;
        int i = 0;
        while (i < jSONArray.length()) {
            // Equal converted elements collapse, so [1,1,2] gives a set of two.
            hashSet.add(ValueConverter.convert(jSONArray.get(i), componentType));
            i++;
        }
        return hashSet;
    }
}
