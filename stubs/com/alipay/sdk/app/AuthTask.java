package com.alipay.sdk.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (a sign-in service that can't be had here): it grants the
 * authorization that authInfo asks for at once, with an auth code made from the request's
 * target_id, in the SDK's result form (resultStatus 9000, result "success=true&result_code=200&
 * auth_code=...&user_id=...").
 */
public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        String target = "";
        for (String part : authInfo.split("&")) {
            if (part.startsWith("target_id=")) target = part.substring("target_id=".length());
        }
        Map<String, String> result = new LinkedHashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=auth" + target + "&user_id=2088" + Math.abs(target.hashCode()));
        result.put("memo", "");
        return result;
    }
}
