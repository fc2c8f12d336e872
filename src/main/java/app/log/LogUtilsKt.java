package app.log;

import d20.m0_2;

import r20.p0_2;

import z80.l_2;

/**
 * Logging helpers that forward to Logger.INSTANCE. The log* methods take (message, tag), but
 * Logger receives (tag, message).
 */
public final class LogUtilsKt {
    public static final void verboseOf(@l_2 Object obj, @l_2 String tag, @l_2 String message) {
        // The receiver obj only goes through this check and never reaches the log output.
        m0_2.p(obj, "<this>");
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        logVerbose(message, tag);
    }

    public static final void logVerbose(@l_2 String str, @l_2 String tag) {
        m0_2.p(str, "<this>");
        m0_2.p(tag, "tag");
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

    public static final void debugOf(@l_2 Object obj, @l_2 String tag, @l_2 String message) {
        m0_2.p(obj, "<this>");
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        logDebug(message, tag);
    }

    /**
     * Unlike logThrowable, the message is logged as given, without the p0_2.O3 substitution.
     */
    public static final void throwableOf(@l_2 Object obj, @l_2 String tag, @l_2 String message, @l_2 Throwable throwable) {
        m0_2.p(obj, "<this>");
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        m0_2.p(throwable, "throwable");
        Logger.INSTANCE.error(tag, message, throwable);
    }

    public static final void logDebug(@l_2 String str, @l_2 String tag) {
        m0_2.p(str, "<this>");
        m0_2.p(tag, "tag");
        Logger.INSTANCE.debug(tag, str);
    }

    public static final void logThrowable(@l_2 Throwable th, @l_2 String tag, @l_2 String message) {
        m0_2.p(th, "<this>");
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        // When p0_2.O3(message) holds, th.toString() is logged as the message instead.
        Logger.INSTANCE.error(tag, p0_2.O3(message) ? th.toString() : message, th);
    }

    public static void logDebug$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logDebug(str, str2);
    }

    /**
     * Bit 0 sets the tag to "App" rather than "DemoApp", and bit 1 sets the message to "". Mask 3
     * sets both, and that "" message then goes through the p0_2.O3 check.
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

    public static final void infoOf(@l_2 Object obj, @l_2 String tag, @l_2 String message) {
        m0_2.p(obj, "<this>");
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        logInfo(message, tag);
    }

    public static final void logInfo(@l_2 String str, @l_2 String tag) {
        m0_2.p(str, "<this>");
        m0_2.p(tag, "tag");
        Logger.INSTANCE.info(tag, str);
    }

    public static void logInfo$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logInfo(str, str2);
    }

    public static final void warnOf(@l_2 Object obj, @l_2 String tag, @l_2 String message) {
        m0_2.p(obj, "<this>");
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        logWarn(message, tag);
    }

    public static final void logWarn(@l_2 String str, @l_2 String tag) {
        m0_2.p(str, "<this>");
        m0_2.p(tag, "tag");
        Logger.INSTANCE.warn(tag, str);
    }

    public static void logWarn$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logWarn(str, str2);
    }

    public static final void wtfOf(@l_2 Object obj, @l_2 String tag, @l_2 String message) {
        m0_2.p(obj, "<this>");
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        logWtf(message, tag);
    }

    public static final void logWtf(@l_2 String str, @l_2 String tag) {
        m0_2.p(str, "<this>");
        m0_2.p(tag, "tag");
        Logger.INSTANCE.wtf(tag, str);
    }

    public static void logWtf$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "DemoApp";
        }
        logWtf(str, str2);
    }
}
