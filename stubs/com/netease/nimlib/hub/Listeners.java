// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageUpdateEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Every listener and observer the app registers, each with the account it belongs to. */
public final class Listeners {
    public final Registry<V2NIMMessageListener> message = new Registry<>();
    public final Registry<V2NIMConversationListener> conversation = new Registry<>();
    public final Registry<V2NIMFriendListener> friend = new Registry<>();
    public final Registry<V2NIMUserListener> user = new Registry<>();
    public final Registry<V2NIMTeamListener> team = new Registry<>();
    public final Registry<V2NIMLoginDetailListener> login = new Registry<>();
    public final Registry<V2NIMLoginListener> loginStatus = new Registry<>();
    public final Registry<V2NIMNotificationListener> notification = new Registry<>();
    public final Registry<Observer<List<QChatMessage>>> qchatReceive = new Registry<>();
    public final Registry<Observer<QChatMessageRevokeEvent>> qchatRevoke = new Registry<>();
    public final Registry<Observer<QChatMessageDeleteEvent>> qchatDelete = new Registry<>();
    public final Registry<Observer<QChatMessageUpdateEvent>> qchatUpdate = new Registry<>();

    void userChanged(V2NIMUser changed) {
        user.forEveryone(l -> l.onUserProfileChanged(Collections.singletonList(changed)));
    }

    /** The owner is the account logged in when the listener was added (null: whoever is logged in). */
    public static final class Registry<L> {
        private final List<Object[]> entries = new CopyOnWriteArrayList<>();

        public void add(L listener) {
            if (listener != null) {
                entries.add(new Object[]{ImHub.get().current(), listener});
            }
        }

        public void remove(L listener) {
            entries.removeIf(entry -> entry[1] == listener);
        }

        public void set(L listener, boolean register) {
            if (register) {
                add(listener);
            } else {
                remove(listener);
            }
        }

        /** Posts the event to the listeners of one account. */
        @SuppressWarnings("unchecked")
        public void forAccount(String accountId, Consumer<L> event) {
            String current = ImHub.get().current();
            for (Object[] entry : entries) {
                String owner = (String) entry[0];
                if (accountId != null && (accountId.equals(owner) || (owner == null && accountId.equals(current)))) {
                    L listener = (L) entry[1];
                    ImHub.post(() -> event.accept(listener));
                }
            }
        }

        /** Posts the event to the listeners of every account but one (the sender's). */
        @SuppressWarnings("unchecked")
        public void forOthers(String accountId, Consumer<L> event) {
            String current = ImHub.get().current();
            for (Object[] entry : entries) {
                String owner = entry[0] == null ? current : (String) entry[0];
                if (owner == null || !owner.equals(accountId)) {
                    L listener = (L) entry[1];
                    ImHub.post(() -> event.accept(listener));
                }
            }
        }

        @SuppressWarnings("unchecked")
        public void forEveryone(Consumer<L> event) {
            for (Object[] entry : entries) {
                L listener = (L) entry[1];
                ImHub.post(() -> event.accept(listener));
            }
        }
    }
}
