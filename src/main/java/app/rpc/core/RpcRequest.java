/*
 * Abstract holder for one outgoing call's id, operation name, encoded body, label and compression
 * flag. The Method argument is accepted but not stored.
 */
package app.rpc.core;

import java.lang.reflect.Method;

public abstract class RpcRequest {
    public byte[] body;
    public boolean compressed;
    public String label;
    public String operationType;
    public int requestId;

    public RpcRequest(Method method, int requestId, String operationType, byte[] body, String label, boolean compressed) {
        this.requestId = requestId;
        this.operationType = operationType;
        this.body = body;
        this.label = label;
        this.compressed = compressed;
    }
}
