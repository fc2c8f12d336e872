package app.config

import app.media.Logger
import app.net.callbacks.c_2
import app.net.callbacks.e_2

/**
 * These callbacks only log. They are used for sharing, where no result is passed on to the rest of
 * the app.
 */
class LoggingListener : c_2 {
    override fun a(result: e_2?) {
        Logger.instance.println("onError = ${result?.b}")
    }

    override fun b(warning: Int) {
        Logger.instance.println("onWarning = $warning")
    }

    override fun c(`object`: Any?) {
        Logger.instance.println("onComplete = ${`object`?.toString()}; ${`object`?.javaClass}")
    }

    override fun onCancel() {
        Logger.instance.println("onCancel")
    }
}
