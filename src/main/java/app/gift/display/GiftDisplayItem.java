/*
 * Pairs a room gift notification with how it is to be shown: its priority, an integer rank used
 * for ordering, a display category, the combo it belongs to, and a display duration. It has the
 * same data-class shape as GiftComboInfo. GiftDisplayItemComparator orders items by the rank
 * returned from getRank. Every field is final, but comboInfo points to a mutable GiftComboInfo, so
 * this item's equals and hashCode change whenever that combo is updated through its setters.
 */
package app.gift.display;

import com.melrinix.model.data.RoomGiftNotificationData;

import kotlin.jvm.internal.Intrinsics;

import com.melrinix.model.data.GiftPriority;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftDisplayItem {
    @NotNull
    public final RoomGiftNotificationData data;
    @NotNull
    public final GiftPriority priority;
    /**
     * Read through getRank; the comparator places higher values first.
     */
    public final int displayPriority;
    @NotNull
    public final GiftDisplayType category;
    /**
     * The reference is final, but the combo object itself stays mutable and is shared with whoever
     * built this item.
     */
    @NotNull
    public final GiftComboInfo comboInfo;
    public final long displayDuration;

    public GiftDisplayItem(@NotNull RoomGiftNotificationData roomGiftNotificationData, @NotNull GiftPriority priority, int displayPriority, @NotNull GiftDisplayType category, @NotNull GiftComboInfo comboInfo, long displayDuration) {
        // The name reported on a null argument is "data", the field name, not the parameter name.
        Intrinsics.checkNotNullParameter(roomGiftNotificationData, "data");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(comboInfo, "comboInfo");
        this.data = roomGiftNotificationData;
        this.priority = priority;
        this.displayPriority = displayPriority;
        this.category = category;
        this.comboInfo = comboInfo;
        this.displayDuration = displayDuration;
    }

    /**
     * Each set bit of mask keeps the receiver's field instead of the argument: 1 data, 2 priority,
     * 4 displayPriority, 8 category, 0x10 comboInfo, 0x20 displayDuration. Example: mask 0x2F
     * (1+2+4+8+0x20) replaces only comboInfo.
     */
    public static GiftDisplayItem copy$default(GiftDisplayItem item, RoomGiftNotificationData roomGiftNotificationData, GiftPriority priority, int displayPriority, GiftDisplayType category, GiftComboInfo comboInfo, long displayDuration, int mask, Object obj) {
        return item.copy((mask & 1) != 0 ? item.data : roomGiftNotificationData, (mask & 2) != 0 ? item.priority : priority,
                (mask & 4) != 0 ? item.displayPriority : displayPriority, (mask & 8) != 0 ? item.category : category,
                (mask & 0x10) != 0 ? item.comboInfo : comboInfo, (mask & 0x20) != 0 ? item.displayDuration : displayDuration);
    }

    @NotNull
    public final RoomGiftNotificationData component1() {
        return this.data;
    }

    @NotNull
    public final GiftPriority component2() {
        return this.priority;
    }

    public final int component3() {
        return this.displayPriority;
    }

    @NotNull
    public final GiftDisplayType component4() {
        return this.category;
    }

    @NotNull
    public final GiftComboInfo component5() {
        return this.comboInfo;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GiftDisplayItem)) {
            return false;
        }
        GiftDisplayItem other = (GiftDisplayItem) o;
        // data and comboInfo are compared with their own equals, while priority and category are
        // compared by reference identity.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (this.displayPriority != other.displayPriority) {
            return false;
        }
        if (this.category != other.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comboInfo, other.comboInfo)) {
            return false;
        }
        return this.displayDuration == other.displayDuration;
    }

    public final long component6() {
        return this.displayDuration;
    }

    @NotNull
    public final GiftDisplayItem copy(@NotNull RoomGiftNotificationData roomGiftNotificationData, @NotNull GiftPriority priority, int displayPriority, @NotNull GiftDisplayType category, @NotNull GiftComboInfo comboInfo, long displayDuration) {
        Intrinsics.checkNotNullParameter(roomGiftNotificationData, "data");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(comboInfo, "comboInfo");
        return new GiftDisplayItem(roomGiftNotificationData, priority, displayPriority, category, comboInfo, displayDuration);
    }

    @Override
    public int hashCode() {
        // Folds all six fields in the same order as equals, multiplying by 31 at each step.
        // Because comboInfo.hashCode is included, a stored hash goes stale once the combo is
        // changed.
        return ((((this.data.hashCode() * 31 + this.priority.hashCode()) * 31 + Integer.hashCode(this.displayPriority)) * 31
                + this.category.hashCode()) * 31 + this.comboInfo.hashCode()) * 31 + Long.hashCode(this.displayDuration);
    }

    @NotNull
    public final GiftDisplayType getCategory() {
        return this.category;
    }

    @NotNull
    public final GiftComboInfo getComboInfo() {
        return this.comboInfo;
    }

    @NotNull
    public final RoomGiftNotificationData getData() {
        return this.data;
    }

    public final long getDisplayDuration() {
        return this.displayDuration;
    }

    /**
     * Returns displayPriority, the integer used for ordering. It is separate from the GiftPriority
     * returned by getPriorityValue.
     */
    public final int getRank() {
        return this.displayPriority;
    }

    @NotNull
    public final GiftPriority getPriorityValue() {
        return this.priority;
    }

    @Override
    @NotNull
    public String toString() {
        return "GiftDisplayItem(data=" + this.data + ", priority=" + this.priority + ", displayPriority=" + this.displayPriority + ", category=" + this.category + ", comboInfo=" + this.comboInfo + ", displayDuration=" + this.displayDuration + ")";
    }
}
