package app.config

import app.media.Logger
import com.melrinix.command.utils.Bus
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * Receives results routed through Tencent.onActivityResultData. Unlike userListener, it always emits synchronously and
 * shows no toast on error.
 */
class UiListener : IUiListener {
    override fun onError(result: UiError?) {
        Logger.instance.println("onError = ${result?.errorMessage}")
    }

    override fun onWarning(warning: Int) {
        Logger.instance.println("onWarning = $warning")
    }

    override fun onComplete(`object`: Any?) {
        // the login result carries the access token, so only its presence is logged
        Logger.instance.println("onActivityResult uiListener onComplete = ${`object`?.let { "***" }}; ${`object`?.javaClass}")
        try {
            (`object` as? JSONObject)?.let {
                Bus.with<Pair<String, String>>("key_login").emit(
                    "QQ_OPENID" to it.optString("access_token")
                )
            }
        } catch (e: Exception) {

        }
    }

    override fun onCancel() {
        Logger.instance.println("onCancel")
    }
}
