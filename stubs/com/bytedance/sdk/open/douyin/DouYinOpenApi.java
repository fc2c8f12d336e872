// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves. Sign-in and share are services and are not
// rebuilt: Douyin is looked up on the device, and nothing is sent when it is not installed (as here);
// when it is, this stand-in still can't hand over to it, so the calls report false.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public class DouYinOpenApi {
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    private final Activity activity;

    DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean authorize(Authorization.Request request) {
        return false;
    }

    public boolean share(ShareRequest.Builder request) {
        return false;
    }

    /**
     * Hands an answer from Douyin to the entry screen. Douyin is not on this device, so no intent
     * carries one: each is reported as not Douyin's (false), and the screen closes.
     */
    public boolean handleIntent(android.content.Intent intent, com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler handler) {
        return false;
    }
}
