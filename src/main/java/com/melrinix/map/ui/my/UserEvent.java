/*
 * Defines UserEvent, an abstract base with eleven nested final event classes, each holding one
 * payload (OnUserInfo holds two) in final fields set once by its constructor. Non-null payloads
 * are checked on entry with Intrinsics.checkNotNullParameter, while nullable ones are stored as
 * given. copy builds a new event instead of changing the current one, and copy$default fills in
 * the masked arguments from a source event and then calls copy. equals and hashCode compare
 * payloads by value, so two events of the same class with equal payloads are equal. There is no
 * shared state and no required call order.
 */
package com.melrinix.map.ui.my;

import app.push2.Result;

import kotlin.Pair;

import com.melrinix.model.data.DressingUserAvatarConfig;
import com.melrinix.model.data.FollowType;
import com.melrinix.model.data.NoteImageParentData;
import com.melrinix.model.data.ShareData;
import com.melrinix.model.data.UserBackpack;
import com.melrinix.model.data.UserBadgeInfo;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.data.WealthConfigParent;
import com.melrinix.model.data.follow.ProfileStatsResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no fields or behavior of its own; an event's kind is given only by which nested subclass
 * it is, and its data only by that subclass's fields.
 */
public abstract class UserEvent {

    /**
     * Each nested event reaches this through super(); it does nothing, so the subclass
     * constructors do all the setup.
     */
    public UserEvent() {
    }

    /**
     * User basic info
     */
    public static final class OnUserInfo extends UserEvent {
        /**
         * Never null after a successful construction, because the constructor rejects null before
         * assigning it.
         */
        @NonNull
        public final Result<UserInfo> result;
        /**
         * May be null; hashCode counts a null remark as 0, and equals treats two null remarks as
         * equal.
         */
        @Nullable
        public final String remarker;

        public OnUserInfo(@NonNull Result<UserInfo> result, @Nullable String remarker) {
            super();
            // Throws at once on a null result, before any field is written, so a half-built event
            // is never returned.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
            this.remarker = remarker;
        }

        /**
         * component1 and component2 return the same values as getResult and getRemarker, in the
         * order result then remark, following the Kotlin destructuring convention.
         */
        @NonNull
        public final Result<UserInfo> component1() {
            return this.result;
        }

        @Nullable
        public final String component2() {
            return this.remarker;
        }

        @NonNull
        public final Result<UserInfo> getResult() {
            return this.result;
        }

        @Nullable
        public final String getRemarker() {
            return this.remarker;
        }

        /** The remark, under the name the profile's collector reads. */
        public final String getName() {
            return this.remarker;
        }

        @NonNull
        public final UserEvent.OnUserInfo copy(@NonNull Result<UserInfo> result, @Nullable String remarker) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new UserEvent.OnUserInfo(result, remarker);
        }

        /**
         * Each mask bit chooses whether an argument is replaced by the source's value: bit 1 takes
         * the source's result, and bit 2 takes its remark. For example, mask 2 with a new result
         * gives an event that has the new result and the source's remark, while mask 3 copies both
         * values from the source.
         */
        public static UserEvent.OnUserInfo copy$default(UserEvent.OnUserInfo source, Result result, String remarker, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            if ((mask & 2) != 0) {
                remarker = source.remarker;
            }

            // Routing through copy keeps the null check on result, including when the value was
            // taken from the source.
            return source.copy(result, remarker);
        }

        @Override
        @NonNull
        public String toString() {
            // Produces text such as OnUserInfo(result=R, remarker=null), where R is the result's
            // own toString and a null remark prints as null.
            return "OnUserInfo(result=" + this.result + ", remarker=" + this.remarker + ')';
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as result hash times 31 plus remark hash. For example, a
            // result hash of 2 with a null remark gives 2*31+0 = 62. The int arithmetic wraps on
            // overflow without an error.
            int hash = this.result.hashCode() * 31;
            String value = this.remarker;
            return hash + (value == null ? 0 : value.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity check is only a shortcut; without it the field comparison below would
            // still return true.
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserInfo)) {
                return false;
            } else {
                UserEvent.OnUserInfo that = (UserEvent.OnUserInfo)other;
                // Intrinsics.areEqual is true when both sides are null, otherwise it uses equals
                // on the left value; result is compared first, and the remark is only checked when
                // the results match.
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.remarker, that.remarker);
                }
            }
        }
    }

    public static final class OnUserBackpack extends UserEvent {
        /**
         * Nullable and stored without any check, so an event may carry no backpack at all.
         */
        @Nullable
        public final UserBackpack backpack;

        public OnUserBackpack(@Nullable UserBackpack backpack) {
            super();
            this.backpack = backpack;
        }

        @Nullable
        public final UserBackpack component1() {
            return this.backpack;
        }

        @Nullable
        public final UserBackpack getBackpack() {
            return this.backpack;
        }

        @NonNull
        public final UserEvent.OnUserBackpack copy(@Nullable UserBackpack backpack) {
            return new UserEvent.OnUserBackpack(backpack);
        }

        /**
         * Only bit 1 of the mask is read, so any other bits have no effect.
         */
        public static UserEvent.OnUserBackpack copy$default(UserEvent.OnUserBackpack source, UserBackpack backpack, int mask, Object marker) {
            if ((mask & 1) != 0) {
                backpack = source.backpack;
            }

            return source.copy(backpack);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserBackpack(result=" + this.backpack + ')';
        }

        @Override
        public int hashCode() {
            UserBackpack value = this.backpack;
            // A null backpack hashes to 0, which matches equals treating two null backpacks as
            // equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserBackpack)) {
                return false;
            } else {
                UserEvent.OnUserBackpack that = (UserEvent.OnUserBackpack)other;
                return Intrinsics.areEqual(this.backpack, that.backpack);
            }
        }
    }

    public static final class OnUserAvatarConfig extends UserEvent {
        /**
         * Guaranteed non-null by the check in the constructor and in copy.
         */
        @NonNull
        public final DressingUserAvatarConfig data;

        public OnUserAvatarConfig(@NonNull DressingUserAvatarConfig data) {
            super();
            // The check comes before assignment, so a null argument never reaches the field.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @NonNull
        public final DressingUserAvatarConfig component1() {
            return this.data;
        }

        @NonNull
        public final DressingUserAvatarConfig getData() {
            return this.data;
        }

        @NonNull
        public final UserEvent.OnUserAvatarConfig copy(@NonNull DressingUserAvatarConfig data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new UserEvent.OnUserAvatarConfig(data);
        }

        public static UserEvent.OnUserAvatarConfig copy$default(UserEvent.OnUserAvatarConfig source, DressingUserAvatarConfig data, int mask, Object marker) {
            if ((mask & 1) != 0) {
                data = source.data;
            }

            return source.copy(data);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserAvatarConfig(data=" + this.data + ')';
        }

        @Override
        public int hashCode() {
            // Has no null branch, because the constructor already rejected a null value.
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserAvatarConfig)) {
                return false;
            } else {
                UserEvent.OnUserAvatarConfig that = (UserEvent.OnUserAvatarConfig)other;
                // Two avatar events are equal only if both are OnUserAvatarConfig and their config
                // objects are equal.
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    /**
     * Wraps a Result of UserBadgeInfo; a null result is rejected in both the constructor and copy.
     */
    public static final class OnUserWearBadge extends UserEvent {
        @NonNull
        public final Result<UserBadgeInfo> result;

        public OnUserWearBadge(@NonNull Result<UserBadgeInfo> result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @NonNull
        public final Result<UserBadgeInfo> component1() {
            return this.result;
        }

        @NonNull
        public final Result<UserBadgeInfo> getResult() {
            return this.result;
        }

        @NonNull
        public final UserEvent.OnUserWearBadge copy(@NonNull Result<UserBadgeInfo> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new UserEvent.OnUserWearBadge(result);
        }

        public static UserEvent.OnUserWearBadge copy$default(UserEvent.OnUserWearBadge source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserWearBadge(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            // Uses the result's hash directly, so equal results give equal event hashes, as equals
            // below requires.
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserWearBadge)) {
                return false;
            } else {
                UserEvent.OnUserWearBadge that = (UserEvent.OnUserWearBadge)other;
                return Intrinsics.areEqual(this.result, that.result);
            }
        }
    }

    /**
     * Wraps a Result of ShareData and has the same rules as the badge event: a non-null result, a
     * new instance from copy, and equality by result.
     */
    public static final class OnUserShare extends UserEvent {
        @NonNull
        public final Result<ShareData> result;

        public OnUserShare(@NonNull Result<ShareData> result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @NonNull
        public final Result<ShareData> component1() {
            return this.result;
        }

        @NonNull
        public final Result<ShareData> getResult() {
            return this.result;
        }

        @NonNull
        public final UserEvent.OnUserShare copy(@NonNull Result<ShareData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new UserEvent.OnUserShare(result);
        }

        /**
         * With mask bit 1 set the result argument is replaced by the source's, so copy$default(e,
         * anything, 1, null) gives an event equal to e.
         */
        public static UserEvent.OnUserShare copy$default(UserEvent.OnUserShare source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserShare(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserShare)) {
                return false;
            } else {
                UserEvent.OnUserShare that = (UserEvent.OnUserShare)other;
                return Intrinsics.areEqual(this.result, that.result);
            }
        }
    }

    /**
     * Wraps a Result of ProfileStatsResponse; its equality depends only on that result.
     */
    public static final class OnUserFollowingAndFollower extends UserEvent {
        @NonNull
        public final Result<ProfileStatsResponse> result;

        public OnUserFollowingAndFollower(@NonNull Result<ProfileStatsResponse> result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @NonNull
        public final Result<ProfileStatsResponse> component1() {
            return this.result;
        }

        @NonNull
        public final Result<ProfileStatsResponse> getResult() {
            return this.result;
        }

        @NonNull
        public final UserEvent.OnUserFollowingAndFollower copy(@NonNull Result<ProfileStatsResponse> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new UserEvent.OnUserFollowingAndFollower(result);
        }

        public static UserEvent.OnUserFollowingAndFollower copy$default(UserEvent.OnUserFollowingAndFollower source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserFollowingAndFollower(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                // Because the class is final, the instanceof test admits only this exact class, so
                // an event of another kind with an equal result is never equal to this one.
                return true;
            } else if (!(other instanceof UserEvent.OnUserFollowingAndFollower)) {
                return false;
            } else {
                UserEvent.OnUserFollowingAndFollower that = (UserEvent.OnUserFollowingAndFollower)other;
                return Intrinsics.areEqual(this.result, that.result);
            }
        }
    }

    /**
     * Unlike most events here, the image payload is nullable and is not checked, so an event with
     * no image data is valid.
     */
    public static final class OnUserImage extends UserEvent {
        @Nullable
        public final NoteImageParentData data;

        public OnUserImage(@Nullable NoteImageParentData data) {
            super();
            this.data = data;
        }

        @Nullable
        public final NoteImageParentData component1() {
            return this.data;
        }

        @Nullable
        public final NoteImageParentData getData() {
            return this.data;
        }

        @NonNull
        public final UserEvent.OnUserImage copy(@Nullable NoteImageParentData data) {
            return new UserEvent.OnUserImage(data);
        }

        public static UserEvent.OnUserImage copy$default(UserEvent.OnUserImage source, NoteImageParentData data, int mask, Object marker) {
            if ((mask & 1) != 0) {
                data = source.data;
            }

            return source.copy(data);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserImage(result=" + this.data + ')';
        }

        @Override
        public int hashCode() {
            NoteImageParentData value = this.data;
            // A null payload hashes to 0, and two events that both hold null are equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserImage)) {
                return false;
            } else {
                UserEvent.OnUserImage that = (UserEvent.OnUserImage)other;
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    /**
     * Holds a nullable map; nothing checks its keys or values.
     */
    public static final class OnUserPermission extends UserEvent {
        @Nullable
        public final Map<String, Object> map;

        /**
         * The unchecked cast only changes the static type and does not copy the map, so the field
         * refers to the caller's map object, and later changes to that map show through getMap,
         * equals and hashCode.
         */
        public OnUserPermission(@Nullable Map<String, ? extends Object> map) {
            super();
            this.map = (Map<String, Object>) map;
        }

        @Nullable
        public final Map<String, Object> component1() {
            return this.map;
        }

        @Nullable
        public final Map<String, Object> getMap() {
            return this.map;
        }

        @NonNull
        public final UserEvent.OnUserPermission copy(@Nullable Map<String, ? extends Object> map) {
            return new UserEvent.OnUserPermission(map);
        }

        /**
         * Bit 1 of the mask takes the source's map reference; since the map is not copied, both
         * events then share one map object.
         */
        public static UserEvent.OnUserPermission copy$default(UserEvent.OnUserPermission source, Map map, int mask, Object marker) {
            if ((mask & 1) != 0) {
                map = source.map;
            }

            return source.copy(map);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserPermission(map=" + this.map + ')';
        }

        @Override
        public int hashCode() {
            Map value = this.map;
            // Under the Map contract, maps with equal entries have equal hashes even if they are
            // different map classes, which keeps this method consistent with equals.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserPermission)) {
                return false;
            } else {
                UserEvent.OnUserPermission that = (UserEvent.OnUserPermission)other;
                // Map equality compares the entries, not the identity of the map objects, so two
                // events built from separate maps with the same entries are equal.
                return Intrinsics.areEqual(this.map, that.map);
            }
        }
    }

    /**
     * The pair holds an Integer next to a WealthConfigParent; the event has no getters for the two
     * parts alone, so callers read them through the pair.
     */
    public static final class OnUserWealthConfig extends UserEvent {
        @NonNull
        public final Pair<Integer, WealthConfigParent> result;

        /**
         * Only the pair itself is passed to Intrinsics.checkNotNullParameter. Its two parts are stored as they come.
         */
        public OnUserWealthConfig(@NonNull Pair<Integer, WealthConfigParent> result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @NonNull
        public final Pair<Integer, WealthConfigParent> component1() {
            return this.result;
        }

        @NonNull
        public final Pair<Integer, WealthConfigParent> getResult() {
            return this.result;
        }

        @NonNull
        public final UserEvent.OnUserWealthConfig copy(@NonNull Pair<Integer, WealthConfigParent> result) {
            // Like the constructor, this checks only the pair, not its two parts.
            Intrinsics.checkNotNullParameter(result, "result");
            return new UserEvent.OnUserWealthConfig(result);
        }

        public static UserEvent.OnUserWealthConfig copy$default(UserEvent.OnUserWealthConfig source, Pair result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnUserWealthConfig(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            // Kotlin's Pair builds its hash from both parts, so a change in either the number or
            // the config gives a different event hash in most cases.
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnUserWealthConfig)) {
                return false;
            } else {
                UserEvent.OnUserWealthConfig that = (UserEvent.OnUserWealthConfig)other;
                // Pair equality compares both parts, so events differ if either the Integer or the
                // config differs.
                return Intrinsics.areEqual(this.result, that.result);
            }
        }
    }

    /**
     * Holds the outcome of a follow action as a Result of FollowType; see OnCheckFollow for the
     * same shape under a separate type.
     */
    public static final class OnFollowResult extends UserEvent {
        @NonNull
        public final Result<FollowType> result;

        public OnFollowResult(@NonNull Result<? extends FollowType> result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            // The cast from Result of a FollowType subtype to Result of FollowType only changes
            // the static type; the same Result object is stored.
            this.result = (Result<FollowType>) result;
        }

        @NonNull
        public final Result<FollowType> component1() {
            return this.result;
        }

        @NonNull
        public final Result<FollowType> getResult() {
            return this.result;
        }

        @NonNull
        public final UserEvent.OnFollowResult copy(@NonNull Result<? extends FollowType> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Checks for null here as well as in the constructor, which it then calls, so a null
            // result is rejected at the first check.
            return new UserEvent.OnFollowResult(result);
        }

        public static UserEvent.OnFollowResult copy$default(UserEvent.OnFollowResult source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnFollowResult(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnFollowResult)) {
                return false;
            } else {
                UserEvent.OnFollowResult that = (UserEvent.OnFollowResult)other;
                return Intrinsics.areEqual(this.result, that.result);
            }
        }
    }

    /**
     * Has the same fields and rules as OnFollowResult but is a separate final class, so an
     * OnCheckFollow and an OnFollowResult never compare equal, even when they hold the same
     * result.
     */
    public static final class OnCheckFollow extends UserEvent {
        @NonNull
        public final Result<FollowType> result;

        public OnCheckFollow(@NonNull Result<? extends FollowType> result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            // As in OnFollowResult, the cast keeps the caller's Result object and only narrows its
            // declared type.
            this.result = (Result<FollowType>) result;
        }

        @NonNull
        public final Result<FollowType> component1() {
            return this.result;
        }

        @NonNull
        public final Result<FollowType> getResult() {
            return this.result;
        }

        @NonNull
        public final UserEvent.OnCheckFollow copy(@NonNull Result<? extends FollowType> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new UserEvent.OnCheckFollow(result);
        }

        public static UserEvent.OnCheckFollow copy$default(UserEvent.OnCheckFollow source, Result result, int mask, Object marker) {
            // Only bit 1 matters here: when it is set the passed result is ignored and the
            // source's result is reused.
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnCheckFollow(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserEvent.OnCheckFollow)) {
                return false;
            } else {
                UserEvent.OnCheckFollow that = (UserEvent.OnCheckFollow)other;
                // Intrinsics.areEqual compares the two results with the result's own equals, so
                // equality depends on how Result defines it.
                return Intrinsics.areEqual(this.result, that.result);
            }
        }
    }
}
