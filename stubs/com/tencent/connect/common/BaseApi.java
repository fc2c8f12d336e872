// Stand-in for the Tencent QQ Open SDK, which no registry serves: the base of Open API requests, with the token and
// the common parameters each request carries.
package com.tencent.connect.common;

import android.os.Bundle;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class BaseApi {
    protected final QQToken mToken;

    public BaseApi(QQToken token) {
        this.mToken = token;
    }

    public BaseApi(QQAuth auth, QQToken token) {
        this.mToken = token != null ? token : auth.getQQToken();
    }

    protected Bundle composeCGIParams() {
        Bundle params = new Bundle();
        params.putString("format", "json");
        if (mToken != null) {
            params.putString("oauth_consumer_key", mToken.getAppId());
            if (mToken.getAccessToken() != null) {
                params.putString("access_token", mToken.getAccessToken());
            }
            if (mToken.getOpenId() != null) {
                params.putString("openid", mToken.getOpenId());
            }
        }
        return params;
    }

    /** Hands a request's answer on to a UI listener. */
    public static class TempRequestListener implements IRequestListener {
        private final IUiListener listener;

        public TempRequestListener(IUiListener listener) {
            this.listener = listener;
        }

        @Override
        public void onComplete(JSONObject response) {
            if (listener != null) {
                listener.onComplete(response);
            }
        }

        @Override
        public void onException(Exception e) {
            if (listener != null) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        }
    }
}
