// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.Chatroom;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.chatroom.attachment.V2NIMChatroomNotificationAttachment;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMessageNotificationType;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** One account's connection to one chatroom at a time. */
public class V2NIMChatroomClient {
    private final V2NIMChatroomService chatroomService = new V2NIMChatroomService(this);
    private Chatroom room;
    private String accountId;

    public static V2NIMChatroomClient newInstance() {
        return new V2NIMChatroomClient();
    }

    public V2NIMChatroomService getChatroomService() {
        return chatroomService;
    }

    /** Enters with the account and IM token from the params; everyone in the room hears of it. */
    public void enter(String roomId, V2NIMChatroomEnterParams params, V2NIMSuccessCallback<Void> success,
                      V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account account = params.getAccountId() == null ? null : hub.accounts.get(params.getAccountId());
            if (account == null || account.token == null || !account.token.equals(params.getToken())) {
                Calls.fail(failure, ImHub.WRONG_TOKEN, "unknown account or wrong token");
                return;
            }
            List<String> links = params.getLinkProvider() == null ? null
                    : params.getLinkProvider().getLinkAddress(roomId, account.id);
            // Unlike the real SDK, which connects to whatever addresses the provider returns,
            // entry here needs the exact inproc address from getChatroomLinkAddress, so a provider
            // handing out real server addresses fails with NOT_FOUND.
            if (links == null || !links.contains("inproc://chatroom/" + roomId)) {
                Calls.fail(failure, ImHub.NOT_FOUND, "no link to chatroom " + roomId);
                return;
            }
            exit();
            // A roomId the hub has not seen creates an empty room here, rather than failing as the
            // real SDK does for an unknown room.
            room = hub.chatrooms.computeIfAbsent(roomId, Chatroom::new);
            accountId = account.id;
            room.clients.add(this);
            room.broadcast(notice(V2NIMChatroomMessageNotificationType.V2NIM_CHATROOM_MESSAGE_NOTIFICATION_TYPE_MEMBER_ENTER), null);
            Calls.ok(success, null);
        }
    }

    public void exit() {
        synchronized (ImHub.get()) {
            if (room != null) {
                room.clients.remove(this);
                room.broadcast(notice(V2NIMChatroomMessageNotificationType.V2NIM_CHATROOM_MESSAGE_NOTIFICATION_TYPE_MEMBER_EXIT), this);
                room = null;
            }
        }
    }

    Chatroom room() {
        return room;
    }

    String accountId() {
        return accountId;
    }

    private V2NIMChatroomMessage notice(V2NIMChatroomMessageNotificationType type) {
        String nick = ImHub.get().account(accountId).user.getName();
        String raw;
        try {
            raw = new JSONObject().put("data", new JSONObject().put("operator", accountId).put("opeNick", nick)
                    .put("target", new JSONArray().put(accountId)).put("tarNick", new JSONArray().put(nick))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        V2NIMChatroomMessage message = new V2NIMChatroomMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION, null,
                new V2NIMChatroomNotificationAttachment(type, raw));
        message.place(room.roomId, accountId, ImHub.get().now());
        return message;
    }
}
