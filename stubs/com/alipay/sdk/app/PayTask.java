package com.alipay.sdk.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing can't be had here): it opens no cashier and pays
 * nothing. payV2 answers as the SDK does when the payment's outcome is unknown to the app
 * (resultStatus 6004), so the app asks its own server, where the order stays unpaid.
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers "result unknown" for any order string (the order is never paid here). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("resultStatus", "6004");
        result.put("result", "");
        result.put("memo", "支付结果未知");
        return result;
    }
}
