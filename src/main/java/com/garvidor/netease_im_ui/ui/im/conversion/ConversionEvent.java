/*
 * Defines the events that describe changes to a conversation list: updated, added and removed
 * entries, refreshed name, gender and level data, room statuses, a room info lookup, unread
 * counters and a full history load. Each nested subclass of the abstract ConversionEvent is an
 * immutable value whose payload sits in public final fields. Each also has data-class style
 * members: getters and positional componentN accessors return those same fields, copy builds a new
 * instance, and copy$default fills unchanged fields from a bit mask. Equality and hash codes
 * depend only on the class and its payload, so two events of one kind with equal payloads compare
 * equal.
 */
package com.garvidor.netease_im_ui.ui.im.conversion;

import com.melrinix.model.data.LantaRenInfo;
import com.melrinix.model.im.IMConversion;
import com.melrinix.model.im.IMUserRoomStatus;

import app.push2.Result;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no members of its own. An event is told apart only by which nested subclass was
 * instantiated and the fields it carries.
 */
public abstract class ConversionEvent {
    /**
     * Carries conversations to update. The list reference is stored as passed, not copied, so
     * later changes to that list by whoever owns it show through the event.
     */
    public final static class OnConversionUpdateList extends ConversionEvent {

        @NotNull
        public final List<IMConversion> list;

        public OnConversionUpdateList(@NotNull List<IMConversion> list) {
            this.list = list;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnConversionUpdateList copy$default(OnConversionUpdateList event, List list, int mask, Object unused) {
            // With mask 1 the passed list is ignored and event.list is kept, which yields an event
            // equal to the original. With mask 0 the passed list is used. The last argument is
            // never read.
            return event.copy((mask & 1) != 0 ? event.list : list);
        }

        @NotNull
        public final List<IMConversion> component1() {
            return this.list;
        }

        @NotNull
        public final OnConversionUpdateList copy(@NotNull List<IMConversion> list) {
            return new OnConversionUpdateList(list);
        }

        @NotNull
        public final List<IMConversion> getList() {
            return this.list;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            // Checks identity first. Otherwise an instance of the same class is equal when
            // Intrinsics.areEqual finds the lists equal; that call treats two nulls as equal and
            // otherwise delegates to List.equals, which compares elements in order.
            if (this != object) {
                if (object instanceof OnConversionUpdateList) {
                    OnConversionUpdateList other = (OnConversionUpdateList) object;
                    return Intrinsics.areEqual(this.list, other.list);
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hash, which keeps it consistent with equals. It relies on
            // the non-null contract, since a null list would make this line throw.
            return this.list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConversionUpdateList(list=" + this.list + ")";
        }

    }

    /**
     * Has the same shape as OnConversionUpdateList but is a separate class. An update event and an
     * add event holding the same list are never equal, because the instanceof test in equals
     * fails.
     */
    public final static class OnConversionAddList extends ConversionEvent {

        @NotNull
        public final List<IMConversion> list;

        public OnConversionAddList(@NotNull List<IMConversion> list) {
            this.list = list;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnConversionAddList copy$default(OnConversionAddList event, List list, int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.list : list);
        }

        @NotNull
        public final List<IMConversion> component1() {
            return this.list;
        }

        @NotNull
        public final OnConversionAddList copy(@NotNull List<IMConversion> list) {
            return new OnConversionAddList(list);
        }

        @NotNull
        public final List<IMConversion> getList() {
            return this.list;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnConversionAddList) {
                    OnConversionAddList other = (OnConversionAddList) object;
                    return Intrinsics.areEqual(this.list, other.list);
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConversionAddList(list=" + this.list + ")";
        }
    }

    /**
     * Carries a single conversation rather than a list. Its equality and hash follow
     * IMConversion's own equals and hashCode.
     */
    public final static class OnConversionAdd extends ConversionEvent {

        @NotNull
        public final IMConversion imConversion;

        public OnConversionAdd(@NotNull IMConversion imConversion) {
            this.imConversion = imConversion;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnConversionAdd copy$default(OnConversionAdd event, IMConversion imConversion, int mask, Object unused) {
            // Bit 1 keeps the event's conversation. Example: mask 0 with a different conversation
            // yields a new event about that conversation.
            return event.copy((mask & 1) != 0 ? event.imConversion : imConversion);
        }

        @NotNull
        public final IMConversion component1() {
            return this.imConversion;
        }

        @NotNull
        public final OnConversionAdd copy(@NotNull IMConversion imConversion) {
            return new OnConversionAdd(imConversion);
        }

        @NotNull
        public final IMConversion getImConversion() {
            return this.imConversion;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnConversionAdd) {
                    OnConversionAdd other = (OnConversionAdd) object;
                    return Intrinsics.areEqual(this.imConversion, other.imConversion);
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.imConversion.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConversionAdd(imConversion=" + this.imConversion + ")";
        }
    }

    /**
     * The payload is a list of strings, not conversation objects, even though the field is named
     * imConversion.
     */
    public final static class OnConversionRemove extends ConversionEvent {

        @NotNull
        public final List<String> imConversion;

        public OnConversionRemove(@NotNull List<String> imConversion) {
            this.imConversion = imConversion;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnConversionRemove copy$default(OnConversionRemove event, List list, int mask, Object unused) {
            // Same mask rule as the other single-field events: mask 1 keeps event.imConversion and
            // mask 0 takes the passed list.
            return event.copy((mask & 1) != 0 ? event.imConversion : list);
        }

        @NotNull
        public final List<String> component1() {
            return this.imConversion;
        }

        @NotNull
        public final OnConversionRemove copy(@NotNull List<String> imConversion) {
            return new OnConversionRemove(imConversion);
        }

        @NotNull
        public final List<String> getImConversion() {
            return this.imConversion;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnConversionRemove) {
                    OnConversionRemove other = (OnConversionRemove) object;
                    return Intrinsics.areEqual(this.imConversion, other.imConversion);
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.imConversion.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConversionRemove(imConversion=" + this.imConversion + ")";
        }
    }

    /**
     * Holds conversations just as OnConversionUpdateList does. Only the class tells them apart,
     * both for equals and for whoever handles the event.
     */
    public final static class OnConversionUpdateNameGenderLevelList extends ConversionEvent {

        @NotNull
        public final List<IMConversion> list;

        public OnConversionUpdateNameGenderLevelList(@NotNull List<IMConversion> list) {
            this.list = list;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnConversionUpdateNameGenderLevelList copy$default(OnConversionUpdateNameGenderLevelList event, List list, int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.list : list);
        }

        @NotNull
        public final List<IMConversion> component1() {
            return this.list;
        }

        @NotNull
        public final OnConversionUpdateNameGenderLevelList copy(@NotNull List<IMConversion> list) {
            return new OnConversionUpdateNameGenderLevelList(list);
        }

        @NotNull
        public final List<IMConversion> getList() {
            return this.list;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnConversionUpdateNameGenderLevelList) {
                    OnConversionUpdateNameGenderLevelList other = (OnConversionUpdateNameGenderLevelList) object;
                    return Intrinsics.areEqual(this.list, other.list);
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConversionUpdateNameGenderLevelList(list=" + this.list + ")";
        }

    }

    /**
     * Carries room status entries instead of conversations; otherwise it behaves like the list
     * events above.
     */
    public final static class OnConversionUpdateRoomStatusList extends ConversionEvent {

        @NotNull
        public final List<IMUserRoomStatus> list;

        public OnConversionUpdateRoomStatusList(@NotNull List<IMUserRoomStatus> list) {
            this.list = list;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnConversionUpdateRoomStatusList copy$default(OnConversionUpdateRoomStatusList event, List list, int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.list : list);
        }

        @NotNull
        public final List<IMUserRoomStatus> component1() {
            return this.list;
        }

        @NotNull
        public final OnConversionUpdateRoomStatusList copy(@NotNull List<IMUserRoomStatus> list) {
            return new OnConversionUpdateRoomStatusList(list);
        }

        @NotNull
        public final List<IMUserRoomStatus> getList() {
            return this.list;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnConversionUpdateRoomStatusList) {
                    OnConversionUpdateRoomStatusList other = (OnConversionUpdateRoomStatusList) object;
                    return Intrinsics.areEqual(this.list, other.list);
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConversionUpdateRoomStatusList(list=" + this.list + ")";
        }
    }

    /**
     * Pairs a lookup result with the room id it belongs to, so the answer can be matched to the
     * room it concerns.
     */
    public final static class OnConversionRoomInfo extends ConversionEvent {
        @NotNull
        public final Result<LantaRenInfo> result;

        @NotNull
        public final String roomId;

        public OnConversionRoomInfo(@NotNull Result<LantaRenInfo> result, @NotNull String roomId) {
            this.result = result;
            this.roomId = roomId;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnConversionRoomInfo copy$default(OnConversionRoomInfo event, Result result, String roomId, int mask, Object unused) {
            // Each field has its own bit, 1 for result and 2 for roomId. Example: mask 2 keeps
            // event.roomId and takes the passed result, while mask 3 ignores both arguments and
            // returns an equal copy.
            return event.copy((mask & 1) != 0 ? event.result : result, (mask & 2) != 0 ? event.roomId : roomId);
        }

        @NotNull
        public final Result<LantaRenInfo> component1() {
            return this.result;
        }

        @NotNull
        public final String component2() {
            return this.roomId;
        }

        @NotNull
        public final OnConversionRoomInfo copy(@NotNull Result<LantaRenInfo> result, @NotNull String roomId) {
            return new OnConversionRoomInfo(result, roomId);
        }

        @NotNull
        public final Result<LantaRenInfo> getResult() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnConversionRoomInfo) {
                    OnConversionRoomInfo other = (OnConversionRoomInfo) object;
                    // Both fields must match. Because of the &&, the roomId comparison is skipped
                    // once the results already differ.
                    return Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.roomId, other.roomId);
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public final String getRoomId() {
            return this.roomId;
        }

        @Override
        public int hashCode() {
            // Mixes the fields with the factor 31, so the order of fields matters. Example: if
            // result hashes to 2 and roomId to 5, the hash is 2 * 31 + 5 = 67.
            return this.result.hashCode() * 31 + this.roomId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConversionRoomInfo(result=" + this.result + ", roomId=" + this.roomId + ")";
        }
    }

    /**
     * Holds three independent counters. No range check is made, so zero, negative or any other int
     * values are stored as given.
     */
    public final static class OnSystemAndSocialUnreadCount extends ConversionEvent {
        public final int systemUnreadCount;

        public final int socialUnreadCount;

        public final int addFriendApplyUnreadCount;

        public OnSystemAndSocialUnreadCount(
                int systemUnreadCount,
                int socialUnreadCount,
                int addFriendApplyUnreadCount
        ) {
            this.systemUnreadCount = systemUnreadCount;
            this.socialUnreadCount = socialUnreadCount;
            this.addFriendApplyUnreadCount = addFriendApplyUnreadCount;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnSystemAndSocialUnreadCount copy$default(
                OnSystemAndSocialUnreadCount event,
                int systemUnreadCount,
                int socialUnreadCount,
                int addFriendApplyUnreadCount,
                int mask,
                Object unused
        ) {
            // Bits 1, 2 and 4 select the system, social and add-friend counts. Example: mask 5 (1
            // + 4) keeps the event's system and add-friend counts and takes socialUnreadCount from
            // the arguments.
            return event.copy(
                    (mask & 1) != 0 ? event.systemUnreadCount : systemUnreadCount,
                    (mask & 2) != 0 ? event.socialUnreadCount : socialUnreadCount,
                    (mask & 4) != 0 ? event.addFriendApplyUnreadCount : addFriendApplyUnreadCount
            );
        }

        public final int component1() {
            return this.systemUnreadCount;
        }

        public final int component2() {
            return this.socialUnreadCount;
        }

        public final int component3() {
            return this.addFriendApplyUnreadCount;
        }

        public final int getSystemUnreadCount() {
            return this.systemUnreadCount;
        }

        public final int getSocialUnreadCount() {
            return this.socialUnreadCount;
        }

        public final int getAddFriendApplyUnreadCount() {
            return this.addFriendApplyUnreadCount;
        }

        @NotNull
        public final OnSystemAndSocialUnreadCount copy(
                int systemUnreadCount,
                int socialUnreadCount,
                int addFriendApplyUnreadCount
        ) {
            return new OnSystemAndSocialUnreadCount(systemUnreadCount, socialUnreadCount, addFriendApplyUnreadCount);
        }

        @NotNull
        public String toString() {
            return "OnSystemAndSocialUnreadCount(systemUnreadCount=" + this.systemUnreadCount + ", socialUnreadCount=" + this.socialUnreadCount + ", addFriendApplyUnreadCount=" + this.addFriendApplyUnreadCount + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so counts (1, 2, 3) hash to (1 * 31 + 2)
            // * 31 + 3 = 1026. Large counts overflow int and wrap, which still gives a valid hash.
            return (Integer.hashCode(this.systemUnreadCount) * 31 + Integer.hashCode(this.socialUnreadCount)) * 31 + Integer.hashCode(this.addFriendApplyUnreadCount);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnSystemAndSocialUnreadCount) {
                    OnSystemAndSocialUnreadCount other = (OnSystemAndSocialUnreadCount) object;
                    // The counts are primitives, so == compares their values. All three must
                    // match.
                    if (this.systemUnreadCount == other.systemUnreadCount && this.socialUnreadCount == other.socialUnreadCount && this.addFriendApplyUnreadCount == other.addFriendApplyUnreadCount) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Wraps the outcome of loading every conversation in a single Result, which is then compared
     * and hashed as a unit.
     */
    public static final class OnAllConversionHistory extends ConversionEvent {
        @NotNull
        public final Result<List<IMConversion>> result;

        public OnAllConversionHistory(@NotNull Result<? extends List<IMConversion>> result) {
            // Unlike the other events, this constructor checks its argument. A null result fails
            // at once with an exception naming the parameter.
            Intrinsics.checkNotNullParameter(result, "result");
            // Accepts a Result of any List subtype. The cast to Result<List<IMConversion>> is
            // unchecked and does nothing at runtime because generics are erased, so the elements
            // read back are still IMConversion.
            this.result = (Result<List<IMConversion>>) result;
        }

        // Copies the event, taking the current value for each field whose bit is set in the mask.
        public static OnAllConversionHistory copy$default(OnAllConversionHistory event, Result result, int mask, Object unused) {
            // Mask 1 keeps event.result. Mask 0 passes the given result to copy, where it is
            // null-checked.
            return event.copy((mask & 1) != 0 ? event.result : result);
        }

        @NotNull
        public final Result<List<IMConversion>> component1() {
            return this.result;
        }

        @NotNull
        public final Result<List<IMConversion>> getResult() {
            return this.result;
        }

        @NotNull
        public final OnAllConversionHistory copy(@NotNull Result<? extends List<IMConversion>> result) {
            // Checked here as well, so a null passed to copy fails before any new event is built.
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnAllConversionHistory(result);
        }

        @NotNull
        public String toString() {
            return "OnAllConversionHistory(result=" + this.result + ")";
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OnAllConversionHistory) {
                    OnAllConversionHistory other = (OnAllConversionHistory) object;
                    // Equal only when both results compare equal through Result's own equals.
                    if (Intrinsics.areEqual(this.result, other.result)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }


}
