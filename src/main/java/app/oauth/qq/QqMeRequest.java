/*
 * Sends an asynchronous GET to the QQ OAuth "me" endpoint, built from the base API's token and
 * common parameters plus unionid set to "1". The reply goes to the caller's IUiListener through
 * BaseApi's TempRequestListener.
 */
package app.oauth.qq;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

import com.tencent.open.utils.Global;

public class QqMeRequest extends com.tencent.connect.common.BaseApi {
    public static final String QQ_ME_URL = "https://openmobile.qq.com/oauth2.0/me";

    public QqMeRequest(Context context, com.tencent.connect.auth.QQToken listener) {
        super(listener);
    }

    public void requestUserInfo(com.tencent.tauth.IUiListener listener) {
        Bundle mBundle = composeCGIParams();
        mBundle.putString("unionid", "1");
        HttpUtils.requestAsync(this.mToken, Global.getContext(), "https://openmobile.qq.com/oauth2.0/me", mBundle, "GET", new com.tencent.connect.common.BaseApi.TempRequestListener(listener));
    }
}
