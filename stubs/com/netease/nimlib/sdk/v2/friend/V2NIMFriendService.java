// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Friendship is mutual: a request is accepted or rejected by its recipient. */
public class V2NIMFriendService {
    /**
     * Every call here files a request that the recipient must accept or reject. The SDK's
     * addFriend instead takes add parameters, whose mode can also add the friend directly without
     * a request.
     */
    public void addFriend(String accountId, String postscript, V2NIMSuccessCallback<Void> success,
                          V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            if (accountId == null || accountId.isEmpty() || accountId.equals(self.id)) {
                Calls.fail(failure, ImHub.BAD_REQUEST, "cannot befriend " + accountId);
                return;
            }
            Account recipient = hub.account(accountId);
            V2NIMFriendAddApplication application =
                    new V2NIMFriendAddApplication(self.id, accountId, postscript, hub.now());
            recipient.applications.add(application);
            hub.listeners.friend.forAccount(accountId, l -> l.onFriendAddApplication(application));
            Calls.ok(success, null);
        }
    }

    public void acceptAddApplication(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> success,
                                     V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = pending(application, failure);
            if (self == null) {
                return;
            }
            application.setStatus(V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED, self.id);
            Account applicant = hub.account(application.getApplicantAccountId());
            befriend(self, applicant);
            befriend(applicant, self);
            Calls.ok(success, null);
        }
    }

    public void rejectAddApplication(V2NIMFriendAddApplication application, String postscript,
                                     V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = pending(application, failure);
            if (self == null) {
                return;
            }
            application.setStatus(V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED, self.id);
            hub.listeners.friend.forAccount(application.getApplicantAccountId(), l -> l.onFriendAddRejected(application));
            Calls.ok(success, null);
        }
    }

    /** Ends the friendship on both sides. */
    public void deleteFriend(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            if (self.friends.remove(accountId) == null) {
                Calls.fail(failure, ImHub.NOT_FOUND, accountId + " is not a friend");
                return;
            }
            hub.account(accountId).friends.remove(self.id);
            hub.listeners.friend.forAccount(self.id,
                    l -> l.onFriendDeleted(accountId, V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_SELF));
            hub.listeners.friend.forAccount(accountId,
                    l -> l.onFriendDeleted(self.id, V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_FRIEND));
            Calls.ok(success, null);
        }
    }

    public void getFriendList(V2NIMSuccessCallback<List<V2NIMFriend>> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self != null) {
                Calls.ok(success, new ArrayList<>(self.friends.values()));
            }
        }
    }

    public void getFriendByIds(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMFriend>> success,
                               V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            List<V2NIMFriend> found = new ArrayList<>();
            for (String id : accountIds) {
                if (self.friends.containsKey(id)) {
                    found.add(self.friends.get(id));
                }
            }
            Calls.ok(success, found);
        }
    }

    public void checkFriend(List<String> accountIds, V2NIMSuccessCallback<Map<String, Boolean>> success,
                            V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            Map<String, Boolean> result = new LinkedHashMap<>();
            for (String id : accountIds) {
                if (id != null) {
                    result.put(id, self.friends.containsKey(id));
                }
            }
            Calls.ok(success, result);
        }
    }

    /** Requests the account received, newest first, from offset on. */
    public void getAddApplicationList(int offset, int limit, V2NIMSuccessCallback<List<V2NIMFriendAddApplication>> success,
                                      V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            List<V2NIMFriendAddApplication> all = new ArrayList<>(self.applications);
            Collections.reverse(all);
            int from = Math.min(Math.max(offset, 0), all.size());
            Calls.ok(success, new ArrayList<>(all.subList(from, Math.min(from + Math.max(limit, 0), all.size()))));
        }
    }

    public void clearAllAddApplication(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self != null) {
                self.applications.clear();
                Calls.ok(success, null);
            }
        }
    }

    /** Marks every request the account received as read. */
    public void setAddApplicationRead(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            for (V2NIMFriendAddApplication application : self.applications) {
                application.setRead(true);
            }
            Calls.ok(success, null);
        }
    }

    public void addFriendListener(V2NIMFriendListener listener) {
        ImHub.get().listeners.friend.add(listener);
    }

    public void removeFriendListener(V2NIMFriendListener listener) {
        ImHub.get().listeners.friend.remove(listener);
    }

    /** The logged-in recipient of a request still waiting for an answer; else fails and returns null. */
    private static Account pending(V2NIMFriendAddApplication application, V2NIMFailureCallback failure) {
        Account self = Calls.self(failure);
        if (self == null) {
            return null;
        }
        if (application == null || !self.id.equals(application.getRecipientAccountId())
                || application.getStatus() != V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT) {
            Calls.fail(failure, ImHub.NOT_ALLOWED, "no pending request for this account");
            return null;
        }
        return self;
    }

    private static void befriend(Account account, Account other) {
        V2NIMFriend friend = new V2NIMFriend(other.user);
        account.friends.put(other.id, friend);
        ImHub.get().listeners.friend.forAccount(account.id, l -> l.onFriendAdded(friend));
    }
}
