// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One IM account: its profile and what its client keeps (messages, conversations, friends, settings). */
public final class Account {
    public final String id;
    public String token;
    public final V2NIMUser user;
    public final List<V2NIMMessage> messages = new ArrayList<>();
    public final Map<String, V2NIMConversation> conversations = new LinkedHashMap<>();
    public final Map<String, V2NIMFriend> friends = new LinkedHashMap<>();
    /** Friend requests this account received. */
    public final List<V2NIMFriendAddApplication> applications = new ArrayList<>();
    /** Accounts this one blocked: their one-to-one messages to it are refused. */
    public final Set<String> blocked = new LinkedHashSet<>();
    /** The conversation on screen (MsgService.setChattingAccount): its messages arrive read. */
    public String chattingConversationId;
    public final Map<Long, Long> qchatReadTime = new HashMap<>();
    public final Map<String, QChatPushMsgType> qchatPushConfigs = new HashMap<>();
    public Long qchatChattingChannelId;
    public boolean mixPushEnabled = true;

    public Account(String id) {
        this.id = id;
        this.user = new V2NIMUser(id);
    }

    public V2NIMConversation conversation(String conversationId) {
        return conversations.computeIfAbsent(conversationId, V2NIMConversation::new);
    }

    public int totalUnread() {
        int total = 0;
        for (V2NIMConversation conversation : conversations.values()) {
            total += conversation.getUnreadCount();
        }
        return total;
    }

    public V2NIMMessage message(String messageClientId) {
        for (V2NIMMessage message : messages) {
            if (message.getMessageClientId().equals(messageClientId)) {
                return message;
            }
        }
        return null;
    }
}
