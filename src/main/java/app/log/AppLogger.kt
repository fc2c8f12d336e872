package app.log

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's log file: once init has run, every line app.media.Logger prints is also appended here,
 * and the feedback page uploads the file.
 */
object AppLogger {

    private var logFile: File? = null

    @JvmStatic
    fun init(context: Context) {
        val dir = File(context.filesDir, "logs").apply { mkdirs() }
        logFile = File(dir, "app.log")
    }

    /** The file the lines go to; before init, a file under the temp directory that stays empty. */
    @JvmStatic
    fun getLogFile(): File = logFile ?: File(System.getProperty("java.io.tmpdir"), "app.log")

    @JvmStatic
    fun append(priority: Int, tag: String, message: String) {
        val file = logFile ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        synchronized(this) {
            file.appendText("$time $priority/$tag: $message\n")
        }
    }
}
