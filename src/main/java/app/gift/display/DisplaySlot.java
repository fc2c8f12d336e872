/*
 * Holds one display slot: a view object, the gift item it currently shows (null when empty), a
 * SlotState and a high-priority flag. Equality, hashing and toString cover all four fields, while
 * the last three can be changed in place through setters. Two mask-driven entry points fill in
 * omitted arguments: the constructor uses IDLE and false, and copyDefault uses the source slot's
 * own values. Several getters return the same field under a second name.
 */
package app.gift.display;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 显示槽的数据对象
 * view 使用弱类型 Object
 */
public final class DisplaySlot {
    /**
     * Typed as Object so any view class can be held; there is no setter, so it stays fixed for the
     * slot's lifetime.
     */
    public final @NotNull
    Object view;
    public @Nullable
    GiftDisplayItem currentItem;
    public @NotNull
    SlotState state;
    public boolean highPriority;

    public DisplaySlot(@NotNull Object view, @Nullable GiftDisplayItem currentItem, @NotNull SlotState state, boolean highPriority) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        this.view = view;
        this.currentItem = currentItem;
        this.state = state;
        this.highPriority = highPriority;
    }

    // Applies the defaults for state and highPriority when the mask marks them as omitted
    public DisplaySlot(Object view, GiftDisplayItem currentItem, SlotState state, boolean highPriority, int mask, DefaultConstructorMarker marker) {
        // Bit 4 selects state and bit 8 selects highPriority; bits 1 and 2 are ignored, so view
        // and currentItem are always taken as passed. For example, mask 12 yields a slot in IDLE
        // with highPriority false.
        this(view, currentItem, (mask & 4) != 0 ? SlotState.IDLE : state, (mask & 8) != 0 ? false : highPriority);
    }

    public final @NotNull Object getView() {
        return this.view;
    }

    public final @Nullable GiftDisplayItem getCurrentItem() {
        return this.currentItem;
    }

    public final @NotNull SlotState getState() {
        return this.state;
    }

    public final boolean isHighPriority() {
        return this.highPriority;
    }

    public final @NotNull DisplaySlot copy(@NotNull Object view, @Nullable GiftDisplayItem currentItem, @NotNull SlotState state, boolean highPriority) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        return new DisplaySlot(view, currentItem, state, highPriority);
    }

    // Takes each value the mask marks as omitted from the source slot
    public static DisplaySlot copyDefault(DisplaySlot source, Object view, GiftDisplayItem currentItem, SlotState state, boolean highPriority, int mask, Object marker) {
        // Bits follow parameter order: 1 view, 2 currentItem, 4 state, 8 highPriority. With mask 3
        // the copy keeps the source's view and item and takes the given state and flag.
        if ((mask & 1) != 0) {
            view = source.view;
        }

        if ((mask & 2) != 0) {
            currentItem = source.currentItem;
        }

        if ((mask & 4) != 0) {
            state = source.state;
        }

        if ((mask & 8) != 0) {
            highPriority = source.highPriority;
        }

        return source.copy(view, currentItem, state, highPriority);
    }

    @Override
    public @NotNull String toString() {
        return "DisplaySlot(view=" + this.view + ", currentItem=" + this.currentItem + ", state=" + this.state + ", isHighPriority=" + this.highPriority + ")";
    }

    @Override
    public int hashCode() {
        // Each field in turn is folded in with multiplier 31, and a null item adds 0. Since
        // currentItem, state and highPriority have setters, the hash changes when they are set, so
        // a slot must not be mutated while it is held as a key in a hash-based set or map.
        int result = this.view.hashCode() * 31;
        GiftDisplayItem item = this.currentItem;
        int itemHash;
        if (item == null) {
            itemHash = 0;
        } else {
            itemHash = item.hashCode();
        }

        int combined = (result + itemHash) * 31 + this.state.hashCode();
        return combined * 31 + Boolean.hashCode(this.highPriority);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisplaySlot)) {
            return false;
        } else {
            DisplaySlot slot = (DisplaySlot) other;
            // areEqual treats two nulls as equal, which matters when both slots are empty; state
            // is an enum, so an identity comparison is enough.
            if (!Intrinsics.areEqual(this.view, slot.view)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentItem, slot.currentItem)) {
                return false;
            } else if (this.state != slot.state) {
                return false;
            } else {
                return this.highPriority == slot.highPriority;
            }
        }
    }

    /**
     * Returns the same field as getCurrentItem; the next three getters likewise mirror getState,
     * getView and isHighPriority.
     */
    public final @Nullable app.gift.display.GiftDisplayItem getItem() {
        return this.currentItem;
    }

    public final @NotNull app.gift.display.SlotState getStateValue() {
        return this.state;
    }

    public final @NotNull Object getViewValue() {
        return this.view;
    }

    public final boolean isPriorityFlag() {
        return this.highPriority;
    }

    /**
     * Passing null empties the slot.
     */
    public final void setCurrentItem(@Nullable app.gift.display.GiftDisplayItem item) {
        this.currentItem = item;
    }

    public final void setHighPriority(boolean isPriority) {
        this.highPriority = isPriority;
    }

    public final void setState(@NotNull app.gift.display.SlotState newState) {
        Intrinsics.checkNotNullParameter(newState, "<set-?>");
        this.state = newState;
    }
}
