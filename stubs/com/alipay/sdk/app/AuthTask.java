package com.alipay.sdk.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (an account sign-in of a payment service that can't be
 * had here): it authorises nothing. authV2 answers as the SDK does when the authorization isn't
 * given (resultStatus 6001, no auth code), so no Alipay account gets bound for withdrawals.
 */
public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers "not authorised" for any authInfo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未授权");
        return result;
    }
}
