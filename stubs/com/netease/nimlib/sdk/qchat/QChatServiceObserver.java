// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageUpdateEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

import java.util.List;

/** register true adds the observer, false removes it. */
public class QChatServiceObserver {
    public void observeReceiveMessage(Observer<List<QChatMessage>> observer, boolean register) {
        ImHub.get().listeners.qchatReceive.set(observer, register);
    }

    public void observeMessageRevoke(Observer<QChatMessageRevokeEvent> observer, boolean register) {
        ImHub.get().listeners.qchatRevoke.set(observer, register);
    }

    public void observeMessageDelete(Observer<QChatMessageDeleteEvent> observer, boolean register) {
        ImHub.get().listeners.qchatDelete.set(observer, register);
    }

    public void observeMessageUpdate(Observer<QChatMessageUpdateEvent> observer, boolean register) {
        ImHub.get().listeners.qchatUpdate.set(observer, register);
    }
}
