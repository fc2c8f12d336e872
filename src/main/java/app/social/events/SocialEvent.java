/*
 * Defines the events of a social content screen as one abstract base with final nested subclasses:
 * a loading signal, two list deliveries, several taps tied to a SocialContent item, a visibility
 * report, a delete request and a toast message. Each subclass is a value holder. Its fields are
 * public and final, and it provides getters, positional componentN accessors, a copy method and a
 * static copy$default. copy$default uses a bitmask to choose which arguments to keep from the
 * existing event. equals and hashCode compare field by field, so two events built from equal
 * values can be used interchangeably as map keys or in equality checks.
 */
package app.social.events;

import android.view.View;

import com.melrinix.model.data.SocialContent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base holds no state and defines no behaviour. A receiver tells events apart by their
 * concrete subclass and then reads that subclass's fields.
 */
public abstract class SocialEvent {

    public SocialEvent() {}

    /**
     * Carries no data. The shared INSTANCE is the usual value, but the constructor is public, so
     * other instances can exist; equals makes them all equivalent.
     */
    public static final class OnLoading extends SocialEvent {

        @NotNull
        public static final OnLoading INSTANCE = new OnLoading();

        public OnLoading() {
            super();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            // Every OnLoading equals every other, so a freshly constructed one still matches
            // INSTANCE.
            if (!(obj instanceof OnLoading)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is required here because all instances are equal, and equal objects
            // must hash alike.
            return -1475126205;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnLoading";
        }
    }

    /**
     * Event carrying a list of items. The list is annotated like the other required fields and is
     * passed to Intrinsics.checkNotNullParameter under the name "list".
     */
    public static final class OnSocialAddList extends SocialEvent {

        @NotNull
        public final List<SocialContent> items;

        /**
         * Stores the caller's list reference as it is. Later changes to that list show through
         * items, equals, hashCode and toString.
         */
        public OnSocialAddList(@NotNull List<SocialContent> items) {
            super();
            Intrinsics.checkNotNullParameter(items, "list");
            this.items = items;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnSocialAddList copy$default(OnSocialAddList event, List items, int mask, Object marker) {
            // Bit 1 set returns a copy holding event.items, and mask 0 uses the passed list. The
            // result goes through copy, so a null list picked from the arguments is rejected
            // there.
            return event.copy((mask & 1) != 0 ? event.items : items);
        }

        @NotNull
        public final List<SocialContent> getItems() {
            return this.items;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnSocialAddList copy(@NotNull List<SocialContent> items) {
            Intrinsics.checkNotNullParameter(items, "list");
            // The new event shares the same list reference; the elements are not duplicated.
            return new OnSocialAddList(items);
        }

        /**
         * Returns the same reference as getItems and the public field; all three read one value.
         */
        @NotNull
        public final List<SocialContent> component1() {
            return this.items;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnSocialAddList)) return false;
            OnSocialAddList that = (OnSocialAddList) obj;
            // areEqual defers to List.equals, so two events holding different list objects with
            // equal elements in the same order are equal.
            if (!Intrinsics.areEqual(this.items, that.items)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "OnSocialAddList(list=" + this.items + ")";
        }
    }

    /**
     * Unlike OnSocialAddList, this event accepts a null list, and no check runs in the constructor
     * or in copy.
     */
    public static final class OnSocialAllList extends SocialEvent {

        @Nullable
        public final List<SocialContent> items;

        public OnSocialAllList(@Nullable List<SocialContent> items) {
            super();
            this.items = items;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnSocialAllList copy$default(OnSocialAllList event, List items, int mask, Object marker) {
            // Either branch may yield null here, and the copy accepts it.
            return event.copy((mask & 1) != 0 ? event.items : items);
        }

        @Nullable
        public final List<SocialContent> getItems() {
            return this.items;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnSocialAllList copy(@Nullable List<SocialContent> items) {
            return new OnSocialAllList(items);
        }

        @Nullable
        public final List<SocialContent> component1() {
            return this.items;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnSocialAllList)) return false;
            OnSocialAllList that = (OnSocialAllList) obj;
            // areEqual is null-safe: two null lists count as equal, while null against a non-null
            // list is unequal.
            if (!Intrinsics.areEqual(this.items, that.items)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, so two null-list events, which equals treats as equal, also
            // hash alike.
            return this.items == null ? 0 : this.items.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // A null list prints as "list=null".
            return "OnSocialAllList(list=" + this.items + ")";
        }
    }

    /**
     * Pairs an item with an int index. The index is not range-checked, so any int, including a
     * negative one, is stored.
     */
    public static final class OnClickLiked extends SocialEvent {

        @NotNull
        public final SocialContent item;

        public final int index;

        public OnClickLiked(@NotNull SocialContent item, int index) {
            super();
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.index = index;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnClickLiked copy$default(OnClickLiked event, SocialContent item, int index, int mask, Object marker) {
            // Bit 1 keeps the item and bit 2 keeps the index. For example, mask 2 returns a copy
            // with event.index and the passed item, and mask 3 returns a copy equal to event.
            return event.copy((mask & 1) != 0 ? event.item : item, (mask & 2) != 0 ? event.index : index);
        }

        @NotNull
        public final SocialContent getItem() {
            return this.item;
        }

        public final int getIndex() {
            return this.index;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnClickLiked copy(@NotNull SocialContent item, int index) {
            Intrinsics.checkNotNullParameter(item, "item");
            return new OnClickLiked(item, index);
        }

        @NotNull
        public final SocialContent component1() {
            return this.item;
        }

        public final int component2() {
            return this.index;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnClickLiked)) return false;
            OnClickLiked that = (OnClickLiked) obj;
            if (!Intrinsics.areEqual(this.item, that.item)) return false;
            // Both the item and the index must match for the events to be equal.
            if (this.index != that.index) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself. For example, an item hash of 10 and index 3
            // give 10*31+3 = 313. Large values wrap around as int arithmetic does.
            return (this.item.hashCode()*31 + Integer.hashCode(this.index));
        }

        @NotNull
        @Override
        public String toString() {
            return "OnClickLiked(item=" + this.item + ", index=" + this.index + ")";
        }
    }

    /**
     * Pairs the tapped View with its item. Both are required, and each is checked for null.
     */
    public static final class OnClickImage extends SocialEvent {

        @NotNull
        public final View view;

        @NotNull
        public final SocialContent item;

        public OnClickImage(@NotNull View view, @NotNull SocialContent item) {
            super();
            // The checks run in this order, so when both arguments are null the failure names
            // "view".
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(item, "item");
            this.view = view;
            this.item = item;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnClickImage copy$default(OnClickImage event, View view, SocialContent item, int mask, Object marker) {
            // Bit 1 keeps the view and bit 2 keeps the item; other bits are ignored.
            return event.copy((mask & 1) != 0 ? event.view : view, (mask & 2) != 0 ? event.item : item);
        }

        @NotNull
        public final View getView() {
            return this.view;
        }

        @NotNull
        public final SocialContent getItem() {
            return this.item;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnClickImage copy(@NotNull View view, @NotNull SocialContent item) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(item, "item");
            return new OnClickImage(view, item);
        }

        @NotNull
        public final View component1() {
            return this.view;
        }

        @NotNull
        public final SocialContent component2() {
            return this.item;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnClickImage)) return false;
            OnClickImage that = (OnClickImage) obj;
            // The view is compared through its own equals by way of areEqual, then the item; both
            // must match.
            if (!Intrinsics.areEqual(this.view, that.view)) return false;
            if (!Intrinsics.areEqual(this.item, that.item)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // Combines the two hashes as view*31 + item. For example, hashes 2 and 5 give 67.
            return (this.view.hashCode()*31 + this.item.hashCode());
        }

        @NotNull
        @Override
        public String toString() {
            return "OnClickImage(view=" + this.view + ", item=" + this.item + ")";
        }
    }

    /**
     * Holds a flag and two optional strings. None of the three is null-checked, so both strings
     * may be null.
     */
    public static final class OnItemInSpace extends SocialEvent {

        public final boolean inSpace;

        @Nullable
        public final String messageId;

        @Nullable
        public final String userId;

        public OnItemInSpace(boolean inSpace, @Nullable String messageId, @Nullable String userId) {
            super();
            this.inSpace = inSpace;
            this.messageId = messageId;
            this.userId = userId;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnItemInSpace copy$default(OnItemInSpace event, boolean inSpace, String messageId, String userId, int mask, Object marker) {
            // Bit 1 keeps inSpace, bit 2 keeps messageId and bit 4 keeps userId. For example, mask
            // 5 keeps inSpace and userId from the event and takes the passed messageId.
            return event.copy((mask & 1) != 0 ? event.inSpace : inSpace, (mask & 2) != 0 ? event.messageId : messageId, (mask & 4) != 0 ? event.userId : userId);
        }

        public final boolean getInSpace() {
            return this.inSpace;
        }

        @Nullable
        public final String getMessageId() {
            return this.messageId;
        }

        @Nullable
        public final String getUserId() {
            return this.userId;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnItemInSpace copy(boolean inSpace, @Nullable String messageId, @Nullable String userId) {
            return new OnItemInSpace(inSpace, messageId, userId);
        }

        public final boolean component1() {
            return this.inSpace;
        }

        @Nullable
        public final String component2() {
            return this.messageId;
        }

        @Nullable
        public final String component3() {
            return this.userId;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnItemInSpace)) return false;
            OnItemInSpace that = (OnItemInSpace) obj;
            // The flag is compared directly, and the strings through null-safe areEqual, so two
            // null ids match.
            if (this.inSpace != that.inSpace) return false;
            if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;
            if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1237 for false and 1231 for true, and a null string adds 0.
            // For example, false with both ids null gives 1237*31*31 = 1188757.
            return ((Boolean.hashCode(this.inSpace) * 31
                    + (this.messageId == null ? 0 : this.messageId.hashCode()))*31
                    + (this.userId == null ? 0 : this.userId.hashCode()));
        }

        @NotNull
        @Override
        public String toString() {
            return "OnItemInSpace(inSpace=" + this.inSpace + ", messageId=" + this.messageId + ", userId=" + this.userId + ")";
        }
    }

    /**
     * Carries only the tapped item, which is null-checked at construction and in copy.
     */
    public static final class OnClickAvatar extends SocialEvent {

        @NotNull
        public final SocialContent item;

        public OnClickAvatar(@NotNull SocialContent item) {
            super();
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnClickAvatar copy$default(OnClickAvatar event, SocialContent item, int mask, Object marker) {
            // Bit 1 keeps the existing item; otherwise the passed one is used.
            return event.copy((mask & 1) != 0 ? event.item : item);
        }

        @NotNull
        public final SocialContent getItem() {
            return this.item;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnClickAvatar copy(@NotNull SocialContent item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return new OnClickAvatar(item);
        }

        @NotNull
        public final SocialContent component1() {
            return this.item;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnClickAvatar)) return false;
            OnClickAvatar that = (OnClickAvatar) obj;
            if (!Intrinsics.areEqual(this.item, that.item)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // The hash equals the item's own hash, which fits with equals comparing only the item.
            return this.item.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "OnClickAvatar(item=" + this.item + ")";
        }
    }

    /**
     * Identifies the target by a string id rather than by a SocialContent item.
     */
    public static final class OnItemDelete extends SocialEvent {

        @NotNull
        public final String id;

        public OnItemDelete(@NotNull String id) {
            super();
            // Only null is rejected; an empty id passes and is stored.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnItemDelete copy$default(OnItemDelete event, String id, int mask, Object marker) {
            // Bit 1 keeps event.id; otherwise the passed id is used.
            return event.copy((mask & 1) != 0 ? event.id : id);
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnItemDelete copy(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new OnItemDelete(id);
        }

        @NotNull
        public final String component1() {
            return this.id;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnItemDelete)) return false;
            OnItemDelete that = (OnItemDelete) obj;
            // Strings compare by content, so two events with equal id text are equal.
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "OnItemDelete(id=" + this.id + ")";
        }
    }

    /**
     * Has the same fields and checks as OnClickImage but is its own final type. The instanceof
     * test in equals keeps an image tap and a more tap with the same view and item unequal.
     */
    public static final class OnClickMore extends SocialEvent {

        @NotNull
        public final View view;

        @NotNull
        public final SocialContent item;

        public OnClickMore(@NotNull View view, @NotNull SocialContent item) {
            super();
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(item, "item");
            this.view = view;
            this.item = item;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnClickMore copy$default(OnClickMore event, View view, SocialContent item, int mask, Object marker) {
            // Bit 1 keeps the view and bit 2 keeps the item, as in OnClickImage.
            return event.copy((mask & 1) != 0 ? event.view : view, (mask & 2) != 0 ? event.item : item);
        }

        @NotNull
        public final View getView() {
            return this.view;
        }

        @NotNull
        public final SocialContent getItem() {
            return this.item;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnClickMore copy(@NotNull View view, @NotNull SocialContent item) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(item, "item");
            return new OnClickMore(view, item);
        }

        @NotNull
        public final View component1() {
            return this.view;
        }

        @NotNull
        public final SocialContent component2() {
            return this.item;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnClickMore)) return false;
            OnClickMore that = (OnClickMore) obj;
            if (!Intrinsics.areEqual(this.view, that.view)) return false;
            if (!Intrinsics.areEqual(this.item, that.item)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // Uses the same view*31 + item combination as OnClickImage, so the two types can hash
            // alike while still never being equal.
            return (this.view.hashCode()*31 + this.item.hashCode());
        }

        @NotNull
        @Override
        public String toString() {
            return "OnClickMore(view=" + this.view + ", item=" + this.item + ")";
        }
    }

    /**
     * Has the same shape as OnClickLiked. Because equals tests instanceof OnClickItem, an
     * OnClickLiked with the same item and index never equals it.
     */
    public static final class OnClickItem extends SocialEvent {

        @NotNull
        public final SocialContent item;

        public final int index;

        public OnClickItem(@NotNull SocialContent item, int index) {
            super();
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.index = index;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnClickItem copy$default(OnClickItem event, SocialContent item, int index, int mask, Object marker) {
            // Bit 1 keeps the item and bit 2 keeps the index. For example, mask 1 returns a copy
            // with the existing item and the passed index.
            return event.copy((mask & 1) != 0 ? event.item : item, (mask & 2) != 0 ? event.index : index);
        }

        @NotNull
        public final SocialContent getItem() {
            return this.item;
        }

        public final int getIndex() {
            return this.index;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnClickItem copy(@NotNull SocialContent item, int index) {
            Intrinsics.checkNotNullParameter(item, "item");
            return new OnClickItem(item, index);
        }

        @NotNull
        public final SocialContent component1() {
            return this.item;
        }

        public final int component2() {
            return this.index;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnClickItem)) return false;
            OnClickItem that = (OnClickItem) obj;
            if (!Intrinsics.areEqual(this.item, that.item)) return false;
            if (this.index != that.index) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // Computed as item*31 + index. For example, an item hash of 7 and index 0 give 217.
            return (this.item.hashCode()*31 + Integer.hashCode(this.index));
        }

        @NotNull
        @Override
        public String toString() {
            return "OnClickItem(item=" + this.item + ", index=" + this.index + ")";
        }
    }

    /**
     * Carries message text for display. Null is rejected, but an empty string is accepted.
     */
    public static final class OnToast extends SocialEvent {

        @NotNull
        public final String text;

        public OnToast(@NotNull String text) {
            super();
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current value.
         */
        public static OnToast copy$default(OnToast event, String text, int mask, Object marker) {
            // Bit 1 keeps event.text; otherwise the passed text goes through copy and its null
            // check.
            return event.copy((mask & 1) != 0 ? event.text : text);
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        /**
         * Copy data
         */
        @NotNull
        public final OnToast copy(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new OnToast(text);
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OnToast)) return false;
            OnToast that = (OnToast) obj;
            if (!Intrinsics.areEqual(this.text, that.text)) return false;
            return true;

        }

        @Override
        public int hashCode() {
            // The hash is the string's own hash, matching the content comparison in equals.
            return this.text.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "OnToast(text=" + this.text + ")";
        }
    }
}
