// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

/** Conversation ids read "owner|type|target": the logged-in account, the type's value, the peer or team. */
public final class V2NIMConversationIdUtil {
    private V2NIMConversationIdUtil() {
    }

    /** Null when nobody is logged in or the target is missing. */
    public static String conversationId(String targetId, V2NIMConversationType type) {
        return conversationId(ImHub.get().current(), targetId, type);
    }

    public static String conversationId(String ownerId, String targetId, V2NIMConversationType type) {
        if (ownerId == null || targetId == null || targetId.isEmpty() || type == null) {
            return null;
        }
        return ownerId + "|" + type.getValue() + "|" + targetId;
    }

    public static String p2pConversationId(String accountId) {
        return conversationId(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    public static String teamConversationId(String teamId) {
        return conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
    }

    public static String conversationTargetId(String conversationId) {
        String[] parts = split(conversationId);
        return parts == null ? null : parts[2];
    }

    public static V2NIMConversationType conversationType(String conversationId) {
        String[] parts = split(conversationId);
        if (parts == null) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        try {
            return V2NIMConversationType.typeOfValue(Integer.parseInt(parts[1]));
        } catch (NumberFormatException e) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }

    private static String[] split(String conversationId) {
        if (conversationId == null) {
            return null;
        }
        String[] parts = conversationId.split("\\|", 3);
        return parts.length == 3 && !parts[2].isEmpty() ? parts : null;
    }
}
