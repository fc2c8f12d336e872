package app.network

import app.media.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp's request and response log lines to the app's Logger at debug level.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.instance.debug(message)
    }
}
