// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;

import java.util.Collections;
import java.util.List;

public class V2NIMLoginService {
    /**
     * Signs the account in with the token the app's backend issued. An unknown account is
     * registered with that token; a known one must present its token.
     */
    public void login(String accountId, String token, V2NIMSuccessCallback<Void> success,
                      V2NIMFailureCallback failure) {
        if (accountId == null || accountId.isEmpty() || token == null || token.isEmpty()) {
            Calls.fail(failure, ImHub.BAD_REQUEST, "account and token are required");
            return;
        }
        ImHub hub = ImHub.get();
        synchronized (hub) {
            // Unlike the real SDK, which refuses ids not registered on its server beforehand, a
            // first login here is accepted and sets the token that later logins must match.
            Account account = hub.account(accountId);
            if (account.token != null && !account.token.equals(token)) {
                V2NIMError error = new V2NIMError(ImHub.WRONG_TOKEN, "wrong token");
                hub.listeners.loginStatus.forAccount(accountId, l -> l.onLoginFailed(error));
                Calls.fail(failure, ImHub.WRONG_TOKEN, "wrong token");
                return;
            }
            account.token = token;
            hub.setCurrent(accountId);
        }
        hub.listeners.loginStatus.forAccount(accountId, l -> l.onLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED));
        hub.listeners.login.forAccount(accountId, l -> {
            l.onConnectStatus(V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED);
            l.onDataSync(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
        });
        Calls.ok(success, null);
    }

    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        String accountId = hub.current();
        hub.listeners.login.forAccount(accountId, l -> l.onDisconnected(null));
        hub.listeners.loginStatus.forAccount(accountId, l -> l.onLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT));
        hub.setCurrent(null);
        Calls.ok(success, null);
    }

    public String getLoginUser() {
        return ImHub.get().current();
    }

    /** Chatrooms live in this process, so the one address names the room in the hub. */
    public void getChatroomLinkAddress(String roomId, V2NIMSuccessCallback<List<String>> success,
                                       V2NIMFailureCallback failure) {
        // No room is looked up, so any roomId gets an address; the real SDK asks its server and
        // fails for an unknown room. The room is only made on enter.
        if (Calls.self(failure) != null) {
            Calls.ok(success, Collections.singletonList("inproc://chatroom/" + roomId));
        }
    }

    public void addLoginDetailListener(V2NIMLoginDetailListener listener) {
        ImHub.get().listeners.login.add(listener);
    }

    public void removeLoginDetailListener(V2NIMLoginDetailListener listener) {
        ImHub.get().listeners.login.remove(listener);
    }

    public void addLoginListener(V2NIMLoginListener listener) {
        ImHub.get().listeners.loginStatus.add(listener);
    }

    public void removeLoginListener(V2NIMLoginListener listener) {
        ImHub.get().listeners.loginStatus.remove(listener);
    }
}
