package backend;

import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.hub.Team;

/**
 * Stand-in backend area (see BackendServer): joining and leaving a space's group chat. The server
 * keeps the group on the IM service (the in-process ImHub), as the real backend does with its IM
 * server, so the members' clients hear of the change there.
 */
public final class TeamEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer server) {
        server.post("api/space/joinTeam", call -> {
            String userId = call.userId();
            Team team = team(BackendServer.string(call.json(), "teamId"));
            ImHub.get().addTeamMember(team.info.getTeamId(), userId, null);
            return null;
        });
        server.post("api/space/leaveTeam", call -> {
            String userId = call.userId();
            Team team = team(BackendServer.string(call.json(), "teamId"));
            if (userId.equals(team.info.getOwnerAccountId())) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "群主不能退出群聊");
            }
            ImHub.get().removeTeamMember(team.info.getTeamId(), userId, null);
            return null;
        });
    }

    private static Team team(String teamId) {
        Team team = teamId == null ? null : ImHub.get().teams.get(BackendServer.required(teamId, "teamId"));
        if (team == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "群聊不存在");
        }
        return team;
    }
}
