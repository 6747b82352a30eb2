// Stands in for the face-verification SDK's own RPC transport code, which the app never held: a failed remote call
// (code and message).
package transport.exception;

public class RemoteRpcException extends RuntimeException {
    public int code;
    public String message;

    public RemoteRpcException(Integer code, String message) {
        super("[" + code + "] " + message);
        this.code = code;
        this.message = message;
    }
}
