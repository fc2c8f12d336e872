// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeOperateType;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;
import com.netease.nimlib.sdk.qchat.model.QChatChannelIdInfo;
import com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo;
import com.netease.nimlib.sdk.qchat.model.QChatUserPushConfig;
import com.netease.nimlib.sdk.qchat.param.QChatGetUserChannelPushConfigsParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateUserChannelPushConfigParam;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetUserPushConfigsResult;
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeChannelResult;

import java.util.ArrayList;
import java.util.List;

public class QChatChannelService {
    /** The known channels among the ids. */
    public InvocationFuture<QChatGetChannelsResult> getChannels(List<Long> channelIds) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            if (hub.self() == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            List<QChatChannel> found = new ArrayList<>();
            for (Long id : channelIds) {
                QChatChannel channel = hub.qchat.channels.get(id);
                if (channel != null) {
                    found.add(channel);
                }
            }
            return InvocationFuture.success(new QChatGetChannelsResult(found));
        }
    }

    /** Subscribing answers each known channel's unread count for the account. */
    public InvocationFuture<QChatSubscribeChannelResult> subscribeChannel(QChatSubscribeChannelParam param) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = hub.self();
            if (self == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            List<QChatUnreadInfo> unread = new ArrayList<>();
            if (param.getOperateType() == QChatSubscribeOperateType.SUB) {
                for (QChatChannelIdInfo id : param.getChannelIdInfos()) {
                    if (hub.qchat.channel(id.getServerId(), id.getChannelId()) != null) {
                        unread.add(new QChatUnreadInfo(id.getServerId(), id.getChannelId(),
                                hub.qchat.unread(self, id.getChannelId())));
                    }
                }
            }
            return InvocationFuture.success(new QChatSubscribeChannelResult(unread));
        }
    }

    /** The account's push settings for the channels it has set one for. */
    public InvocationFuture<QChatGetUserPushConfigsResult> getUserChannelPushConfigs(QChatGetUserChannelPushConfigsParam param) {
        synchronized (ImHub.get()) {
            Account self = ImHub.get().self();
            if (self == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            List<QChatUserPushConfig> configs = new ArrayList<>();
            for (QChatChannelIdInfo id : param.getChannelIdInfos()) {
                QChatPushMsgType type = self.qchatPushConfigs.get(id.getServerId() + "/" + id.getChannelId());
                if (type != null) {
                    configs.add(new QChatUserPushConfig(id.getServerId(), id.getChannelId(), type));
                }
            }
            return InvocationFuture.success(new QChatGetUserPushConfigsResult(configs));
        }
    }

    public InvocationFuture<Void> updateUserChannelPushConfig(QChatUpdateUserChannelPushConfigParam param) {
        synchronized (ImHub.get()) {
            Account self = ImHub.get().self();
            if (self == null) {
                return InvocationFuture.failure(ImHub.NOT_LOGGED_IN);
            }
            self.qchatPushConfigs.put(param.getServerId() + "/" + param.getChannelId(), param.getPushMsgType());
            return InvocationFuture.success(null);
        }
    }
}
