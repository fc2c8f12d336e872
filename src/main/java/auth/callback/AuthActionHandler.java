/*
 * Completes an authorization callback for the listener registered in CallbackRegistry under 11101.
 * handle reads a result code from the intent. A code of 0 reports cancellation. A code of -1 takes
 * the result bundle, validates it, and if it is valid forwards it as an action_login intent
 * through CallbackRegistry.launch. Every failure instead reports a ResultData with code -6 and a
 * message naming the cause.
 */
package auth.callback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.net.callbacks.ResponseListener;
import app.net.callbacks.ResultData;

import app.media.Logger;

import org.json.JSONObject;

import registry.CallbackRegistry;

public class AuthActionHandler implements ActionHandler {
    private static final String TAG = "AuthActionHandler";

    /**
     * The JSON in key_response passes if openid and access_token are both non-empty, or else if
     * proxy_code is non-empty and proxy_expires_in is non-zero. Absent keys read as empty or 0.
     * For example, {"proxy_code":"p","proxy_expires_in":0} fails. A missing string or unparseable
     * JSON returns false.
     */
    public static boolean checkAuthJsonDataValid(Bundle authTargetBundle) {
        try {
            String jsonData = authTargetBundle.getString("key_response");
            if (!TextUtils.isEmpty(jsonData)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                String openId = jsonObject.optString("openid");
                String accessToken = jsonObject.optString("access_token");
                String proxyCode = jsonObject.optString("proxy_code");
                long proxyTime = jsonObject.optLong("proxy_expires_in");
                if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                    if (TextUtils.isEmpty(proxyCode) || proxyTime == 0L) {
                        Logger.w(TAG, "--checkAuthJsonDataValid--openid or token is empty, setResult ACTIVITY_CANCEL");
                        return false;
                    } else {
                        Logger.i(TAG, "--checkAuthJsonDataValid--proxy_code and proxy_expires_in are valid");
                        return true;
                    }
                } else {
                    Logger.i(TAG, "--checkAuthJsonDataValid--openid and token not empty, setResult ACTIVITY_OK");
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "--checkAuthJsonDataValid--parse response failed");
            Logger.e(TAG, "--checkAuthJsonDataValid--parse response exception", e);
        }
        return false;
    }

    @Override
    public void handle(Intent intent, Bundle authTargetBundle) {
        // With no listener there is nobody to report to, so even the error results below are
        // skipped.
        ResponseListener listener = CallbackRegistry.getInstance().getListener(11101);
        if (listener == null) {
            Logger.e(TAG, "handleActionAuth listener is null");
            return;
        }
        if (intent == null) {
            Logger.e(TAG, "handleActionAuth intent null");
            String msg = "无法解析回调数据：intent数据为空";
            listener.onResponse(new ResultData(-6, msg, msg));
            return;
        }
        // MIN_VALUE is the default when the extra is absent, so a missing code falls to the
        // default branch. The values 0 and -1 equal Activity.RESULT_CANCELED and RESULT_OK.
        int resultCode = intent.getIntExtra("key_auth_result_code", Integer.MIN_VALUE);
        Logger.i(TAG, "handleActionAuth resultCode: " + resultCode);
        switch (resultCode) {
            case 0: {
                listener.onCancel();
                return;
            }
            case -1: {
                Bundle data = intent.getBundleExtra("key_auth_result_data");
                if (data == null) {
                    Logger.e(TAG, "handleActionAuth resultOk but data is null");
                    String msg = "无法解析回调数据：data为空";
                    listener.onResponse(new ResultData(-6, msg, msg));
                    return;
                }
                if (!checkAuthJsonDataValid(data)) {
                    Logger.e(TAG, "handleActionAuth resultOk but data is invalid");
                    String msg = "无法解析回调数据：data解析异常";
                    listener.onResponse(new ResultData(-6, msg, msg));
                    return;
                }
                // The new intent carries every entry of the validated bundle, and the registry
                // takes it along with the original listener.
                Intent loginResultIntent = new Intent();
                loginResultIntent.putExtra("key_action", "action_login");
                loginResultIntent.putExtras(data);
                CallbackRegistry.getInstance().launch(loginResultIntent, listener);
                return;
            }
            default: {
                String msg = "无法解析回调数据：resultCode=" + resultCode;
                listener.onResponse(new ResultData(-6, msg, msg));
                return;
            }
        }
    }
}
