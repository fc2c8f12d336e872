// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.InvocationFuture;

/** The vendor push switch of the logged-in account (no push is delivered in this process). */
public class MixPushService {
    public InvocationFuture<Void> enable(boolean enable) {
        Account self = ImHub.get().self();
        if (self == null) {
            return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
        }
        self.mixPushEnabled = enable;
        return InvocationFuture.success(null);
    }

    public boolean isEnable() {
        Account self = ImHub.get().self();
        return self != null && self.mixPushEnabled;
    }
}
