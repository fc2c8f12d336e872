// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.team.model;

import java.util.List;

/** A page of members; nextToken asks for the next page. */
public class V2NIMTeamMemberListResult {
    private final String nextToken;
    private final boolean finished;
    private final List<V2NIMTeamMember> memberList;

    public V2NIMTeamMemberListResult(String nextToken, boolean finished, List<V2NIMTeamMember> memberList) {
        this.nextToken = nextToken;
        this.finished = finished;
        this.memberList = memberList;
    }

    public String getNextToken() {
        return nextToken;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2NIMTeamMember> getMemberList() {
        return memberList;
    }
}
