// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.team.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;

public class V2NIMTeamMember {
    private final String teamId;
    private final String accountId;
    private V2NIMTeamMemberRole memberRole;
    private final long joinTime;
    private final String invitorAccountId;

    public V2NIMTeamMember(String teamId, String accountId, V2NIMTeamMemberRole memberRole, long joinTime,
                           String invitorAccountId) {
        this.teamId = teamId;
        this.accountId = accountId;
        this.memberRole = memberRole;
        this.joinTime = joinTime;
        this.invitorAccountId = invitorAccountId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMTeamMemberRole getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(V2NIMTeamMemberRole memberRole) {
        this.memberRole = memberRole;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public String getInvitorAccountId() {
        return invitorAccountId;
    }
}
