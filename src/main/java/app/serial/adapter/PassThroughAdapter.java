package app.serial.adapter;

import java.lang.reflect.Type;

import app.device.info.ResponseConverter;

/**
 * Hands values through unchanged for the types that ResponseConverter.isBoxedOrPrimitive accepts, where no
 * conversion is needed.
 */
public final class PassThroughAdapter implements TypeAdapter, ObjectAdapter {
    @Override // app.serial.adapter.ObjectAdapter
    public final Object passThrough(Object obj) {
        return obj;
    }

    @Override // app.serial.adapter.TypeAdapter
    public final boolean canHandle(Class<?> cls) {
        return ResponseConverter.isBoxedOrPrimitive(cls);
    }

    @Override // app.serial.adapter.TypeAdapter
    public final Object convert(Object obj, Type type) {
        // The target type is ignored and the same instance is returned.
        return obj;
    }
}
