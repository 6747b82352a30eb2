// Stands in for the payment-security SDK's own JSON reader, which the app never held: hands a value on for
// writing.
package app.serial.adapter;

public interface ObjectAdapter {
    Object passThrough(Object value);
}
