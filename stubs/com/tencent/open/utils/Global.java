// Stand-in for the Tencent QQ Open SDK, which no registry serves: the application context the SDK was created with.
package com.tencent.open.utils;

import android.content.Context;

public final class Global {
    private static Context context;

    private Global() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Global.context = context != null ? context.getApplicationContext() : null;
    }
}
