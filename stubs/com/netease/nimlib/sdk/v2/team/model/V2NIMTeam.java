// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.team.model;

/** A team as one account sees it (isValidTeam: that account is a member). */
public class V2NIMTeam {
    private final String teamId;
    private String name;
    private final String avatar;
    private String announcement;
    private final String ownerAccountId;
    private int memberCount;
    private final long createTime;
    private boolean validTeam;
    private String serverExtension;

    public V2NIMTeam(String teamId, String name, String avatar, String ownerAccountId, long createTime) {
        this.teamId = teamId;
        this.name = name;
        this.avatar = avatar;
        this.ownerAccountId = ownerAccountId;
        this.createTime = createTime;
    }

    public V2NIMTeam(V2NIMTeam team, int memberCount, boolean validTeam) {
        this(team.teamId, team.name, team.avatar, team.ownerAccountId, team.createTime);
        this.announcement = team.announcement;
        this.serverExtension = team.serverExtension;
        this.memberCount = memberCount;
        this.validTeam = validTeam;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isValidTeam() {
        return validTeam;
    }

    /** The team's server-side extension (the app's backend puts the space's id there: {"spaceId": ...}). */
    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }
}
