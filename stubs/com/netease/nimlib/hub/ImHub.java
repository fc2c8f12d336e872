// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The in-process IM service behind the SDK stand-in: accounts with their own message stores,
 * conversations, friends and settings, plus teams, QChat channels and chatrooms. The services
 * ({@code NIMClient.getService}) act for the logged-in account; results and events reach the
 * callbacks and listeners on the Android main looper. Listeners belong to the account that was
 * logged in when they were added, so a test can log in as B, add B's listeners, log in as A and
 * send: B's listeners get the message. The app's backend stand-in registers accounts, teams and
 * QChat channels through the public methods here, as a backend talks to the IM server.
 */
public final class ImHub {
    public static final int OK = 200;
    public static final int NOT_LOGGED_IN = 403;
    public static final int NOT_FOUND = 404;
    public static final int WRONG_TOKEN = 302;
    public static final int NOT_ALLOWED = 801;
    public static final int BAD_REQUEST = 414;
    public static final int IN_BLOCK_LIST = 7101;

    private static ImHub instance = new ImHub();
    private static Handler handler;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();
    public final QChatHub qchat = new QChatHub();
    public final Map<String, Chatroom> chatrooms = new LinkedHashMap<>();
    public final Listeners listeners = new Listeners();
    private String current;
    private long clock;
    private long sequence;

    public static synchronized ImHub get() {
        return instance;
    }

    /** Forgets every account, message, team, channel and listener (a fresh service). */
    public static synchronized void reset() {
        instance = new ImHub();
    }

    public static void post(Runnable action) {
        synchronized (ImHub.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(action);
    }

    /** Registers an account (or updates its token and profile), as the app's backend does. */
    public synchronized Account registerAccount(String accountId, String token, String name, String avatar,
                                                Integer gender, String serverExtension) {
        Account account = account(accountId);
        if (token != null) {
            account.token = token;
        }
        account.user.update(name, avatar, gender, serverExtension);
        listeners.userChanged(account.user);
        return account;
    }

    /** Creates a team owned by ownerId, as the app's backend does for a space. */
    public synchronized Team createTeam(String teamId, String name, String avatar, String ownerId) {
        Team team = new Team(new V2NIMTeam(teamId, name, avatar, ownerId, now()));
        teams.put(teamId, team);
        team.members.put(ownerId, new V2NIMTeamMember(teamId, ownerId, V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER,
                team.info.getCreateTime(), null));
        V2NIMTeam view = team.viewFor(ownerId);
        listeners.team.forAccount(ownerId, l -> l.onTeamCreated(view));
        return team;
    }

    /** Adds a member; the team's members hear of it and the team conversation shows it. */
    public synchronized void addTeamMember(String teamId, String accountId, String invitorId) {
        Team team = teams.get(teamId);
        if (team == null || team.members.containsKey(accountId)) {
            return;
        }
        V2NIMTeamMember member = new V2NIMTeamMember(teamId, accountId, V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_NORMAL,
                now(), invitorId);
        team.members.put(accountId, member);
        V2NIMTeam view = team.viewFor(accountId);
        listeners.team.forAccount(accountId, l -> l.onTeamJoined(view));
        for (String other : team.members.keySet()) {
            if (!other.equals(accountId)) {
                listeners.team.forAccount(other, l -> l.onTeamMemberJoined(Collections.singletonList(member)));
            }
        }
        team.announce(V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE, accountId, now());
    }

    /** Removes a member who left (or was removed by operatorId when kicked). */
    public synchronized void removeTeamMember(String teamId, String accountId, String operatorId) {
        Team team = teams.get(teamId);
        V2NIMTeamMember member = team == null ? null : team.members.get(accountId);
        if (member == null) {
            return;
        }
        boolean kicked = operatorId != null && !operatorId.equals(accountId);
        team.announce(kicked ? V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_KICK
                : V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_LEAVE, accountId, now());
        team.members.remove(accountId);
        V2NIMTeam view = team.viewFor(accountId);
        listeners.team.forAccount(accountId, l -> l.onTeamLeft(view, kicked));
        for (String other : team.members.keySet()) {
            listeners.team.forAccount(other, l -> {
                if (kicked) {
                    l.onTeamMemberKicked(operatorId, Collections.singletonList(member));
                } else {
                    l.onTeamMemberLeft(Collections.singletonList(member));
                }
            });
        }
    }

    public synchronized Account account(String accountId) {
        return accounts.computeIfAbsent(accountId, Account::new);
    }

    public synchronized String current() {
        return current;
    }

    public synchronized void setCurrent(String accountId) {
        current = accountId;
    }

    /** The logged-in account, or null. */
    public synchronized Account self() {
        return current == null ? null : account(current);
    }

    /** Strictly increasing milliseconds, so messages sent in one millisecond keep their order. */
    public synchronized long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    public synchronized long nextId() {
        return ++sequence;
    }

    /**
     * The server signs an account out (another device signed in with it): its login listeners
     * hear of the kick, and it is no longer the logged-in account here.
     */
    public void kickOffline(String accountId) {
        V2NIMKickedOfflineDetail detail = new V2NIMKickedOfflineDetail();
        listeners.loginStatus.forAccount(accountId, l -> l.onKickedOffline(detail));
        synchronized (this) {
            if (accountId != null && accountId.equals(current)) {
                current = null;
            }
        }
    }

    /**
     * accountId blocks (or unblocks) blockedId on its own client, which no screen of the app offers:
     * blockedId's one-to-one messages to it then fail. accountId's user listeners hear of it.
     */
    public void setBlocked(String accountId, String blockedId, boolean blocked) {
        synchronized (this) {
            Set<String> list = account(accountId).blocked;
            if (!(blocked ? list.add(blockedId) : list.remove(blockedId))) {
                return;
            }
        }
        if (blocked) {
            V2NIMUser user = account(blockedId).user;
            listeners.user.forAccount(accountId, l -> l.onBlockListAdded(user));
        } else {
            listeners.user.forAccount(accountId, l -> l.onBlockListRemoved(blockedId));
        }
    }

    /** A custom notification from one account (or the server, senderId null) to another. */
    public void sendCustomNotification(String senderId, String receiverId, String content) {
        V2NIMCustomNotification notification = new V2NIMCustomNotification(senderId, receiverId, content, now());
        listeners.notification.forAccount(receiverId,
                l -> l.onReceiveCustomNotifications(Collections.singletonList(notification)));
    }

    /** A broadcast from the server to every account's listeners. */
    public void broadcastNotification(String senderId, String content) {
        V2NIMBroadcastNotification notification = new V2NIMBroadcastNotification(nextId(), senderId, content, now());
        listeners.notification.forEveryone(
                l -> l.onReceiveBroadcastNotifications(Collections.singletonList(notification)));
    }
}
