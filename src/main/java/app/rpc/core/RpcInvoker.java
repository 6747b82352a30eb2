/*
 * Runs one remote call for a proxied method. It refuses the main thread and takes the operation
 * name from the OperationType annotation. It then numbers the call from a shared counter, encodes
 * the arguments, and sends them through RpcExecutor. The reply bytes are parsed into the method's
 * generic return type. Results come back through a per-thread holder, so concurrent callers each
 * see their own value.
 */
package app.rpc.core;

import android.os.Looper;

import app.rpc.core.codec.RpcRequestBuilder;
import app.rpc.core.codec.RpcResponseParser;
import bio.rpc.annotation.OperationType;
import bio.rpc.annotation.RpcFlag;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RpcInvoker {
    /**
     * Cleared at the start of every execute, so a value from an earlier call on the same thread is
     * never returned.
     */
    public static final ThreadLocal<Object> resultHolder = new ThreadLocal<>();
    public static final ThreadLocal<Map<String, Object>> extrasHolder = new ThreadLocal<>();
    public byte state = 0;
    public RpcTransport transport;
    /**
     * Shared by all threads using this invoker; incrementAndGet gives ids 1, 2, 3 and so on
     * without repeats.
     */
    public AtomicInteger requestCounter;

    public final Object execute(Method method, Object[] args) {
        boolean onMainThread = false;
        Looper looper = Looper.myLooper();
        // A thread with no Looper counts as off the main thread and may proceed.
        if (looper != null && looper == Looper.getMainLooper()) {
            onMainThread = true;
        }
        if (onMainThread) {
            throw new IllegalThreadStateException("can't in main thread call rpc .");
        }
        OperationType operationType = method.getAnnotation(OperationType.class);
        boolean flagged = method.getAnnotation(RpcFlag.class) != null;
        Type returnType = method.getGenericReturnType();
        method.getAnnotations();
        resultHolder.set(null);
        extrasHolder.set(null);
        // A method without OperationType fails here, after the holders are cleared but before a
        // request id is used.
        if (operationType == null) {
            throw new IllegalStateException("OperationType must be set.");
        }
        String operation = operationType.value();
        int incrementAndGet = this.requestCounter.incrementAndGet();
        try {
            // Only state 0 makes a call; any other state skips the switch and returns the cleared
            // holder, which is null.
            switch (this.state) {
                case 0:
                    RpcRequestBuilder rpcRequest = new RpcRequestBuilder(incrementAndGet, operation, args);
                    if (extrasHolder.get() != null) {
                        rpcRequest.extras = extrasHolder.get();
                    }
                    byte[] body = rpcRequest.build();
                    RpcExecutor rpcExecutor = new RpcExecutor(this.transport.context, method, incrementAndGet, operation, body, flagged);
                    byte[] content = (byte[]) rpcExecutor.execute();
                    extrasHolder.set(null);
                    Object converter = new RpcResponseParser(returnType, content).parse();
                    // For void methods the holder stays null, so execute returns null.
                    if (returnType != Void.TYPE) {
                        resultHolder.set(converter);
                    }
                    break;
            }
        } catch (RpcException e) {
            throw e;
        }
        return resultHolder.get();
    }

    public RpcInvoker(RpcTransport rpcTransport) {
        this.transport = rpcTransport;
        this.requestCounter = new AtomicInteger();
    }
}
