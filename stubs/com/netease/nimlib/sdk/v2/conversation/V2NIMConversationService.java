// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.hub.Team;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class V2NIMConversationService {
    /** Conversations of the logged-in account, most recently active first. */
    public void getConversationList(long offset, int limit, V2NIMSuccessCallback<V2NIMConversationResult> success,
                                    V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            List<V2NIMConversation> all = new ArrayList<>(self.conversations.values());
            all.sort(Comparator.comparingLong(V2NIMConversation::getUpdateTime).reversed());
            int from = (int) Math.min(Math.max(offset, 0), all.size());
            int to = Math.min(from + Math.max(limit, 0), all.size());
            List<V2NIMConversation> page = new ArrayList<>(all.subList(from, to));
            for (V2NIMConversation conversation : page) {
                showPeer(hub, conversation);
            }
            Calls.ok(success, new V2NIMConversationResult(to, to >= all.size(), page));
        }
    }

    public void clearUnreadCount(String conversationId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            V2NIMConversation conversation = self.conversations.get(conversationId);
            if (conversation != null && conversation.getUnreadCount() > 0) {
                conversation.setUnreadCount(0);
                unreadChanged(self);
            }
            Calls.ok(success, null);
        }
    }

    /** The unread total of the account's conversations, leaving out muted ones when asked. */
    public void getUnreadCount(boolean ignoreMuted, V2NIMSuccessCallback<Integer> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            int total = 0;
            for (V2NIMConversation conversation : self.conversations.values()) {
                if (!ignoreMuted || !conversation.isMute()) {
                    total += conversation.getUnreadCount();
                }
            }
            Calls.ok(success, total);
        }
    }

    /** Whether the logged-in account muted the conversation (false when signed out). */
    public boolean isMute(String conversationId) {
        synchronized (ImHub.get()) {
            Account self = ImHub.get().self();
            V2NIMConversation conversation = self == null ? null : self.conversations.get(conversationId);
            return conversation != null && conversation.isMute();
        }
    }

    public void setMute(String conversationId, boolean mute, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            if (V2NIMConversationIdUtil.conversationTargetId(conversationId) == null) {
                Calls.fail(failure, ImHub.BAD_REQUEST, "bad conversation id");
                return;
            }
            self.conversation(conversationId).setMute(mute);
            Calls.ok(success, null);
        }
    }

    public void addConversationListener(V2NIMConversationListener listener) {
        ImHub.get().listeners.conversation.add(listener);
    }

    public void removeConversationListener(V2NIMConversationListener listener) {
        ImHub.get().listeners.conversation.remove(listener);
    }

    /** Tells the account's conversation listeners its new unread total. */
    public static void unreadChanged(Account account) {
        int total = account.totalUnread();
        ImHub.get().listeners.conversation.forAccount(account.id, l -> l.onTotalUnreadCountChanged(total));
    }

    private static void showPeer(ImHub hub, V2NIMConversation conversation) {
        String target = V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId());
        if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            Team team = hub.teams.get(target);
            if (team != null) {
                conversation.setShown(team.info.getName(), team.info.getAvatar());
            }
        } else if (hub.accounts.containsKey(target)) {
            Account peer = hub.accounts.get(target);
            conversation.setShown(peer.user.getName(), peer.user.getAvatar());
        }
    }
}
