package app.media

import android.util.Log
import app.log.AppLogger
import com.melrinix.command.base.BaseApplication

/**
 * 打印日志
 */
object Logger {

    const val messagePrefix = "xyz"
    const val defaultTag = "jdoe"

    @JvmField
    val instance: Logger = this

    /**
     * Read once from the application's debug mode when the class loads; setEnabled overrides it.
     * While false, nothing is logged.
     */
    @JvmField
    var enabled: Boolean = BaseApplication.getInstance()?.isDebugMode == true

    /**
     * Mask bits replace arguments: 1 sets tag to defaultTag, 2 msg to null, 4 throwable to null, 8
     * priority to 3. Example: mask 12 keeps the given tag and msg.
     */
    @JvmStatic
    fun printlnWithDefaults(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) {
        logger.println(if (mask and 1 != 0) defaultTag else tag, if (mask and 2 != 0) null else msg,
            if (mask and 4 != 0) null else throwable, if (mask and 8 != 0) Log.DEBUG else priority)
    }

    /** The same as printlnWithDefaults, under the names the Java callers use. */
    @JvmStatic
    fun printlnDefault(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) =
        printlnWithDefaults(logger, tag, msg, throwable, priority, mask, vararg)

    @JvmStatic
    fun log(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) =
        printlnWithDefaults(logger, tag, msg, throwable, priority, mask, vararg)

    /** Like printlnWithDefaults, at ERROR when the mask leaves the priority out. */
    @JvmStatic
    fun e(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) =
        printlnWithDefaults(logger, tag, msg, throwable, if (mask and 8 != 0) Log.ERROR else priority, mask and 8.inv(), vararg)

    /** Java callers reach this one as println$default (Kotlin's own default bridge is printlnKt$default). */
    @JvmStatic
    fun `println$default`(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) =
        printlnWithDefaults(logger, tag, msg, throwable, priority, mask, vararg)

    @JvmStatic
    fun `printlnDefault$default`(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) =
        printlnWithDefaults(logger, tag, msg, throwable, priority, mask, vararg)

    @JvmStatic
    fun `log$default`(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) =
        printlnWithDefaults(logger, tag, msg, throwable, priority, mask, vararg)

    @JvmStatic
    fun `e$default`(logger: Logger, tag: String?, msg: String?, throwable: Throwable?, priority: Int, mask: Int, vararg: Any?) =
        e(logger, tag, msg, throwable, priority, mask, vararg)

    @JvmName("println")
    fun printlnAll(tag: String?, msg: String?, e: Throwable?, priority: Int) = println(tag, msg, e, priority)

    @JvmName("printlnKt")
    fun println(tag: String? = defaultTag, msg: String? = null, e: Throwable? = null, priority: Int = Log.DEBUG) {
        if (enabled) {
            val text = if (e == null) "xyz: $msg" else "xyz: " + msg + " \n " + Log.getStackTraceString(e)
            Log.println(priority, tag ?: defaultTag, text)
            AppLogger.append(priority, tag ?: defaultTag, text)
        }
    }

    /** One argument is the message, logged under defaultTag. */
    fun println(message: String?) = println(defaultTag, message, null)

    /** The message under the other names that callers give it. */
    fun println(logBitmap: String? = null, module: String? = null, priority: Int = Log.DEBUG) =
        println(defaultTag, logBitmap ?: module, null, priority)

    fun println(tag: String? = defaultTag, content: String?) = println(tag, content, null)

    fun print(message: String?) = println(defaultTag, message)

    fun log(tag: String? = defaultTag, msg: String? = null) = println(tag, msg)

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    /**
     * Priorities 3 to 6 are the android.util.Log levels DEBUG, INFO, WARN and ERROR.
     */
    fun debug(message: String?) = println(defaultTag, message, null, Log.DEBUG)

    fun debug(tag: String? = defaultTag, msg: String?) = println(tag, msg, null, Log.DEBUG)

    fun info(message: String?) = println(defaultTag, message, null, Log.INFO)

    fun info(tag: String?, msg: String?) = println(tag, msg, null, Log.INFO)

    fun warn(message: String?) = println(defaultTag, message, null, Log.WARN)

    fun warn(tag: String?, msg: String?) = println(tag, msg, null, Log.WARN)

    fun error(message: String?) = println(defaultTag, message, null, Log.ERROR)

    fun error(tag: String? = defaultTag, msg: String?, e: Throwable? = null) = println(tag, msg, e, Log.ERROR)

    fun verbose(tag: String?, msg: String?) = println(tag, msg, null, Log.VERBOSE)

    fun wtf(tag: String?, msg: String?) = println(tag, msg, null, Log.ASSERT)

    @JvmStatic
    fun d(tag: String?, msg: String?) = println(tag, msg, null, Log.DEBUG)

    fun i(message: String?) = println(defaultTag, message, null, Log.INFO)

    @JvmStatic
    fun i(tag: String?, msg: String?) = println(tag, msg, null, Log.INFO)

    @JvmStatic
    fun w(tag: String?, msg: String?) = println(tag, msg, null, Log.WARN)

    fun e(message: String?) = println(defaultTag, message, null, Log.ERROR)

    @JvmStatic
    fun e(tag: String? = defaultTag, msg: String?) = println(tag, msg, null, Log.ERROR)

    @JvmStatic
    fun e(tag: String?, msg: String?, e: Throwable?, priority: Int) = println(tag, msg, e, priority)

    @JvmStatic
    fun e(tag: String?, msg: String?, e: Throwable?) = println(tag, msg, e, Log.ERROR)
}
