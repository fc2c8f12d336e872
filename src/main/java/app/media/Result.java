/*
 * Base type for operation outcomes; Success carries a non-null String payload and compares by
 * value.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 结果类型的基类
 */
public abstract class Result {

    /**
     * Value type: equals and hashCode depend only on data, so two Success objects holding the same
     * string are equal.
     */
    public static final class Success extends Result {
        @NotNull
        public final String data;

        /**
         * A null data argument is rejected with an exception, so getData never returns null.
         */
        public Success(@NotNull String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @NotNull
        public final String getData() {
            return this.data;
        }

        @NotNull
        public final String component1() {
            return this.data;
        }

        @NotNull
        public final Success copy(@NotNull String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new Success(data);
        }

        /**
         * Bit 1 of i keeps the current data instead of str.
         */
        public static /* synthetic */ Success copy$default(Success success, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = success.data;
            }
            return success.copy(str);
        }

        @NotNull
        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((Success) obj).data);
        }
    }

    public Result() {
    }

    /**
     * Ignores the marker argument and delegates to the no-argument constructor.
     */
    public /* synthetic */ Result(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
