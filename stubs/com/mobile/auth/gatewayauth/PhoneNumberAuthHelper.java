// Stand-in for Aliyun's one-click number login SDK (com.mobile.auth.gatewayauth; not served by any registry).
// A sign-in service through the mobile carrier, not rebuilt: this device has no carrier gateway, so the
// number is never available and every request fails with 600024 ("no carrier network"), which sends
// the app to its SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public final class PhoneNumberAuthHelper {
    public static final String CODE_NO_CARRIER = "600024";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        preLoginListener.onTokenFailed("", failure());
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(failure());
        }
    }

    public void quitLoginPage() {
    }

    private static String failure() {
        return "{\"code\":\"" + CODE_NO_CARRIER + "\",\"msg\":\"no carrier network\"}";
    }
}
