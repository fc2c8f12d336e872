package app.oauth.qq;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

import hw.h_2;

import rv.e_2;

public class QqSimpleUserInfoRequest extends uv.a_2 {
    /**
     * Must match the literal path used in requestMeInfo.
     */
    public static final String ME_PATH = "oauth2.0/m_me";

    /**
     * Variant built with an explicit QQ token.
     */
    public QqSimpleUserInfoRequest(Context context, e_2 qqToken, rv.b_2 listener) {
        super(qqToken, listener);
    }

    public QqSimpleUserInfoRequest(Context context, rv.b_2 listener) {
        super(listener);
    }

    /**
     * Relative paths here, unlike the full URL in QqMeRequest.
     */
    public void requestMeInfo(kw.c_2 listener) {
        Bundle mBundle = b();
        HttpUtils.l(this.b, h_2.a(), "oauth2.0/m_me", mBundle, "GET", new uv.a_2.a_3(listener));
    }

    public void requestSimpleUserInfo(kw.c_2 listener) {
        Bundle mBundle = b();
        HttpUtils.l(this.b, h_2.a(), "user/get_simple_userinfo", mBundle, "GET", new uv.a_2.a_3(listener));
    }
}
