// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_NONE = "none";

    private static MsgAttachmentParser customAttachmentParser;

    /** Decodes custom attachments (QChat messages carry them as text). */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        customAttachmentParser = parser;
    }

    public static MsgAttachmentParser customAttachmentParser() {
        return customAttachmentParser;
    }

    /** The conversation (peer, team or QChat channel id) now on screen; its new messages arrive read. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = hub.self();
            if (self == null) {
                return;
            }
            boolean none = account == null || MSG_CHATTING_ACCOUNT_NONE.equals(account);
            if (type == SessionTypeEnum.QChat) {
                self.qchatChattingChannelId = none ? null : Long.valueOf(account);
            } else if (none || type == SessionTypeEnum.None) {
                self.chattingConversationId = null;
            } else {
                self.chattingConversationId = V2NIMConversationIdUtil.conversationId(self.id, account,
                        type == SessionTypeEnum.Team ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                                : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
            }
        }
    }
}
