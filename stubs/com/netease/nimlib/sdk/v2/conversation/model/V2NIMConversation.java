// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

/** One account's conversation; name and avatar are those of the peer or the team. */
public class V2NIMConversation {
    private final String conversationId;
    private final V2NIMConversationType type;
    private String name;
    private String avatar;
    private int unreadCount;
    private V2NIMMessage lastMessage;
    private boolean mute;
    private long updateTime;

    public V2NIMConversation(String conversationId) {
        this.conversationId = conversationId;
        this.type = V2NIMConversationIdUtil.conversationType(conversationId);
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setShown(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public V2NIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2NIMMessage lastMessage) {
        this.lastMessage = lastMessage;
        this.updateTime = lastMessage == null ? updateTime : lastMessage.getCreateTime();
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
