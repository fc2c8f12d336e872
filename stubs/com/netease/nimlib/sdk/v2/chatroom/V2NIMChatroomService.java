// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.Chatroom;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomMessageListOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMSendChatroomMessageParams;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMSendChatroomMessageResult;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat of the room its client is in. */
public class V2NIMChatroomService {
    private final V2NIMChatroomClient client;
    private final List<V2NIMChatroomListener> listeners = new CopyOnWriteArrayList<>();

    V2NIMChatroomService(V2NIMChatroomClient client) {
        this.client = client;
    }

    public void sendMessage(V2NIMChatroomMessage message, V2NIMSendChatroomMessageParams params,
                            V2NIMSuccessCallback<V2NIMSendChatroomMessageResult> success, V2NIMFailureCallback failure,
                            V2NIMProgressCallback progress) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Chatroom room = client.room();
            if (room == null) {
                Calls.fail(failure, ImHub.NOT_ALLOWED, "not in a chatroom");
                return;
            }
            message.place(room.roomId, client.accountId(), hub.now());
            // Text and custom messages upload no file: the SDK reports progress only for a file message's upload.
            room.broadcast(message, client);
            Calls.ok(success, new V2NIMSendChatroomMessageResult(message));
        }
    }

    /** The room's messages of the asked types, from the newest (DESC) or the oldest end. */
    public void getMessageList(V2NIMChatroomMessageListOption option, V2NIMSuccessCallback<List<V2NIMChatroomMessage>> success,
                               V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Chatroom room = client.room();
            if (room == null) {
                Calls.fail(failure, ImHub.NOT_ALLOWED, "not in a chatroom");
                return;
            }
            boolean desc = option.getDirection() == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;
            List<V2NIMChatroomMessage> found = new ArrayList<>();
            for (V2NIMChatroomMessage message : room.messages) {
                boolean inTime = option.getBeginTime() <= 0
                        || (desc ? message.getCreateTime() < option.getBeginTime() : message.getCreateTime() > option.getBeginTime());
                if (inTime && (option.getMessageTypes() == null || option.getMessageTypes().contains(message.getMessageType()))) {
                    found.add(message);
                }
            }
            if (desc) {
                Collections.reverse(found);
            }
            Calls.ok(success, new ArrayList<>(found.subList(0, Math.min(Math.max(option.getLimit(), 0), found.size()))));
        }
    }

    public void addChatroomListener(V2NIMChatroomListener listener) {
        listeners.add(listener);
    }

    public void removeChatroomListener(V2NIMChatroomListener listener) {
        listeners.remove(listener);
    }

    /**
     * Not a method of the real SDK's service: it hands the message to every listener, each in its
     * own one-element list through ImHub.post.
     */
    public void receive(V2NIMChatroomMessage message) {
        for (V2NIMChatroomListener listener : listeners) {
            ImHub.post(() -> listener.onReceiveMessages(Collections.singletonList(message)));
        }
    }
}
