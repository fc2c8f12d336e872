// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class V2NIMFriend {
    private final String accountId;
    private final V2NIMUser userProfile;

    public V2NIMFriend(V2NIMUser userProfile) {
        this.accountId = userProfile.getAccountId();
        this.userProfile = userProfile;
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMUser getUserProfile() {
        return userProfile;
    }
}
