// Stands in for the face-verification SDK's own code, which the app never held: the registry its
// components look their services up in, by type.
package bio.upload.core;

import com.bio.sdk.verify.upload.core.service.rpc.BioRpcService;

import java.util.HashMap;
import java.util.Map;

public class BioServiceManager {
    private static final BioServiceManager INSTANCE = new BioServiceManager();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private BioServiceManager() {
        services.put(BioRpcService.class, new BioRpcService());
    }

    public static BioServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public synchronized <T> void putService(Class<T> type, T service) {
        services.put(type, service);
    }
}
