// Plain stand-in for the NetEase HTProtect security SDK (a device-protection service that cannot run here).
package com.netease.htprotect;

import android.content.Context;

/** Nothing to protect in this process: init reports success and does nothing else. */
public final class HTProtect {
    public static final int INIT_SUCCESS = 200;

    private HTProtect() {
    }

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        if (callback != null) {
            callback.onReceive(INIT_SUCCESS, null);
        }
    }
}
