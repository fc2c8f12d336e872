package app.oauth.qq;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

import hw.h_2;

public class QqMeRequest extends uv.a_2 {
    /**
     * The same URL is written out again in requestUserInfo; keep the two equal.
     */
    public static final String QQ_ME_URL = "https://openmobile.qq.com/oauth2.0/me";

    public QqMeRequest(Context context, rv.b_2 listener) {
        super(listener);
    }

    public void requestUserInfo(kw.c_2 listener) {
        Bundle mBundle = b();
        // Asks the QQ me endpoint to include unionid in its response.
        mBundle.putString("unionid", "1");
        HttpUtils.l(this.b, h_2.a(), "https://openmobile.qq.com/oauth2.0/me", mBundle, "GET", new uv.a_2.a_3(listener));
    }
}
