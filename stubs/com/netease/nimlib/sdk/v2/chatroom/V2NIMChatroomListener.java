// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;

import java.util.List;

public interface V2NIMChatroomListener {
    void onReceiveMessages(List<V2NIMChatroomMessage> messages);
}
