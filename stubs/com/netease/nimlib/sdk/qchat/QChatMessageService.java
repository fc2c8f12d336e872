// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageUpdateEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatResendMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatRevokeMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.sdk.qchat.result.QChatDeleteMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetLastMessageOfChannelsResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetMentionedMeMessagesResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult;
import com.netease.nimlib.sdk.qchat.result.QChatRevokeMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatSendMessageResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of QChat channels. A sent message is stored in the channel's history (as the text it
 * travels as, decoded again by the registered attachment parser) and reaches the receive
 * observers of every other account.
 */
public class QChatMessageService {
    public InvocationFuture<QChatSendMessageResult> sendMessage(QChatSendMessageParam param) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = hub.self();
            if (self == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            if (hub.qchat.channel(param.getServerId(), param.getChannelId()) == null) {
                return InvocationFuture.failure(ImHub.NOT_FOUND);
            }
            QChatMessage message = new QChatMessage(param.getServerId(), param.getChannelId(), param.getUuid(), self.id,
                    self.user.getName(), hub.now(), param.getType(), param.getBody(),
                    decode(param.getType(), param.getAttach()), param.isMentionedAll(), param.getMentionedAccidList());
            accept(hub, self, message, param.isHistoryEnable());
            return InvocationFuture.success(new QChatSendMessageResult(message));
        }
    }

    /** A message the service already holds is announced again; one it never took is sent now. */
    public InvocationFuture<QChatSendMessageResult> resendMessage(QChatResendMessageParam param) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = hub.self();
            QChatMessage message = param.getMessage();
            if (self == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            if (hub.qchat.channel(message.getQChatServerId(), message.getQChatChannelId()) == null) {
                return InvocationFuture.failure(ImHub.NOT_FOUND);
            }
            if (message.getMsgServerId() == null) {
                accept(hub, self, message, true);
            } else {
                hub.listeners.qchatUpdate.forEveryone(o -> o.onEvent(new QChatMessageUpdateEvent(message)));
            }
            return InvocationFuture.success(new QChatSendMessageResult(message));
        }
    }

    /** Only the sender may revoke; the message stays in the history, showing the postscript. */
    public InvocationFuture<QChatRevokeMessageResult> revokeMessage(QChatRevokeMessageParam param) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            QChatMessage message = own(hub, param.getChannelId(), param.getMsgServerId());
            if (message == null) {
                return InvocationFuture.failure(hub.self() == null ? ImHub.NOT_LOGGED_IN : ImHub.NOT_ALLOWED);
            }
            message.revoke(param.getUpdateParam() == null ? null : param.getUpdateParam().getPostscript(), hub.now());
            hub.listeners.qchatRevoke.forEveryone(o -> o.onEvent(new QChatMessageRevokeEvent(message)));
            return InvocationFuture.success(new QChatRevokeMessageResult(message));
        }
    }

    /** Only the sender may delete; the message leaves the history. */
    public InvocationFuture<QChatDeleteMessageResult> deleteMessage(QChatDeleteMessageParam param) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            QChatMessage message = own(hub, param.getChannelId(), param.getMsgServerId());
            if (message == null) {
                return InvocationFuture.failure(hub.self() == null ? ImHub.NOT_LOGGED_IN : ImHub.NOT_ALLOWED);
            }
            hub.qchat.history.get(param.getChannelId()).remove(message);
            hub.listeners.qchatDelete.forEveryone(o -> o.onEvent(new QChatMessageDeleteEvent(message)));
            return InvocationFuture.success(new QChatDeleteMessageResult(message));
        }
    }

    /** Up to limit messages older than toTime (0: the newest), newest first. */
    public InvocationFuture<QChatGetMessageHistoryResult> getMessageHistory(long serverId, long channelId, long toTime,
                                                                            int limit) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            if (hub.self() == null || hub.qchat.channel(serverId, channelId) == null) {
                return InvocationFuture.failure(hub.self() == null ? ImHub.NOT_LOGGED_IN : ImHub.NOT_FOUND);
            }
            List<QChatMessage> found = new ArrayList<>();
            for (QChatMessage message : hub.qchat.history.get(channelId)) {
                if (toTime <= 0 || message.getTime() < toTime) {
                    found.add(message);
                }
            }
            Collections.reverse(found);
            return InvocationFuture.success(new QChatGetMessageHistoryResult(
                    new ArrayList<>(found.subList(0, Math.min(Math.max(limit, 0), found.size())))));
        }
    }

    /** The messages of the channel with that server id or uuid. */
    public InvocationFuture<QChatGetMessageHistoryResult> getMessageHistoryByIds(long serverId, long channelId,
                                                                                 long msgServerId, String uuid) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            if (hub.self() == null || hub.qchat.channel(serverId, channelId) == null) {
                return InvocationFuture.failure(hub.self() == null ? ImHub.NOT_LOGGED_IN : ImHub.NOT_FOUND);
            }
            List<QChatMessage> found = new ArrayList<>();
            for (QChatMessage message : hub.qchat.history.get(channelId)) {
                Long id = message.getMsgServerId();
                if ((id != null && id == msgServerId) || message.getUuid().equals(uuid)) {
                    found.add(message);
                }
            }
            return InvocationFuture.success(new QChatGetMessageHistoryResult(found));
        }
    }

    /** Everything up to time counts as read for the account. */
    public InvocationFuture<Void> markMessageRead(long serverId, long channelId, long time) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = hub.self();
            if (self == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            self.qchatReadTime.merge(channelId, time, Math::max);
            return InvocationFuture.success(null);
        }
    }

    /** Unread messages of the channel that mention the account or everyone. */
    public InvocationFuture<QChatGetMentionedMeMessagesResult> getMentionedMeMessages(long serverId, long channelId) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = hub.self();
            if (self == null || hub.qchat.channel(serverId, channelId) == null) {
                return InvocationFuture.failure(self == null ? ImHub.NOT_LOGGED_IN : ImHub.NOT_FOUND);
            }
            long readTime = self.qchatReadTime.getOrDefault(channelId, 0L);
            List<QChatMessage> found = new ArrayList<>();
            for (QChatMessage message : hub.qchat.history.get(channelId)) {
                List<String> mentioned = message.getMentionedAccidList();
                if (message.getTime() > readTime && (message.isMentionedAll()
                        || (mentioned != null && mentioned.contains(self.id)))) {
                    found.add(message);
                }
            }
            return InvocationFuture.success(new QChatGetMentionedMeMessagesResult(found));
        }
    }

    /** The newest message of each of the server's channels that has one. */
    public InvocationFuture<QChatGetLastMessageOfChannelsResult> getLastMessageOfChannels(long serverId,
                                                                                          List<Long> channelIds) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            if (hub.self() == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            Map<Long, QChatMessage> last = new HashMap<>();
            for (Long channelId : channelIds) {
                List<QChatMessage> history = hub.qchat.channel(serverId, channelId) == null ? null
                        : hub.qchat.history.get(channelId);
                if (history != null && !history.isEmpty()) {
                    last.put(channelId, history.get(history.size() - 1));
                }
            }
            return InvocationFuture.success(new QChatGetLastMessageOfChannelsResult(last));
        }
    }

    private static void accept(ImHub hub, Account self, QChatMessage message, boolean keepInHistory) {
        message.accept(hub.nextId());
        long channelId = message.getQChatChannelId();
        if (keepInHistory) {
            hub.qchat.history.get(channelId).add(message);
        }
        self.qchatReadTime.merge(channelId, message.getTime(), Math::max);
        for (Account account : hub.accounts.values()) {
            if (Long.valueOf(channelId).equals(account.qchatChattingChannelId)) {
                account.qchatReadTime.merge(channelId, message.getTime(), Math::max);
            }
        }
        List<QChatMessage> received = Collections.singletonList(message);
        hub.listeners.qchatReceive.forOthers(self.id, o -> o.onEvent(received));
    }

    /** The message, if the logged-in account sent it. */
    private static QChatMessage own(ImHub hub, long channelId, long msgServerId) {
        Account self = hub.self();
        QChatMessage message = self == null ? null : hub.qchat.message(channelId, msgServerId);
        return message != null && self.id.equals(message.getFromAccount()) ? message : null;
    }

    /** The attachment as a receiver decodes it from its text. */
    private static MsgAttachment decode(MsgTypeEnum type, String json) {
        if (json == null) {
            return null;
        }
        if (type == MsgTypeEnum.image) {
            return ImageAttachment.fromJson(json);
        }
        MsgAttachmentParser parser = MsgService.customAttachmentParser();
        return parser == null ? null : parser.parse(json);
    }
}
