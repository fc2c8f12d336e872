// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A team and its members, keyed by account. */
public final class Team {
    public final V2NIMTeam info;
    public final Map<String, V2NIMTeamMember> members = new LinkedHashMap<>();

    Team(V2NIMTeam info) {
        this.info = info;
    }

    /** The team as the account sees it. */
    public V2NIMTeam viewFor(String accountId) {
        return new V2NIMTeam(info, members.size(), members.containsKey(accountId));
    }

    /** Puts a notification about accountId into every member's team conversation. */
    void announce(V2NIMMessageNotificationType type, String accountId, long time) {
        V2NIMMessage notice = new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION, null,
                new V2NIMMessageNotificationAttachment(type, Collections.singletonList(accountId)));
        String teamId = info.getTeamId();
        notice.place(null, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, accountId, teamId, time, false);
        notice.setMessageServerId(String.valueOf(ImHub.get().nextId()));
        for (String member : members.keySet()) {
            V2NIMMessageService.deliver(ImHub.get().account(member), notice,
                    V2NIMConversationIdUtil.conversationId(member, teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM));
        }
    }
}
