package app.gift.display;

import android.util.Log;

import d20.DefaultConstructorMarker;
import d20.Intrinsics;

import z80.NotNull;
import z80.Nullable;

/**
 * Thin wrapper around android.util.Log; the caller passes the tag on each call.
 */
public final class Logger {
    public static final @NotNull
    LoggerCompanion Companion = new LoggerCompanion((DefaultConstructorMarker) null);

    public static final class LoggerCompanion {

        /**
         * The marker only selects this overload and is not read; it delegates to the no-argument
         * constructor.
         */
        public LoggerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public LoggerCompanion() {
        }

        public final void error(@NotNull String tag, @NotNull String message, @Nullable Exception exception) {
            Intrinsics.p(tag, "tag");
            Intrinsics.p(message, "message");
            Log.e(tag, message, exception);
        }

        // Fills in a null exception when the mask marks it as omitted
        public static void errorDefaults(LoggerCompanion companion, String tag, String message, Exception exception, int mask, Object marker) {
            // Example: mask 4 logs with a null exception, whatever was passed in.
            if ((mask & 4) != 0) {
                exception = null;
            }

            companion.error(tag, message, exception);
        }

        public final void debug(@NotNull String tag, @NotNull String message) {
            Intrinsics.p(tag, "tag");
            Intrinsics.p(message, "message");
            Log.d(tag, message);
        }

    }
}
