/*
 * Signals an HTTP transport failure. It keeps the status code and the raw message in public
 * fields, and gives the superclass a formatted message.
 */
package app.rpc.core;


public class HttpTransportException extends Exception {
    public static final long serialVersionUID = -6320569206365033676L;
    public int statusCode;
    public String message;


    public HttpTransportException(Integer code, String message) {
        super(buildMessage(code, message));
        // A null code is rejected, because unboxing it into the int field throws
        // NullPointerException.
        this.statusCode = code;
        this.message = message;
    }

    /**
     * Code 404 with message "x" gives "Http Transport error[404] : x", and both null give "Http
     * Transport error : ".
     */
    private static String buildMessage(Integer code, String message) {
        StringBuilder stringBuilder = new StringBuilder("Http Transport error");
        if (code != null) {
            stringBuilder.append("[");
            stringBuilder.append(code);
            stringBuilder.append("]");
        }
        stringBuilder.append(" : ");
        if (message != null) {
            stringBuilder.append(message);
        }
        return stringBuilder.toString();
    }
}
