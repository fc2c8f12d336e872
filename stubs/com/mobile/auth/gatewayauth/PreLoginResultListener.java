// Stand-in for Aliyun's one-click number login SDK (com.mobile.auth.gatewayauth; not served by any registry).
package com.mobile.auth.gatewayauth;

/** Whether the carrier's number could be fetched ahead of the login page. */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
