// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: registers the client key and hands out the API.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

public final class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    /** Keeps the key; false when there is none. */
    public static boolean register(DouYinOpenConfig openConfig) {
        if (openConfig == null || openConfig.clientKey == null || openConfig.clientKey.isEmpty()) {
            return false;
        }
        config = openConfig;
        return true;
    }

    /** The API for an activity, or null before register. */
    public static DouYinOpenApi getApi(Activity activity) {
        return config != null && activity != null ? new DouYinOpenApi(activity) : null;
    }
}
