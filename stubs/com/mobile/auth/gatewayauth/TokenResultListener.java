// Stand-in for Aliyun's one-click number login SDK (com.mobile.auth.gatewayauth; not served by any registry).
package com.mobile.auth.gatewayauth;

/** Answers of the login page: a JSON result with a code (600000 is success) and, on success, the token. */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
