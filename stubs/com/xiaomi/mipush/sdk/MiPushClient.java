// Stand-in for the Xiaomi push SDK, which no registry serves. Xiaomi push works only on Xiaomi-family devices:
// support is read from the device maker, and on any other device (as here) registering issues no register id.
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class MiPushClient {
    private static String regId;
    private static boolean paused;

    private MiPushClient() {
    }

    private static boolean supported() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.equals("xiaomi") || maker.equals("redmi");
    }

    public static void registerPush(Context context, String appId, String appKey) {
        regId = supported() ? "mi-" + appId + "-" + Build.SERIAL : null;
    }

    public static String getRegId(Context context) {
        return regId;
    }

    public static void pausePush(Context context, String category) {
        paused = true;
    }

    public static void resumePush(Context context, String category) {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void unregisterPush(Context context) {
        regId = null;
    }

    /** The notifications the push service posted are the app's own here. */
    public static void clearNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
