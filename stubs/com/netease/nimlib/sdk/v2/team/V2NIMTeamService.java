// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.hub.Account;
import com.netease.nimlib.hub.Calls;
import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.hub.Team;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMemberListResult;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;

import java.util.ArrayList;
import java.util.List;

public class V2NIMTeamService {
    public void getTeamInfo(String teamId, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Account self = Calls.self(failure);
            Team team = self == null ? null : team(teamId, failure);
            if (team != null) {
                Calls.ok(success, team.viewFor(self.id));
            }
        }
    }

    /** The teams the logged-in account belongs to. */
    public void getJoinedTeamList(V2NIMSuccessCallback<List<V2NIMTeam>> success, V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            if (self == null) {
                return;
            }
            List<V2NIMTeam> joined = new ArrayList<>();
            for (Team team : hub.teams.values()) {
                if (team.members.containsKey(self.id)) {
                    joined.add(team.viewFor(self.id));
                }
            }
            Calls.ok(success, joined);
        }
    }

    /** Members in joining order, limit at a time; an empty token starts at the first. */
    public void getTeamMemberList(String teamId, String nextToken, int limit,
                                  V2NIMSuccessCallback<V2NIMTeamMemberListResult> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Team team = Calls.self(failure) == null ? null : team(teamId, failure);
            if (team == null) {
                return;
            }
            List<V2NIMTeamMember> all = new ArrayList<>(team.members.values());
            int from;
            try {
                from = nextToken == null || nextToken.isEmpty() ? 0 : Integer.parseInt(nextToken);
            } catch (NumberFormatException e) {
                Calls.fail(failure, ImHub.BAD_REQUEST, "bad token " + nextToken);
                return;
            }
            from = Math.min(Math.max(from, 0), all.size());
            int to = Math.min(from + Math.max(limit, 0), all.size());
            Calls.ok(success, new V2NIMTeamMemberListResult(String.valueOf(to), to >= all.size(),
                    new ArrayList<>(all.subList(from, to))));
        }
    }

    public void getTeamMemberListByIds(String teamId, List<String> accountIds,
                                       V2NIMSuccessCallback<List<V2NIMTeamMember>> success, V2NIMFailureCallback failure) {
        synchronized (ImHub.get()) {
            Team team = Calls.self(failure) == null ? null : team(teamId, failure);
            if (team == null) {
                return;
            }
            List<V2NIMTeamMember> found = new ArrayList<>();
            for (String id : accountIds) {
                if (team.members.containsKey(id)) {
                    found.add(team.members.get(id));
                }
            }
            Calls.ok(success, found);
        }
    }

    /** A member changes the team's name or announcement; every member hears of it. */
    public void updateTeamInfo(String teamId, V2NIMUpdateTeamInfoParams params, V2NIMSuccessCallback<Void> success,
                               V2NIMFailureCallback failure) {
        ImHub hub = ImHub.get();
        synchronized (hub) {
            Account self = Calls.self(failure);
            Team team = self == null ? null : team(teamId, failure);
            if (team == null) {
                return;
            }
            if (!team.members.containsKey(self.id)) {
                Calls.fail(failure, ImHub.NOT_ALLOWED, "not a member of team " + teamId);
                return;
            }
            if (params.getName() != null) {
                team.info.setName(params.getName());
            }
            if (params.getAnnouncement() != null) {
                team.info.setAnnouncement(params.getAnnouncement());
            }
            for (String member : team.members.keySet()) {
                V2NIMTeam view = team.viewFor(member);
                hub.listeners.team.forAccount(member, l -> l.onTeamInfoUpdated(view));
            }
            Calls.ok(success, null);
        }
    }

    public void addTeamListener(V2NIMTeamListener listener) {
        ImHub.get().listeners.team.add(listener);
    }

    public void removeTeamListener(V2NIMTeamListener listener) {
        ImHub.get().listeners.team.remove(listener);
    }

    private static Team team(String teamId, V2NIMFailureCallback failure) {
        Team team = ImHub.get().teams.get(teamId);
        if (team == null) {
            Calls.fail(failure, ImHub.NOT_FOUND, "no team " + teamId);
        }
        return team;
    }
}
