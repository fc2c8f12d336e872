// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.util.List;

/** Which history to list: up to limit messages of the types, from beginTime (0: the newest end). */
public class V2NIMChatroomMessageListOption {
    private int limit = 100;
    private long beginTime;
    private V2NIMMessageQueryDirection direction = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;
    private List<V2NIMMessageType> messageTypes;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public V2NIMMessageQueryDirection getDirection() {
        return direction;
    }

    public void setDirection(V2NIMMessageQueryDirection direction) {
        this.direction = direction;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(List<V2NIMMessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }
}
