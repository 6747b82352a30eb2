// Stands in for the face-verification SDK's own code, which the app never held: its RPC service. The
// verification gateway cannot be reached here, so every proxied operation answers null (no reply).
package com.bio.sdk.verify.upload.core.service.rpc;

import java.lang.reflect.Proxy;

public class BioRpcService {
    public <T> T getRpcProxy(Class<T> facade) {
        return facade.cast(Proxy.newProxyInstance(facade.getClassLoader(), new Class<?>[]{facade},
                (proxy, method, args) -> null));
    }
}
