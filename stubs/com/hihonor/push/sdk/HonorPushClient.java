// Stand-in for the Honor Push SDK, which no registry serves. Honor push works only on Honor devices: support is
// read from the device maker, and on any other device (as here) every call fails with "not supported".
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;

public class HonorPushClient {
    public static final int ERROR_NOT_SUPPORTED = 8001002;
    public static final int ERROR_NOT_INITIALIZED = 8001001;

    private static final HonorPushClient instance = new HonorPushClient();

    private boolean initialized;
    private boolean notificationCenterOn = true;

    public static HonorPushClient getInstance() {
        return instance;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void init(Context context, boolean autoInit) {
        initialized = checkSupportHonorPush(context);
    }

    private boolean fails(HonorPushCallback<Void> callback) {
        if (!"HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
            callback.onFailure(ERROR_NOT_SUPPORTED, "the device does not support Honor push");
            return true;
        }
        if (!initialized) {
            callback.onFailure(ERROR_NOT_INITIALIZED, "Honor push is not initialized");
            return true;
        }
        return false;
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        if (!fails(callback)) {
            notificationCenterOn = true;
            callback.onSuccess(null);
        }
    }

    public void turnOffNotificationCenter(HonorPushCallback<Void> callback) {
        if (!fails(callback)) {
            notificationCenterOn = false;
            callback.onSuccess(null);
        }
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        if (!fails(callback)) {
            callback.onSuccess(null);
        }
    }
}
