/*
 * Immutable pair of a badge id and a worn flag, sent by BadgePageAdapter.notifyBadgeChanged as a
 * change payload and read back in that adapter's payload bind. Equality and hashing cover both
 * fields, in Kotlin data-class form.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BadgePageItem {

    @org.jetbrains.annotations.NotNull
    public final String badgeId;
    public final boolean worn;

    public BadgePageItem(@org.jetbrains.annotations.NotNull String badgeId, boolean worn) {
        Intrinsics.checkNotNullParameter(badgeId, "badgeId");
        this.badgeId = badgeId;
        this.worn = worn;
    }

    /**
     * Default-argument bridge for copy: bit 1 keeps the current badgeId and bit 2 keeps the
     * current worn flag. E.g. mask 3 returns an object equal to the original.
     */
    public static BadgePageItem copy$default(BadgePageItem badgePageItem, String badgeId, boolean worn, int mask, Object obj) {
        if ((mask & 1) != 0) {
            badgeId = badgePageItem.badgeId;
        }
        if ((mask & 2) != 0) {
            worn = badgePageItem.worn;
        }
        return badgePageItem.copy(badgeId, worn);
    }

    @org.jetbrains.annotations.NotNull
    public final String component1() {
        return this.badgeId;
    }

    public final boolean component2() {
        return this.worn;
    }

    @org.jetbrains.annotations.NotNull
    public final BadgePageItem copy(@org.jetbrains.annotations.NotNull String badgeId, boolean worn) {
        Intrinsics.checkNotNullParameter(badgeId, "badgeId");
        return new BadgePageItem(badgeId, worn);
    }

    @org.jetbrains.annotations.NotNull
    public final String getBadgeId() {
        return this.badgeId;
    }

    /**
     * Standard 31-multiplier combination; Boolean.hashCode gives 1231 for true and 1237 for false,
     * so the same id with different worn flags hashes differently.
     */
    public int hashCode() {
        return (this.badgeId.hashCode() * 31) + Boolean.hashCode(this.worn);
    }

    public final boolean getWorn() {
        return this.worn;
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "BadgePageItem(badgeId=" + this.badgeId + ", worn=" + this.worn + ")";
    }

    /**
     * Two items are equal only when both the id and the worn flag match.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgePageItem)) {
            return false;
        }
        BadgePageItem badgePageItem = (BadgePageItem) obj;
        return Intrinsics.areEqual(this.badgeId, badgePageItem.badgeId) && this.worn == badgePageItem.worn;
    }
}
