/*
 * Thin wrapper over android.util.Log. The single shared Companion holds the error and debug calls,
 * and the two statics forward to it. The error call can carry an exception, so that its stack
 * trace is logged together with the message.
 */
package app.gift.display;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Logger {
    public static final @NotNull
    LoggerCompanion Companion = new LoggerCompanion((DefaultConstructorMarker) null);

    public static final class LoggerCompanion {

        public LoggerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public LoggerCompanion() {
        }

        public final void error(@NotNull String tag, @NotNull String message, @Nullable Exception exception) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            Log.e(tag, message, exception);
        }

        // Fills in a null exception when the mask marks it as omitted
        public static void errorDefaults(LoggerCompanion companion, String tag, String message, Exception exception, int mask, Object marker) {
            // Bit 4 stands for the third argument, exception; when it is set, whatever exception
            // was passed is replaced by null before delegating.
            if ((mask & 4) != 0) {
                exception = null;
            }

            companion.error(tag, message, exception);
        }

        public final void debug(@NotNull String tag, @NotNull String message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            Log.d(tag, message);
        }

    }

    /** Kotlin callers reach the companion's logging through these statics. */
    public static void debug(@NotNull String tag, @NotNull String message) {
        Companion.debug(tag, message);
    }

    public static void error(@NotNull String tag, @NotNull String message) {
        // Always passes null, so only the message is logged, with no stack trace.
        Companion.error(tag, message, null);
    }
}
