/*
 * Defines five immutable value types under one abstract base: a SpaceInfo, a Result of ShareData,
 * a follow flag, an error with an optional numeric code and a message, and a Result of a string.
 * Each payload is set in the constructor and never changes. copy and copy$default build new
 * instances in which some or all fields are replaced. Equality and hashing use only the payload
 * fields of the concrete type, so instances of different types never compare equal. SpaceError is
 * the one type with two fields, which shows in its two-bit copy mask, its component2 and its
 * combined hash.
 */
package dressing;

import com.melrinix.model.data.ShareData;
import com.melrinix.model.data.SpaceInfo;

import kotlin.jvm.internal.Intrinsics;

import app.push2.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no members; it only groups the nested space event classes under one type.
 */
public abstract class SpaceEvent {

    /**
     * Its toString labels it OnSpaceInfo rather than after the class name, printing SpaceInfo's
     * own toString inside.
     */
    public static final class SpaceDetails extends SpaceEvent {
        @NotNull
        public final SpaceInfo info;

        public SpaceDetails(@NotNull SpaceInfo info) {
            this.info = info;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static SpaceDetails copy$default(SpaceDetails spaceDetails, SpaceInfo spaceInfo, int i, Object obj) {
            if ((i & 1) != 0) {
                spaceInfo = spaceDetails.info;
            }
            return spaceDetails.copy(spaceInfo);
        }

        @NotNull
        public final SpaceInfo component1() {
            return this.info;
        }

        @NotNull
        public final SpaceDetails copy(@NotNull SpaceInfo info) {
            return new SpaceDetails(info);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpaceDetails)) {
                return false;
            }
            return Intrinsics.areEqual(this.info, ((SpaceDetails) obj).info);
        }

        @NotNull
        public final SpaceInfo getInfo() {
            return this.info;
        }

        @Override
        public int hashCode() {
            return this.info.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnSpaceInfo(info=" + this.info + ')';
        }
    }

    public static final class SpaceShare extends SpaceEvent {
        /**
         * Non-null Result of ShareData; comparison and hashing defer to the Result class.
         */
        @NotNull
        public final Result<ShareData> result;

        public SpaceShare(@NotNull Result<ShareData> result) {
            this.result = result;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static SpaceShare copy$default(SpaceShare spaceShare, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = spaceShare.result;
            }
            return spaceShare.copy(result);
        }

        @NotNull
        public final Result<ShareData> component1() {
            return this.result;
        }

        @NotNull
        public final SpaceShare copy(@NotNull Result<ShareData> result) {
            return new SpaceShare(result);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpaceShare)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((SpaceShare) obj).result);
        }

        @NotNull
        public final Result<ShareData> getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            // Delegates straight to the Result's hashCode, so it is consistent with the areEqual
            // check in equals.
            return this.result.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnSpaceShare(result=" + this.result + ')';
        }
    }

    public static final class FollowStatus extends SpaceEvent {
        /**
         * A primitive boolean, so there is no null case: equals compares with == and hashCode uses
         * Boolean.hashCode, which gives 1231 for true and 1237 for false.
         */
        public final boolean isFollow;

        public FollowStatus(boolean z) {
            this.isFollow = z;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static FollowStatus copy$default(FollowStatus followStatus, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = followStatus.isFollow;
            }
            return followStatus.copy(z);
        }

        /**
         * Same value as getIsFollow, read by position as the first component.
         */
        public final boolean component1() {
            return this.isFollow;
        }

        @NotNull
        public final FollowStatus copy(boolean z) {
            return new FollowStatus(z);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the primitives directly instead of calling areEqual, because a boolean
            // cannot be null.
            return (obj instanceof FollowStatus) && this.isFollow == ((FollowStatus) obj).isFollow;
        }

        public final boolean getIsFollow() {
            return this.isFollow;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isFollow);
        }

        @Override
        @NotNull
        public String toString() {
            return "OnFollowStatus(isFollow=" + this.isFollow + ')';
        }
    }

    public static final class SpaceError extends SpaceEvent {
        /**
         * A boxed Integer that may be null, while message must be non-null; the two are compared
         * and hashed together.
         */
        @Nullable
        public final Integer code;
        @NotNull
        public final String message;

        public SpaceError(@Nullable Integer num, @NotNull String message) {
            this.code = num;
            this.message = message;
        }

        // Bits 0 and 1 of the mask keep the current code and message in place of the arguments.
        public static SpaceError copy$default(SpaceError spaceError, Integer num, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                num = spaceError.code;
            }
            // The bits are tested independently. For example, copy$default(e, 7, null, 2, null)
            // skips the first branch and takes this one, so it calls copy(7, e.message). A mask of
            // 3 keeps both existing fields.
            if ((i & 2) != 0) {
                str = spaceError.message;
            }
            return spaceError.copy(num, str);
        }

        @Nullable
        public final Integer component1() {
            return this.code;
        }

        /**
         * The second positional component returns message, after code in component1.
         */
        @NotNull
        public final String component2() {
            return this.message;
        }

        @NotNull
        public final SpaceError copy(@Nullable Integer num, @NotNull String message) {
            return new SpaceError(num, message);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpaceError)) {
                return false;
            }
            SpaceError spaceError = (SpaceError) obj;
            // Both fields must match. areEqual treats a null code as equal only to another null
            // code, and Integer values compare by value rather than by identity.
            return Intrinsics.areEqual(this.code, spaceError.code) && Intrinsics.areEqual(this.message, spaceError.message);
        }

        @Nullable
        public final Integer getCode() {
            return this.code;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiplier of 31. For example, code 5 with
            // message "a" gives 5 * 31 + 97 = 252. A null code contributes 0, leaving just the
            // message's hash.
            Integer num = this.code;
            return ((num == null ? 0 : num.hashCode()) * 31) + this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Prints both fields, e.g. OnSpaceError(code=null, message=Timeout) when no code is
            // set.
            return "OnSpaceError(code=" + this.code + ", message=" + this.message + ')';
        }
    }

    public static final class SpaceQChatActive extends SpaceEvent {
        /**
         * Wraps a Result of a string in the same way as PoseSendResult, but the two never compare
         * equal because each equals tests only for its own class.
         */
        @NotNull
        public final Result<String> result;

        public SpaceQChatActive(@NotNull Result<String> result) {
            this.result = result;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static SpaceQChatActive copy$default(SpaceQChatActive spaceQChatActive, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = spaceQChatActive.result;
            }
            return spaceQChatActive.copy(result);
        }

        @NotNull
        public final Result<String> component1() {
            return this.result;
        }

        @NotNull
        public final SpaceQChatActive copy(@NotNull Result<String> result) {
            return new SpaceQChatActive(result);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpaceQChatActive)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((SpaceQChatActive) obj).result);
        }

        @NotNull
        public final Result<String> getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The label matches the class name with an On prefix, followed by the Result's own
            // toString.
            return "OnSpaceQChatActive(result=" + this.result + ')';
        }
    }
}
