// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.user;

import java.util.List;

public interface V2NIMUserListener {
    void onUserProfileChanged(List<V2NIMUser> users);

    void onBlockListAdded(V2NIMUser user);

    void onBlockListRemoved(String accountId);
}
