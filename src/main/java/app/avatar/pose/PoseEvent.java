/*
 * Defines four kinds of pose-related events as immutable value types: choosing an AvatarSale item,
 * the boolean outcome of a bind, the item list wrapped in a Result, and the user's
 * DressingUserAvatarConfig. Each subclass holds one final payload field. Each gives that payload
 * value semantics through copy, component1, equals, hashCode and toString, so two events of the
 * same subclass with equal payloads compare and hash alike. A changed payload always means a new
 * instance, made through copy or the constructor.
 */
package app.avatar.pose;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.DressingUserAvatarConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.push2.Result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The only subclasses shown are the nested ones, and each one bases equality on its single payload
 * alone.
 */
public abstract class PoseEvent {
    public PoseEvent() {
    }

    /**
     * The marker argument is never read, and the call just delegates to the no-argument
     * constructor; every subclass passes null.
     */
    public PoseEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class OnPoseSelect extends PoseEvent {
        @NonNull
        public final AvatarSale emoji;

        public OnPoseSelect(@NonNull AvatarSale emoji) {
            super(null);
            // Throws as soon as emoji is null, so the non-null field contract holds even for
            // callers that ignore the annotation.
            Intrinsics.checkNotNullParameter(emoji, "emoji");
            this.emoji = emoji;
        }

        /**
         * Supplies omitted copy arguments: when bit 0 of mask is set, the passed avatarSale is
         * replaced by the current emoji. For example, mask 1 returns an event holding the same
         * emoji whatever avatarSale was given, while mask 0 uses the given one.
         */
        public static OnPoseSelect copy$default(OnPoseSelect onPoseSelect, AvatarSale avatarSale, int mask, Object obj) {
            if ((mask & 1) != 0) {
                avatarSale = onPoseSelect.emoji;
            }
            return onPoseSelect.copy(avatarSale);
        }

        @NonNull
        public final AvatarSale getEmoji() {
            return this.emoji;
        }

        @NonNull
        public final OnPoseSelect copy(@NonNull AvatarSale emoji) {
            Intrinsics.checkNotNullParameter(emoji, "emoji");
            return new OnPoseSelect(emoji);
        }

        @NonNull
        public final AvatarSale component1() {
            return this.emoji;
        }

        /**
         * Identity is checked first as a shortcut; otherwise equality needs the same subclass and
         * an emoji equal under Intrinsics.areEqual.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPoseSelect) || !Intrinsics.areEqual(this.emoji, ((OnPoseSelect) obj).emoji)) {
                return false;
            }
            return true;
        }

        /**
         * Delegates to the emoji's hash so that events equal under equals share a hash code.
         */
        public int hashCode() {
            return this.emoji.hashCode();
        }

        @NonNull
        public String toString() {
            return "OnPoseSelect(emoji=" + this.emoji + ')';
        }
    }

    public static final class OnPoseBind extends PoseEvent {
        public final boolean success;

        public OnPoseBind(boolean success) {
            super(null);
            this.success = success;
        }

        /**
         * Same mask rule as the other copy helpers: mask 1 keeps the current success flag, and
         * mask 0 takes the passed one.
         */
        public static OnPoseBind copy$default(OnPoseBind onPoseBind, boolean success, int mask, Object obj) {
            if ((mask & 1) != 0) {
                success = onPoseBind.success;
            }
            return onPoseBind.copy(success);
        }

        public final boolean getSuccess() {
            return this.success;
        }

        @NonNull
        public final OnPoseBind copy(boolean success) {
            return new OnPoseBind(success);
        }

        public final boolean component1() {
            return this.success;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPoseBind) || this.success != ((OnPoseBind) obj).success) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the standard boolean hash, 1231 for true and 1237 for false, which is
            // consistent with equals comparing only the flag.
            return Boolean.hashCode(this.success);
        }

        @NonNull
        public String toString() {
            return "OnPoseBind(success=" + this.success + ')';
        }
    }

    public static final class OnPoseListData extends PoseEvent {
        @NonNull
        public final Result<List<AvatarSale>> result;

        /**
         * Takes a Result of any subtype of List<AvatarSale>, so callers holding a narrower list
         * type need no conversion.
         */
        public OnPoseListData(@NonNull Result<? extends List<AvatarSale>> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            // Casting through the raw Result type drops the wildcard so the field can be typed
            // Result<List<AvatarSale>>. Generics are erased, so the cast does no runtime check and
            // the same object is stored.
            this.result = (Result<List<AvatarSale>>) (Result) result;
        }

        public static OnPoseListData copy$default(OnPoseListData onPoseListData, Result result, int mask, Object obj) {
            if ((mask & 1) != 0) {
                result = onPoseListData.result;
            }
            return onPoseListData.copy(result);
        }

        @NonNull
        public final Result<List<AvatarSale>> getResult() {
            return this.result;
        }

        @NonNull
        public final OnPoseListData copy(@NonNull Result<? extends List<AvatarSale>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnPoseListData(result);
        }

        @NonNull
        public final Result<List<AvatarSale>> component1() {
            return this.result;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the wrapped Result objects, so equality of two list events depends on
            // Result's own equals.
            if (!(obj instanceof OnPoseListData) || !Intrinsics.areEqual(this.result, ((OnPoseListData) obj).result)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NonNull
        public String toString() {
            return "OnPoseListData(result=" + this.result + ')';
        }
    }

    public static final class OnUserAvatarConfig extends PoseEvent {
        @NonNull
        public final DressingUserAvatarConfig data;

        public OnUserAvatarConfig(@NonNull DressingUserAvatarConfig data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public static OnUserAvatarConfig copy$default(OnUserAvatarConfig onUserAvatarConfig, DressingUserAvatarConfig dressingUserAvatarConfig, int mask, Object obj) {
            if ((mask & 1) != 0) {
                dressingUserAvatarConfig = onUserAvatarConfig.data;
            }
            return onUserAvatarConfig.copy(dressingUserAvatarConfig);
        }

        @NonNull
        public final DressingUserAvatarConfig getData() {
            return this.data;
        }

        @NonNull
        public final OnUserAvatarConfig copy(@NonNull DressingUserAvatarConfig data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new OnUserAvatarConfig(data);
        }

        @NonNull
        public final DressingUserAvatarConfig component1() {
            return this.data;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnUserAvatarConfig) || !Intrinsics.areEqual(this.data, ((OnUserAvatarConfig) obj).data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        @NonNull
        public String toString() {
            return "OnUserAvatarConfig(data=" + this.data + ')';
        }
    }
}
