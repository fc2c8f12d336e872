// Stand-in for the OPPO (HeytapPush) push SDK, which no registry serves. OPPO push works only on OPPO-family
// devices: support is read from the device maker, and on any other device (as here) registering fails as
// "not supported" and no register id is issued.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    public static final int ERROR_NOT_SUPPORTED = -2;

    private static boolean initialized;
    private static boolean paused;
    private static String registerId;

    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.equals("oppo") || maker.equals("oneplus") || maker.equals("realme");
    }

    public static void init(Context context, boolean debug) {
        initialized = isSupportPush(context);
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (!initialized) {
            callback.onError(ERROR_NOT_SUPPORTED, "the device does not support OPPO push");
            return;
        }
        registerId = "oppo-" + appKey + "-" + Build.SERIAL;
        callback.onRegister(0, registerId);
    }

    public static String getRegisterID() {
        return registerId;
    }

    public static void pausePush() {
        paused = true;
    }

    public static void resumePush() {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void unRegister() {
        registerId = null;
    }
}
