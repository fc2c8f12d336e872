// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.hub.Team;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class V2NIMMessageService {
    static V2NIMMessageCustomAttachmentParser customAttachmentParser;

    public void registerCustomAttachmentParser(V2NIMMessageCustomAttachmentParser parser) {
        customAttachmentParser = parser;
    }

    public void addMessageListener(V2NIMMessageListener listener) {
        ImHub.get().listeners.message.add(listener);
    }

    public void removeMessageListener(V2NIMMessageListener listener) {
        ImHub.get().listeners.message.remove(listener);
    }

    /**
     * Sends into a one-to-one or team conversation: the sender keeps the message, and each other
     * member of the conversation receives a copy, which raises its unread count unless that
     * conversation is on its screen.
     */
    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSuccessCallback<V2NIMMessage> success,
                            V2NIMFailureCallback failure, V2NIMProgressCallback progress) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            String target = V2NIMConversationIdUtil.conversationTargetId(conversationId);
            V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
            List<String> recipients = new ArrayList<>();
            if (type != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                    && type != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
                Calls.fail(failure, ImHub.BAD_REQUEST, "bad conversation id " + conversationId);
                return;
            }
            self.messages.remove(self.message(message.getMessageClientId()));
            message.place(V2NIMConversationIdUtil.conversationId(self.id, target, type), type, self.id, target,
                    hub.now(), true);
            if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                if (hub.account(target).blocked.contains(self.id)) {
                    keepFailed(self, message, failure, ImHub.IN_BLOCK_LIST, self.id + " is in the block list of " + target);
                    return;
                }
                if (!target.equals(self.id)) {
                    recipients.add(target);
                }
            } else {
                Team team = hub.teams.get(target);
                if (team == null || !team.members.containsKey(self.id)) {
                    keepFailed(self, message, failure, ImHub.NOT_ALLOWED, "not a member of team " + target);
                    return;
                }
                recipients.addAll(team.members.keySet());
                recipients.remove(self.id);
            }
            message.setMessageServerId(String.valueOf(hub.nextId()));
            message.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED);
            keep(self, message);
            for (String recipient : recipients) {
                String peer = type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P ? self.id : target;
                deliver(hub.account(recipient), message, V2NIMConversationIdUtil.conversationId(recipient, peer, type));
            }
            if (progress != null) {
                // Progress is reported once here, at 100, after the message is delivered, whereas
                // the real SDK reports progress step by step while an attachment uploads.
                ImHub.post(() -> progress.onProgress(100));
            }
            hub.listeners.message.forAccount(self.id, l -> l.onSendMessage(message));
            Calls.ok(success, message);
        }
    }

    /**
     * The server refused the message: the sender's client keeps it marked failed, its listeners
     * hear of it (onSendMessage), and sending it again may deliver it.
     */
    private static void keepFailed(Account self, V2NIMMessage message, V2NIMFailureCallback failure, int code,
                                   String desc) {
        message.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
        keep(self, message);
        ImHub.get().listeners.message.forAccount(self.id, l -> l.onSendMessage(message));
        Calls.fail(failure, code, desc);
    }

    /** Hands an account its copy of a message: stored, counted unread, told to its listeners. */
    public static void deliver(Account account, V2NIMMessage sent, String conversationId) {
        V2NIMMessage copy = new V2NIMMessage(sent, conversationId, false);
        keep(account, copy);
        if (!conversationId.equals(account.chattingConversationId)) {
            V2NIMConversation conversation = account.conversation(conversationId);
            conversation.setUnreadCount(conversation.getUnreadCount() + 1);
            V2NIMConversationService.unreadChanged(account);
        }
        ImHub.get().listeners.message.forAccount(account.id, l -> l.onReceiveMessages(Collections.singletonList(copy)));
    }

    /** Stores a message on this client only (a tip, or a message that could not be sent). */
    public void insertMessageToLocal(V2NIMMessage message, String conversationId, String senderId,
                                     V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            String target = V2NIMConversationIdUtil.conversationTargetId(conversationId);
            if (target == null) {
                Calls.fail(failure, ImHub.BAD_REQUEST, "bad conversation id " + conversationId);
                return;
            }
            self.messages.remove(self.message(message.getMessageClientId()));
            message.place(conversationId, V2NIMConversationIdUtil.conversationType(conversationId), senderId, target,
                    hub.now(), self.id.equals(senderId));
            keep(self, message);
            Calls.ok(success, message);
        }
    }

    /** Up to limit messages of the conversation older than endTime (0: the newest), newest first. */
    public void getMessageList(String conversationId, long endTime, int limit,
                               V2NIMSuccessCallback<List<V2NIMMessage>> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            List<V2NIMMessage> found = new ArrayList<>();
            for (V2NIMMessage message : self.messages) {
                if (message.getConversationId().equals(conversationId) && (endTime <= 0 || message.getCreateTime() < endTime)) {
                    found.add(message);
                }
            }
            found.sort(Comparator.comparingLong(V2NIMMessage::getCreateTime).reversed());
            Calls.ok(success, new ArrayList<>(found.subList(0, Math.min(Math.max(limit, 0), found.size()))));
        }
    }

    public void getMessageListByIds(List<String> messageClientIds, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                                    V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            List<V2NIMMessage> found = new ArrayList<>();
            for (String id : messageClientIds) {
                V2NIMMessage message = self.message(id);
                if (message != null) {
                    found.add(message);
                }
            }
            Calls.ok(success, found);
        }
    }

    /** Deletes the messages from this account's store and tells its listeners which ones went. */
    public void deleteMessages(List<String> messageClientIds, V2NIMSuccessCallback<Void> success,
                               V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            List<V2NIMMessageDeletedNotification> deleted = new ArrayList<>();
            for (String id : messageClientIds) {
                V2NIMMessage message = self.message(id);
                if (message != null) {
                    remove(self, message);
                    deleted.add(new V2NIMMessageDeletedNotification(new V2NIMMessageRefer(message)));
                }
            }
            if (!deleted.isEmpty()) {
                hub.listeners.message.forAccount(self.id, l -> l.onMessageDeletedNotifications(deleted));
            }
            Calls.ok(success, null);
        }
    }

    /**
     * Takes a sent message back from everyone who holds it. Only its sender may, or in a team the
     * owner or a manager. Every holder's listeners get the revoke notification.
     */
    public void revokeMessage(String messageClientId, String serverExtension, V2NIMSuccessCallback<Void> success,
                              V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            V2NIMMessage message = self.message(messageClientId);
            if (message == null || message.getMessageServerId() == null) {
                Calls.fail(failure, ImHub.NOT_FOUND, "no sent message " + messageClientId);
                return;
            }
            if (!self.id.equals(message.getSenderId()) && !isTeamManager(hub, message, self.id)) {
                Calls.fail(failure, ImHub.NOT_ALLOWED, "only the sender or a team manager may revoke");
                return;
            }
            for (Account holder : hub.accounts.values()) {
                V2NIMMessage copy = holder.message(messageClientId);
                if (copy != null) {
                    remove(holder, copy);
                    V2NIMMessageRevokeNotification notification =
                            new V2NIMMessageRevokeNotification(new V2NIMMessageRefer(copy), self.id, serverExtension);
                    hub.listeners.message.forAccount(holder.id,
                            l -> l.onMessageRevokeNotifications(Collections.singletonList(notification)));
                }
            }
            Calls.ok(success, null);
        }
    }

    private static boolean isTeamManager(ImHub hub, V2NIMMessage message, String accountId) {
        if (message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            return false;
        }
        Team team = hub.teams.get(message.getReceiverId());
        V2NIMTeamMember member = team == null ? null : team.members.get(accountId);
        return member != null && member.getMemberRole() != V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_NORMAL;
    }

    private static void keep(Account account, V2NIMMessage message) {
        account.messages.add(message);
        account.conversation(message.getConversationId()).setLastMessage(message);
    }

    private static void remove(Account account, V2NIMMessage message) {
        account.messages.remove(message);
        V2NIMConversation conversation = account.conversation(message.getConversationId());
        if (conversation.getLastMessage() == message) {
            V2NIMMessage last = null;
            for (V2NIMMessage other : account.messages) {
                if (other.getConversationId().equals(message.getConversationId())) {
                    last = other;
                }
            }
            conversation.setLastMessage(last);
        }
    }
}
