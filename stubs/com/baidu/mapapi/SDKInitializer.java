// Stand-in for the Baidu Map SDK, which no registry serves: the map engine is a renderer and is not
// rebuilt. It keeps the privacy consent and refuses to initialize before it is given, as the SDK does.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public final class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("not agree privacyMode, please invoke SDKInitializer.setAgreePrivacy(Context, boolean) function");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
