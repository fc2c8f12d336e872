// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

/** Answers a request on the main looper. */
public final class Calls {
    private Calls() {
    }

    public static <T> void ok(V2NIMSuccessCallback<T> success, T value) {
        if (success != null) {
            ImHub.post(() -> success.onSuccess(value));
        }
    }

    public static void fail(V2NIMFailureCallback failure, int code, String desc) {
        if (failure != null) {
            ImHub.post(() -> failure.onFailure(new V2NIMError(code, desc)));
        }
    }

    /** The logged-in account; when there is none, fails the request and returns null. */
    public static Account self(V2NIMFailureCallback failure) {
        Account self = ImHub.get().self();
        if (self == null) {
            fail(failure, ImHub.NOT_LOGGED_IN, "not logged in");
        }
        return self;
    }
}
