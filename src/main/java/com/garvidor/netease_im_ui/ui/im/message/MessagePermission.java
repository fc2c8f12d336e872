/*
 * Models the result of a permission check for sending messages. Allowed carries no data and offers
 * a shared INSTANCE, while Rejected carries a non-null tip string. Rejected bases equals,
 * hashCode, toString and copy on its tip, and Allowed treats every instance as equal.
 */
package com.garvidor.netease_im_ui.ui.im.message;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public abstract class MessagePermission {

    /**
     * The marker argument is ignored; subclasses pass null here, and it only runs the no-arg
     * constructor.
     */
    public MessagePermission(DefaultConstructorMarker marker) {
        this();
    }

    public MessagePermission() {
    }

    public static final class Allowed extends MessagePermission {

        @NonNull
        public static final Allowed INSTANCE = new Allowed();

        public Allowed() {
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Allowed instance is equal to any other, so callers can compare against INSTANCE
            // even when given a separately constructed one.
            return (obj instanceof Allowed) && true;
        }

        public int hashCode() {
            // A fixed hash matches equals, which treats every Allowed as the same value.
            return -912783022;
        }

        @NonNull
        public String toString() {
            return "Allowed";
        }

    }


    public static final class Rejected extends MessagePermission {

        @NonNull
        public final String tip;

        public Rejected(@NonNull String tip) {
            super(null);
            // Throws if tip is null, so getTip, equals and hashCode can rely on a non-null string.
            Intrinsics.checkNotNullParameter(tip, "tip");
            this.tip = tip;
        }

        /**
         * Bit 0 of mask set keeps the current tip, so mask = 1 yields an equal Rejected; unused is never
         * read.
         */
        public static /* synthetic */ Rejected copy$default(Rejected rejected, String tip, int mask, Object unused) {
            if ((mask & 1) != 0) {
                tip = rejected.tip;
            }
            return rejected.copy(tip);
        }

        @NonNull
        public final String component1() {
            return this.tip;
        }

        @NonNull
        public final Rejected copy(@NonNull String tip) {
            Intrinsics.checkNotNullParameter(tip, "tip");
            return new Rejected(tip);
        }

        @NonNull
        public final String getTip() {
            return this.tip;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Rejected)) {
                return false;
            }
            Rejected rejected = (Rejected) obj;
            // Two Rejected values are equal when their tips are equal strings, such as two
            // rejections both built with the same message.
            return Intrinsics.areEqual(this.tip, rejected.tip);
        }

        public int hashCode() {
            return this.tip.hashCode();
        }

        @NonNull
        public String toString() {
            return "Rejected(tip=" + this.tip + ")";
        }
    }

}
