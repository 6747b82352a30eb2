/*
 * Unchecked RPC failure whose message carries a bracketed code and the text.
 */
package app.rpc.core;


public class RpcException extends RuntimeException {
    public static final long serialVersionUID = -2875437994101380406L;

    public RpcException(Integer code, String message) {
        super(buildMessage(code, message));
        // This has no effect on the result, but it throws NullPointerException for a null code, so
        // neither constructor accepts one.
        code.intValue();
    }

    public RpcException(Integer code, String message, Throwable th) {
        super(buildMessage(code, message), th);
        code.intValue();
    }

    /**
     * Code 5 with message "m" gives "RPCException: [5] : m".
     */
    public static String buildMessage(Integer code, String message) {
        StringBuilder sb = new StringBuilder("RPCException: ");
        if (code != null) {
            sb.append("[");
            sb.append(code);
            sb.append("]");
        }
        sb.append(" : ");
        if (message != null) {
            sb.append(message);
        }
        return sb.toString();
    }
}
