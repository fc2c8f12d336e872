package app.media;

import android.util.Log;

import com.melrinix.command.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 打印日志
 */
public final class Logger {

    @NotNull
    public static final String messagePrefix = "xyz";
    @NotNull
    public static final String defaultTag = "jdoe";
    @NotNull
    public static final Logger instance;

    /**
     * Read once from the application's debug mode when the class loads; setEnabled overrides it.
     * While false, nothing is logged.
     */
    public static boolean enabled;

    static {
        Logger logger = new Logger();
        instance = logger;
        enabled = BaseApplication.companion.getInstance().isDebugMode();
    }

    /**
     * Mask bits replace arguments: 1 sets tag to defaultTag, 2 msg to null, 4 throwable to null, 8
     * priority to 3. Example: mask 12 keeps the given tag and msg.
     */
    public static void printlnWithDefaults(
            Logger logger,
            String tag,
            String msg,
            Throwable throwable,
            int priority,
            int mask,
            Object vararg
    ) {
        if ((mask & 1) != 0) {
            tag = defaultTag;
        }
        if ((mask & 2) != 0) {
            msg = null;
        }
        if ((mask & 4) != 0) {
            throwable = null;
        }
        if ((mask & 8) != 0) {
            priority = 3;
        }

        logger.println(tag,msg,throwable,priority);
    }

    public final void println(@NotNull String tag, @Nullable String message, @Nullable Throwable e, int priority) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (enabled) {
            if (e == null) {
                Log.println(priority, tag, "xyz: " + message);
            } else {
                Log.println(priority, tag, "xyz: " + message + " \n " + Log.getStackTraceString(e));
            }
        }
    }

    public final void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * Priorities 3 to 6 are the android.util.Log levels DEBUG, INFO, WARN and ERROR.
     */
    public final void debug(@Nullable String message) {
        println(defaultTag, message, null, 3);
    }

    public final void info(@Nullable String message) {
        println(defaultTag, message, null, 4);
    }

    public final void warn(@Nullable String message) {
        println(defaultTag, message, null, 5);
    }

    public final void error(@Nullable String message) {
        println(defaultTag, message, null, 6);
    }
}
