// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk;

import com.netease.nimlib.hub.ImHub;

/** The outcome of a request, handed to the callback set on it (on the main looper). */
public final class InvocationFuture<T> {
    private final T result;
    private final int code;

    private InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(result, 200);
    }

    public static <T> InvocationFuture<T> failure(int code) {
        return new InvocationFuture<>(null, code);
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        ImHub.post(() -> {
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
