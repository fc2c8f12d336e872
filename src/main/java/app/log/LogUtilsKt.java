/*
 * Logging helpers that hand a tag and message to the matching Logger.INSTANCE method for the
 * verbose, debug, info, warn, wtf and error levels. Each of the five non-error levels has an xxxOf
 * form taking a receiver, tag and message, a logXxx form taking the message first and the tag
 * second, and a logXxx$default form that fills in an omitted tag from a bitmask before delegating.
 * The xxxOf forms only reorder their arguments and call logXxx, while throwableOf and logThrowable
 * both go to Logger.INSTANCE.error. Null arguments are rejected by
 * Intrinsics.checkNotNullParameter before anything is logged.
 */
package app.log;

import app.media.Logger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LogUtilsKt {
    /**
     * Swaps tag and message into logVerbose's message-first order; debugOf, infoOf, warnOf and
     * wtfOf follow the same pattern for their own levels.
     */
    public static final void verboseOf(@NotNull Object receiver, @NotNull String tag, @NotNull String message) {
        // The receiver only goes through this check and never reaches the log output.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logVerbose(message, tag);
    }

    public static final void logVerbose(@NotNull String message, @NotNull String tag) {
        // The message is checked under the name "<this>" because it is the receiver of the Kotlin
        // extension, so a null message throws, naming that parameter, before Logger is reached.
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.verbose(tag, message);
    }

    /**
     * Only bit 0 of i is read: with i = 1 the passed tag is dropped and "DemoApp" is used, and
     * with i = 0 the given tag stays; the message is never defaulted and obj is ignored.
     */
    public static void logVerbose$default(String message, String tag, int i, Object obj) {
        if ((i & 1) != 0) {
            tag = "DemoApp";
        }
        logVerbose(message, tag);
    }

    public static final void debugOf(@NotNull Object receiver, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logDebug(message, tag);
    }

    /**
     * Unlike logThrowable, the message is logged as given, without the StringsKt.isBlank substitution.
     */
    public static final void throwableOf(@NotNull Object receiver, @NotNull String tag, @NotNull String message, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Logger.INSTANCE.error(tag, message, throwable);
    }

    public static final void logDebug(@NotNull String message, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.debug(tag, message);
    }

    /**
     * Here the throwable is the extension receiver, so it is the one checked as "<this>", and it
     * supplies both the fallback message and the throwable passed on to error.
     */
    public static final void logThrowable(@NotNull Throwable throwable, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // When StringsKt.isBlank(message) holds, throwable.toString() is logged as the message instead.
        Logger.INSTANCE.error(tag, StringsKt.isBlank(message) ? throwable.toString() : message, throwable);
    }

    /**
     * Same mask rule as logVerbose$default: bit 0 substitutes "DemoApp" for the tag.
     */
    public static void logDebug$default(String message, String tag, int i, Object obj) {
        if ((i & 1) != 0) {
            tag = "DemoApp";
        }
        logDebug(message, tag);
    }

    /**
     * Bit 0 sets the tag to "App" rather than "DemoApp", and bit 1 sets the message to "". Mask 3
     * sets both, and that "" message then goes through the StringsKt.isBlank check.
     */
    public static void logThrowable$default(Throwable e, String tag, String message, int i, Object obj) {
        if ((i & 1) != 0) {
            tag = "App";
        }
        if ((i & 2) != 0) {
            message = "";
        }
        // Traced with mask 3 and exception e: the tag becomes "App" and the message "", so
        // logThrowable logs e.toString() as the message under "App".
        logThrowable(e, tag, message);
    }

    public static final void infoOf(@NotNull Object receiver, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logInfo(message, tag);
    }

    public static final void logInfo(@NotNull String message, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.info(tag, message);
    }

    /**
     * Bit 0 substitutes "DemoApp" for the tag, as in the other non-error $default methods.
     */
    public static void logInfo$default(String message, String tag, int i, Object obj) {
        if ((i & 1) != 0) {
            tag = "DemoApp";
        }
        logInfo(message, tag);
    }

    public static final void warnOf(@NotNull Object receiver, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logWarn(message, tag);
    }

    public static final void logWarn(@NotNull String message, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.warn(tag, message);
    }

    public static void logWarn$default(String message, String tag, int i, Object obj) {
        if ((i & 1) != 0) {
            tag = "DemoApp";
        }
        logWarn(message, tag);
    }

    public static final void wtfOf(@NotNull Object receiver, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logWtf(message, tag);
    }

    public static final void logWtf(@NotNull String message, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.wtf(tag, message);
    }

    /**
     * The error-level default tag in logThrowable$default is "App", while this method and the
     * other level defaults use "DemoApp".
     */
    public static void logWtf$default(String message, String tag, int i, Object obj) {
        if ((i & 1) != 0) {
            tag = "DemoApp";
        }
        logWtf(message, tag);
    }
}
