// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.qchat.model.QChatChannel;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** QChat channels (keyed by channel id) and their message history, oldest first. */
public final class QChatHub {
    public final Map<Long, QChatChannel> channels = new LinkedHashMap<>();
    public final Map<Long, List<QChatMessage>> history = new HashMap<>();

    /** Opens a channel of a server, as the app's backend does for a space. */
    public QChatChannel createChannel(long serverId, long channelId, String name, String custom, String owner) {
        synchronized (ImHub.get()) {
            QChatChannel channel = new QChatChannel(serverId, channelId, name, custom, owner, ImHub.get().now());
            channels.put(channelId, channel);
            history.put(channelId, new ArrayList<>());
            return channel;
        }
    }

    public QChatChannel channel(long serverId, long channelId) {
        QChatChannel channel = channels.get(channelId);
        return channel != null && channel.getServerId() == serverId ? channel : null;
    }

    public QChatMessage message(long channelId, long msgServerId) {
        for (QChatMessage message : history.getOrDefault(channelId, new ArrayList<>())) {
            if (message.getMsgServerId() != null && message.getMsgServerId() == msgServerId) {
                return message;
            }
        }
        return null;
    }

    /** Messages of the channel the account has not read: newer than its read mark, from others. */
    public int unread(Account account, long channelId) {
        long readTime = account.qchatReadTime.getOrDefault(channelId, 0L);
        int unread = 0;
        for (QChatMessage message : history.getOrDefault(channelId, new ArrayList<>())) {
            if (message.getTime() > readTime && !account.id.equals(message.getFromAccount()) && !message.isRevoked()) {
                unread++;
            }
        }
        return unread;
    }
}
