package app.log;

import app.media.Logger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Logging helpers that forward to Logger.INSTANCE. The log* methods take (message, tag), but
 * Logger receives (tag, message).
 */
public final class LogUtilsKt {
    public static final void verboseOf(@NotNull Object obj, @NotNull String tag, @NotNull String message) {
        // The receiver obj only goes through this check and never reaches the log output.
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logVerbose(message, tag);
    }

    public static final void logVerbose(@NotNull String str, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.verbose(tag, str);
    }

    /**
     * Bit 0 of the mask replaces the tag with "DemoApp"; the trailing Object is unused.
     */
    public static void logVerbose$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logVerbose(str, str2);
    }

    public static final void debugOf(@NotNull Object obj, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logDebug(message, tag);
    }

    /**
     * Unlike logThrowable, the message is logged as given, without the StringsKt.isBlank substitution.
     */
    public static final void throwableOf(@NotNull Object obj, @NotNull String tag, @NotNull String message, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Logger.INSTANCE.error(tag, message, throwable);
    }

    public static final void logDebug(@NotNull String str, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.debug(tag, str);
    }

    public static final void logThrowable(@NotNull Throwable th, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // When StringsKt.isBlank(message) holds, th.toString() is logged as the message instead.
        Logger.INSTANCE.error(tag, StringsKt.isBlank(message) ? th.toString() : message, th);
    }

    public static void logDebug$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logDebug(str, str2);
    }

    /**
     * Bit 0 sets the tag to "App" rather than "DemoApp", and bit 1 sets the message to "". Mask 3
     * sets both, and that "" message then goes through the StringsKt.isBlank check.
     */
    public static void logThrowable$default(Throwable e, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "App";
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        logThrowable(e, str, str2);
    }

    public static final void infoOf(@NotNull Object obj, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logInfo(message, tag);
    }

    public static final void logInfo(@NotNull String str, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.info(tag, str);
    }

    public static void logInfo$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logInfo(str, str2);
    }

    public static final void warnOf(@NotNull Object obj, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logWarn(message, tag);
    }

    public static final void logWarn(@NotNull String str, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.warn(tag, str);
    }

    public static void logWarn$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logWarn(str, str2);
    }

    public static final void wtfOf(@NotNull Object obj, @NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logWtf(message, tag);
    }

    public static final void logWtf(@NotNull String str, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.wtf(tag, str);
    }

    public static void logWtf$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logWtf(str, str2);
    }
}
