package app.push2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Result<T> {
    /**
     * Implements the raw Result so the one shared instance can stand in for a Result of any type
     * argument.
     */
    final class Loading implements Result {
        @NonNull
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(@Nullable final Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Loading counts as equal, so a second instance still matches INSTANCE.
            if (!(obj instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats all Loading
            // objects as equal.
            return -1367062943;
        }

        @NonNull
        @Override
        public String toString() {
            return "Loading";
        }
    }

    final class Success<T> implements Result<T> {
        public final T data;

        public Success(final T t) {
            this.data = t;
        }

        /**
         * Returns the same field as getData.
         */
        public final T getResult() {
            return this.data;
        }

        public final T getData() {
            return this.data;
        }

        public final @NonNull Success<T> copy(final T t) {
            return new Success<T>(t);
        }

        // Copies with the current value for each argument whose bit is set in the mask.
        public static Success copy$default(Success success, Object data, int mask, Object handler) {
            if ((mask & 1) != 0) {
                data = success.data;
            }
            return success.copy(data);
        }

        @NonNull
        @Override
        public String toString() {
            return "Success(data=" + this.data + ')';
        }

        @Override
        public int hashCode() {
            final T t = this.data;
            int hashCode;
            // A null payload hashes to 0, so Success(null) and Success of any value whose hash is
            // 0 collide.
            if (t == null) {
                hashCode = 0;
            } else {
                hashCode = t.hashCode();
            }
            return hashCode;
        }

        @Override
        public boolean equals(@Nullable final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            final Success success = (Success) obj;
            return Intrinsics.areEqual(this.data, success.data);
        }
    }

    /**
     * Raw Result as with Loading, so one Error can be returned where any Result<T> is expected.
     */
    final class Error implements Result {
        @Nullable
        public final String message;

        public final int code;

        public Error(@Nullable final String message, final int n) {
            this.message = message;
            this.code = n;
        }

        @Nullable
        public final String component1() {
            return this.message;
        }

        /**
         * component1 and component2 return message and code, in constructor order.
         */
        public final int component2() {
            return this.code;
        }

        @Nullable
        public final String getError() {
            return this.message;
        }

        public final int getErrorCode() {
            return this.code;
        }

        public final @NonNull Error copy(@Nullable final String s, final int n) {
            return new Error(s, n);
        }

        // Copies with the current value for each argument whose bit is set in the mask.
        public static Error copy$default(Error error, String s, int n, int mask, Object handler) {
            if ((mask & 1) != 0) {
                s = error.message;
            }
            if ((mask & 2) != 0) {
                n = error.code;
            }
            return error.copy(s, n);
        }

        // Uses -1 as the error code when bit 2 of the mask is set.
        public Error(String s, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
            // With the bit 0x2 set, the passed code is ignored. Error("x", 7, 2, null) gets code
            // -1, while Error("x", 7, 0, null) keeps 7.
            this(s, (n2 & 0x2) != 0x0 ? -1 : n);
        }

        @NonNull
        @Override
        public String toString() {
            return "Error(error=" + this.message + ", errorCode=" + this.code + ')';
        }

        @Override
        public int hashCode() {
            int n;
            if (this.message == null) {
                n = 0;
            }
            else {
                n = this.message.hashCode();
            }
            // Combines both fields the way equals compares them. A null message with code 5 hashes
            // to 0 * 31 + 5 = 5.
            return n * 31 + Integer.hashCode(this.code);
        }

        @Override
        public boolean equals(@Nullable final Object obj) {
            // Identity short-circuits to true. Otherwise both message and code must match.
            if (this != obj) {
                if (!(obj instanceof Error)) {
                    return false;
                }
                final Error error = (Error)obj;
                if (!Intrinsics.areEqual(this.message, error.message)) {
                    return false;
                }
                if (this.code != error.code) {
                    return false;
                }
            }
            return true;
        }
    }
}
