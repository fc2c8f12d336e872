package app.log

import app.media.Logger

/** Log lines of the bundled third-party SDK helpers, under their own tags. */
object SdkLogger {
    @JvmStatic
    fun log(tag: String, message: String) = Logger.d(tag, message)
}
