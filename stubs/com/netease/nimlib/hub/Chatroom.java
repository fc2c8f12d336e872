// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClient;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A voice room's chat: who is in it (one client each) and what was said, oldest first. */
public final class Chatroom {
    public final String roomId;
    public final List<V2NIMChatroomClient> clients = new CopyOnWriteArrayList<>();
    public final List<V2NIMChatroomMessage> messages = new ArrayList<>();

    public Chatroom(String roomId) {
        this.roomId = roomId;
    }

    /** Keeps the message and hands it to the clients in the room except the sender. */
    public void broadcast(V2NIMChatroomMessage message, V2NIMChatroomClient sender) {
        messages.add(message);
        for (V2NIMChatroomClient client : clients) {
            if (client != sender) {
                client.getChatroomService().receive(message);
            }
        }
    }
}
