package app.gift.display;

import com.melrinix.model.data.RoomGiftNotificationData;

import d20.m0_2;

import app.model.convert.GiftPriority;

import z80.l_2;
import z80.m_2;

/**
 * The fields are final, but comboInfo is held by reference and is mutable. This item's equals and
 * hashCode change whenever that combo info is updated through its setters.
 */
public final class GiftDisplayItem {
    @l_2
    public final RoomGiftNotificationData data;
    @l_2
    public final GiftPriority priority;
    public final int displayPriority;
    @l_2
    public final GiftDisplayType category;
    @l_2
    public final GiftComboInfo comboInfo;
    public final long displayDuration;

    public GiftDisplayItem(@l_2 RoomGiftNotificationData roomGiftNotificationData, @l_2 GiftPriority f, int displayPriority, @l_2 GiftDisplayType category, @l_2 GiftComboInfo comboInfo, long displayDuration) {
        m0_2.p(roomGiftNotificationData, "data");
        m0_2.p(f, "priority");
        m0_2.p(category, "category");
        m0_2.p(comboInfo, "comboInfo");
        this.data = roomGiftNotificationData;
        this.priority = f;
        this.displayPriority = displayPriority;
        this.category = category;
        this.comboInfo = comboInfo;
        this.displayDuration = displayDuration;
    }

    /**
     * Each set bit in mask keeps that field from item: 0x01 data, 0x02 priority, 0x04
     * displayPriority, 0x08 category, 0x10 comboInfo, 0x20 displayDuration. Example: mask 0x1F
     * replaces only displayDuration.
     */
    public static GiftDisplayItem copy$default(GiftDisplayItem item, RoomGiftNotificationData roomGiftNotificationData, GiftPriority f, int i, GiftDisplayType category, GiftComboInfo comboInfo, long j, int mask, Object obj) {
        return item.copy((mask & 1) != 0 ? item.data : roomGiftNotificationData, (mask & 2) != 0 ? item.priority : f,
                (mask & 4) != 0 ? item.displayPriority : i, (mask & 8) != 0 ? item.category : category,
                (mask & 0x10) != 0 ? item.comboInfo : comboInfo, (mask & 0x20) != 0 ? item.displayDuration : j);
    }

    @l_2
    public final RoomGiftNotificationData component1() {
        return this.data;
    }

    @l_2
    public final GiftPriority component2() {
        return this.priority;
    }

    public final int component3() {
        return this.displayPriority;
    }

    @l_2
    public final GiftDisplayType component4() {
        return this.category;
    }

    @l_2
    public final GiftComboInfo component5() {
        return this.comboInfo;
    }

    @Override
    public boolean equals(@m_2 Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GiftDisplayItem)) {
            return false;
        }
        GiftDisplayItem other = (GiftDisplayItem) o;
        if (!m0_2.g(this.data, other.data)) {
            return false;
        }
        // priority and category are compared by reference.
        if (this.priority != other.priority) {
            return false;
        }
        if (this.displayPriority != other.displayPriority) {
            return false;
        }
        if (this.category != other.category) {
            return false;
        }
        if (!m0_2.g(this.comboInfo, other.comboInfo)) {
            return false;
        }
        return this.displayDuration == other.displayDuration;
    }

    public final long component6() {
        return this.displayDuration;
    }

    @l_2
    public final GiftDisplayItem copy(@l_2 RoomGiftNotificationData roomGiftNotificationData, @l_2 GiftPriority f, int i, @l_2 GiftDisplayType category, @l_2 GiftComboInfo comboInfo, long j) {
        m0_2.p(roomGiftNotificationData, "data");
        m0_2.p(f, "priority");
        m0_2.p(category, "category");
        m0_2.p(comboInfo, "comboInfo");
        return new GiftDisplayItem(roomGiftNotificationData, f, i, category, comboInfo, j);
    }

    @Override
    public int hashCode() {
        return ((((this.data.hashCode() * 31 + this.priority.hashCode()) * 31 + Integer.hashCode(this.displayPriority)) * 31
                + this.category.hashCode()) * 31 + this.comboInfo.hashCode()) * 31 + Long.hashCode(this.displayDuration);
    }

    @l_2
    public final GiftDisplayType getCategory() {
        return this.category;
    }

    @l_2
    public final GiftComboInfo getComboInfo() {
        return this.comboInfo;
    }

    @l_2
    public final RoomGiftNotificationData getData() {
        return this.data;
    }

    public final long getDisplayDuration() {
        return this.displayDuration;
    }

    /**
     * This rank is the value GiftDisplayItemComparator orders by, with higher values placed first.
     */
    public final int getRank() {
        return this.displayPriority;
    }

    @l_2
    public final GiftPriority getPriorityValue() {
        return this.priority;
    }

    @Override
    @l_2
    public String toString() {
        return "GiftDisplayItem(data=" + this.data + ", priority=" + this.priority + ", displayPriority=" + this.displayPriority + ", category=" + this.category + ", comboInfo=" + this.comboInfo + ", displayDuration=" + this.displayDuration + ")";
    }
}
