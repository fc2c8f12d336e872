// Stand-in for the VIVO push SDK, which no registry serves. VIVO push works only on VIVO-family devices: support
// is read from the device maker, and on any other device (as here) turning push on fails with 101 ("not
// supported") and no register id is issued.
package com.vivo.push;

import android.content.Context;
import android.os.Build;

public final class PushClient {
    public static final int STATE_OK = 0;
    public static final int STATE_NOT_SUPPORTED = 101;

    private static final PushClient instance = new PushClient();

    private boolean initialized;
    private String regId;

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public boolean isSupport() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.equals("vivo") || maker.equals("iqoo");
    }

    public void initialize() {
        initialized = isSupport();
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
            return;
        }
        regId = "vivo-" + Build.SERIAL;
        listener.onStateChanged(STATE_OK);
    }

    public void turnOffPush(IPushActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
            return;
        }
        regId = null;
        listener.onStateChanged(STATE_OK);
    }

    public String getRegId() {
        return regId;
    }
}
