// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.team.model;

/** Event type of the team listener (a join request or invitation); this service never sends it. */
public class V2NIMTeamJoinActionInfo {
}
