// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom.params;

import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider;

public class V2NIMChatroomEnterParams {
    private final V2NIMChatroomLinkProvider linkProvider;
    private String accountId;
    private String token;

    private V2NIMChatroomEnterParams(V2NIMChatroomLinkProvider linkProvider) {
        this.linkProvider = linkProvider;
    }

    public V2NIMChatroomLinkProvider getLinkProvider() {
        return linkProvider;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getToken() {
        return token;
    }

    public static final class V2NIMChatroomEnterParamsBuilder {
        private final V2NIMChatroomEnterParams params;

        private V2NIMChatroomEnterParamsBuilder(V2NIMChatroomLinkProvider linkProvider) {
            params = new V2NIMChatroomEnterParams(linkProvider);
        }

        public static V2NIMChatroomEnterParamsBuilder builder(V2NIMChatroomLinkProvider linkProvider) {
            return new V2NIMChatroomEnterParamsBuilder(linkProvider);
        }

        public V2NIMChatroomEnterParamsBuilder withAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withToken(String token) {
            params.token = token;
            return this;
        }

        public V2NIMChatroomEnterParams build() {
            return params;
        }
    }
}
