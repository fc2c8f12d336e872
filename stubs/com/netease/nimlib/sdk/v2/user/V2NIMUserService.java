// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class V2NIMUserService {
    /** Profiles of the known accounts among the ids; unknown ids are left out. */
    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                            V2NIMFailureCallback failure) {
        if (Calls.self(failure) == null) {
            return;
        }
        List<V2NIMUser> users = new ArrayList<>();
        ImHub hub = ImHub.get();
        synchronized (hub) {
            for (String id : accountIds) {
                if (id != null && hub.accounts.containsKey(id)) {
                    users.add(hub.accounts.get(id).user);
                }
            }
        }
        Calls.ok(success, users);
    }


    public void addUserListener(V2NIMUserListener listener) {
        ImHub.get().listeners.user.add(listener);
    }

    public void removeUserListener(V2NIMUserListener listener) {
        ImHub.get().listeners.user.remove(listener);
    }
}
