/*
 * Issues asynchronous GET calls against QQ's open API with the token held by the base API, one to
 * the oauth2.0/m_me path and one to user/get_simple_userinfo. Each call builds a fresh parameter
 * Bundle from the base's common parameters and adds nothing to it. It hands the reply to the
 * caller's IUiListener through TempRequestListener. The two constructors differ only in whether a
 * QQAuth is passed to the base class along with the token.
 */
package app.oauth.qq;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

import com.tencent.open.utils.Global;

import com.tencent.connect.auth.QQAuth;

public class QqSimpleUserInfoRequest extends com.tencent.connect.common.BaseApi {
    public static final String ME_PATH = "oauth2.0/m_me";

    public QqSimpleUserInfoRequest(Context context, QQAuth qqToken, com.tencent.connect.auth.QQToken listener) {
        super(qqToken, listener);
    }

    public QqSimpleUserInfoRequest(Context context, com.tencent.connect.auth.QQToken listener) {
        super(listener);
    }

    public void requestMeInfo(com.tencent.tauth.IUiListener listener) {
        Bundle mBundle = composeCGIParams();
        HttpUtils.requestAsync(this.mToken, Global.getContext(), "oauth2.0/m_me", mBundle, "GET", new com.tencent.connect.common.BaseApi.TempRequestListener(listener));
    }

    public void requestSimpleUserInfo(com.tencent.tauth.IUiListener listener) {
        Bundle mBundle = composeCGIParams();
        HttpUtils.requestAsync(this.mToken, Global.getContext(), "user/get_simple_userinfo", mBundle, "GET", new com.tencent.connect.common.BaseApi.TempRequestListener(listener));
    }
}
