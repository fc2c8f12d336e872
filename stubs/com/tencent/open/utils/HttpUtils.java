// Stand-in for the Tencent QQ Open SDK, which no registry serves. The QQ Open API servers can't be reached from here,
// so a request answers, on the main thread, that the network is unavailable.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IRequestListener;

public final class HttpUtils {

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }

    private HttpUtils() {
    }

    public static void requestAsync(QQToken token, Context context, String url, Bundle params, String method, IRequestListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onException(new NetworkUnavailableException("QQ Open API is unreachable: " + url)));
    }
}
