// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.util.List;

public interface V2NIMTeamListener {
    void onSyncStarted();

    void onSyncFinished();

    void onSyncFailed(V2NIMError error);

    void onTeamCreated(V2NIMTeam team);

    void onTeamDismissed(V2NIMTeam team);

    void onTeamJoined(V2NIMTeam team);

    void onTeamLeft(V2NIMTeam team, boolean isKicked);

    void onTeamInfoUpdated(V2NIMTeam team);

    void onTeamMemberJoined(List<V2NIMTeamMember> members);

    void onTeamMemberKicked(String operatorAccountId, List<V2NIMTeamMember> members);

    void onTeamMemberLeft(List<V2NIMTeamMember> members);

    void onTeamMemberInfoUpdated(List<V2NIMTeamMember> members);

    void onReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo info);
}
