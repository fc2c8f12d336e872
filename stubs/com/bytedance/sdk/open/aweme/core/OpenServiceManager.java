// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: the registry of services the host app provides.
package com.bytedance.sdk.open.aweme.core;

import java.util.HashMap;
import java.util.Map;

public final class OpenServiceManager {
    private static final OpenServiceManager instance = new OpenServiceManager();

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static OpenServiceManager getInst() {
        return instance;
    }

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }

    /** The registered service of that type, or null. */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
