/*
 * Implements the Tencent SDK callback interface by writing each of its four callbacks to the
 * shared Logger and doing nothing more; QqLogin passes it as the share callback.
 */
package app.config

import app.media.Logger
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class LoggingListener : IUiListener {
    override fun onError(result: UiError?) {
        Logger.instance.println("onError = ${result?.errorMessage}")
    }

    override fun onWarning(warning: Int) {
        Logger.instance.println("onWarning = $warning")
    }

    override fun onComplete(`object`: Any?) {
        Logger.instance.println("onComplete = ${`object`?.toString()}; ${`object`?.javaClass}")
    }

    override fun onCancel() {
        Logger.instance.println("onCancel")
    }
}
