/*
 * Holds the running state of one gift combo: a fixed key and start time, plus a total, a count, a
 * priority and a last-update time that callers change in place through the setters. It follows the
 * Kotlin data-class shape. The componentN accessors, copy and copy$default build modified copies,
 * and equals, hashCode and toString cover all six fields. Because four of those fields are mutable
 * and take part in equals and hashCode, changing any of them through a setter also changes the
 * instance's equality and hash code.
 */
package app.gift.display;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.melrinix.model.data.GiftPriority;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftComboInfo {
    /**
     * Identity of the combo. It is final and checked for null in both the constructor and copy, so
     * it can never be null.
     */
    @NotNull
    public final String comboKey;
    /**
     * Fixed at construction, with no setter, so a copy is the only way to change it.
     */
    public final long startTime;
    public int totalValue;
    public int comboCount;
    @NotNull
    public GiftPriority priority;
    /**
     * Filled from the argument, from setLastUpdateTime, or from the wall-clock time in
     * milliseconds when the default-argument constructor sets bit 0x20.
     */
    public long lastUpdateTime;

    public GiftComboInfo(@NotNull String comboKey, long startTime, int totalValue, int comboCount,
                         @NotNull GiftPriority priority, long lastUpdateTime) {
        // Both reference arguments are rejected before any field is assigned, so a half-built
        // instance is never created.
        Intrinsics.checkNotNullParameter(comboKey, "comboKey");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.comboKey = comboKey;
        this.startTime = startTime;
        this.totalValue = totalValue;
        this.comboCount = comboCount;
        this.priority = priority;
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Default-argument constructor. Only bit 0x20 of mask is read: when it is set, lastUpdateTime
     * becomes the current wall-clock time in milliseconds and the given one is ignored. Other bits have no
     * effect.
     */
    public GiftComboInfo(
            String comboKey, long startTime, int totalValue, int comboCount, GiftPriority priority,
            long lastUpdateTime, int mask, DefaultConstructorMarker marker
    ) {
        this(comboKey, startTime, totalValue, comboCount, priority, (mask & 0x20) != 0 ? System.currentTimeMillis() : lastUpdateTime);
    }

    /**
     * Each set bit of mask keeps the receiver's field instead of the argument: 1 comboKey, 2
     * startTime, 4 totalValue, 8 comboCount, 0x10 priority, 0x20 lastUpdateTime. Example: mask
     * 0x3B (1+2+8+0x10+0x20) copies every field except totalValue, which comes from the argument.
     */
    public static GiftComboInfo copy$default(GiftComboInfo info, String comboKey, long startTime, int totalValue, int comboCount,
                                             GiftPriority priority, long lastUpdateTime, int mask, Object obj) {
        return info.copy((mask & 1) != 0 ? info.comboKey : comboKey, (mask & 2) != 0 ? info.startTime : startTime,
                (mask & 4) != 0 ? info.totalValue : totalValue, (mask & 8) != 0 ? info.comboCount : comboCount,
                (mask & 0x10) != 0 ? info.priority : priority, (mask & 0x20) != 0 ? info.lastUpdateTime : lastUpdateTime);
    }

    @NotNull
    public final String component1() {
        return this.comboKey;
    }

    public final long component2() {
        return this.startTime;
    }

    public final int component3() {
        return this.totalValue;
    }

    public final int component4() {
        return this.comboCount;
    }

    @NotNull
    public final GiftPriority component5() {
        return this.priority;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GiftComboInfo)) {
            return false;
        }
        GiftComboInfo other = (GiftComboInfo) o;
        // Compares comboKey by content, while priority below is compared by reference identity.
        if (!Intrinsics.areEqual(this.comboKey, other.comboKey)) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.totalValue != other.totalValue) {
            return false;
        }
        if (this.comboCount != other.comboCount) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        return this.lastUpdateTime == other.lastUpdateTime;
    }

    public final long component6() {
        return this.lastUpdateTime;
    }

    @NotNull
    public final GiftComboInfo copy(@NotNull String comboKey, long startTime, int totalValue, int comboCount, @NotNull GiftPriority priority, long lastUpdateTime) {
        Intrinsics.checkNotNullParameter(comboKey, "comboKey");
        Intrinsics.checkNotNullParameter(priority, "priority");
        return new GiftComboInfo(comboKey, startTime, totalValue, comboCount, priority, lastUpdateTime);
    }

    @Override
    public int hashCode() {
        // Folds the same six fields in the same order as equals, multiplying by 31 at each step,
        // so equal instances give equal hashes. The result changes whenever a setter changes one
        // of the mutable fields.
        return ((((this.comboKey.hashCode() * 31 + Long.hashCode(this.startTime)) * 31
                + Integer.hashCode(this.totalValue)) * 31 + Integer.hashCode(this.comboCount)) * 31
                + this.priority.hashCode()) * 31 + Long.hashCode(this.lastUpdateTime);
    }

    /**
     * The plain getters return the same fields as the componentN methods under other names:
     * getCount matches component4, getKey component1, getUpdatedAt component6, getPriorityLevel
     * component5, getStartedAt component2 and getTotal component3.
     */
    public final int getCount() {
        return this.comboCount;
    }

    @NotNull
    public final String getKey() {
        return this.comboKey;
    }

    public final long getUpdatedAt() {
        return this.lastUpdateTime;
    }

    @NotNull
    public final GiftPriority getPriorityLevel() {
        return this.priority;
    }

    public final long getStartedAt() {
        return this.startTime;
    }

    public final int getTotal() {
        return this.totalValue;
    }

    /**
     * The setters change this instance in place and do not make a copy. Any GiftDisplayItem
     * holding this object sees the change.
     */
    public final void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void setPriority(@NotNull GiftPriority priority) {
        // Only priority is checked for null, since the other setters take primitives.
        Intrinsics.checkNotNullParameter(priority, "<set-?>");
        this.priority = priority;
    }

    public final void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    @NotNull
    public String toString() {
        return "GiftComboInfo(comboKey=" + this.comboKey + ", startTime=" + this.startTime + ", totalValue=" + this.totalValue + ", comboCount=" + this.comboCount + ", priority=" + this.priority + ", lastUpdateTime=" + this.lastUpdateTime + ")";
    }
}
