package adapter;

import d20.m0_2;

import z80.m_2;

/**
 * Change payload for one page: which badge and its new worn flag. Equality covers both fields, so
 * two payloads for the same badge and state are equal.
 */
public final class BadgePageItem {

    @z80.l_2
    public final String badgeId;
    public final boolean worn;

    public BadgePageItem(@z80.l_2 String badgeId, boolean worn) {
        m0_2.p(badgeId, "badgeId");
        this.badgeId = badgeId;
        this.worn = worn;
    }

    /**
     * Mask bit 1 keeps the current id, bit 2 the current worn flag.
     */
    public static BadgePageItem copy$default(BadgePageItem badgePageItem, String str, boolean z11, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            str = badgePageItem.badgeId;
        }
        if ((i11 & 2) != 0) {
            z11 = badgePageItem.worn;
        }
        return badgePageItem.copy(str, z11);
    }

    @z80.l_2
    public final String component1() {
        return this.badgeId;
    }

    public final boolean component2() {
        return this.worn;
    }

    @z80.l_2
    public final BadgePageItem copy(@z80.l_2 String badgeId, boolean worn) {
        m0_2.p(badgeId, "badgeId");
        return new BadgePageItem(badgeId, worn);
    }

    @z80.l_2
    public final String getBadgeId() {
        return this.badgeId;
    }

    public int hashCode() {
        // Combines the same two fields equals compares, so equal payloads hash equally.
        return (this.badgeId.hashCode() * 31) + Boolean.hashCode(this.worn);
    }

    public final boolean getWorn() {
        return this.worn;
    }

    @z80.l_2
    public String toString() {
        return "BadgePageItem(badgeId=" + this.badgeId + ", worn=" + this.worn + ")";
    }

    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgePageItem)) {
            return false;
        }
        BadgePageItem badgePageItem = (BadgePageItem) obj;
        return m0_2.g(this.badgeId, badgePageItem.badgeId) && this.worn == badgePageItem.worn;
    }
}
