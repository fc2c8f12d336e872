// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: the SDK's environment; the ByteDance test
// environment (BOE) is never on here.
package com.bytedance.sdk.open.aweme.init;

public final class DouYinSdkContext {
    private static final DouYinSdkContext instance = new DouYinSdkContext();

    public static DouYinSdkContext inst() {
        return instance;
    }

    public boolean isBoe() {
        return false;
    }
}
