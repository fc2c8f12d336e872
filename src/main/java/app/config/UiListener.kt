package app.config

import app.media.Logger
import com.melrinix.command.utils.Bus
import app.net.callbacks.c_2
import app.net.callbacks.e_2
import org.json.JSONObject

/**
 * Receives results routed through d_2.O. Unlike userListener, it always emits synchronously and
 * shows no toast on error.
 */
class UiListener : c_2 {
    override fun a(result: e_2?) {
        Logger.instance.println("onError = ${result?.b}")
    }

    override fun b(warning: Int) {
        Logger.instance.println("onWarning = $warning")
    }

    override fun c(`object`: Any?) {
        // the login result carries the access token, so only its presence is logged
        Logger.instance.println("onActivityResult uiListener onComplete = ${`object`?.let { "***" }}; ${`object`?.javaClass}")
        try {
            (`object` as? JSONObject)?.let {
                Bus.with("key_login").emit(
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
