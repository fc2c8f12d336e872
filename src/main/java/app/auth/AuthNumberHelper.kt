package app.auth

import android.app.Activity
import android.content.Context
import com.elvobex.space.R
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

/**
 * One-click login with the phone's own number (Aliyun number auth): the number is fetched ahead
 * (pre-login) when the helper is made; the carrier's login page then hands back a token that the
 * server signs in with ("ALIYUN"). Without a successful pre-login the app offers the SMS login.
 */
class AuthNumberHelper(private val activity: Activity) {

    private var preLoginSuccess = false

    private var onToken: ((String?) -> Unit)? = null

    private var onFailure: (() -> Unit)? = null

    private val helper: PhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
        override fun onTokenSuccess(result: String) {
            val json = runCatching { JSONObject(result) }.getOrNull() ?: return
            if (json.optString("code") == CODE_SUCCESS) {
                helper.quitLoginPage()
                onToken?.invoke(json.optString("token"))
            }
        }

        override fun onTokenFailed(result: String) {
            helper.quitLoginPage()
            onFailure?.invoke()
        }
    })

    init {
        helper.setAuthSDKInfo(SDK_INFO)
        helper.accelerateLoginPage(PRE_LOGIN_TIMEOUT, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                preLoginSuccess = true
            }

            override fun onTokenFailed(vendor: String, result: String) {
                preLoginSuccess = false
            }
        })
    }

    fun isPreLoginSuccess(): Boolean = preLoginSuccess

    /** The carrier page's texts: the app's name on top and the one-click button. */
    fun configAuthUi(context: Context) {
        helper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setNavText(context.getString(R.string.app_label))
                .setLogBtnText("本机号码一键登录")
                .create()
        )
    }

    fun getLoginToken(timeout: Int, onSuccess: (String?) -> Unit, onFail: () -> Unit) {
        onToken = onSuccess
        onFailure = onFail
        helper.getLoginToken(activity, timeout)
    }

    private companion object {
        const val SDK_INFO = "YOUR_ALIYUN_AUTH_SDK_INFO"
        const val CODE_SUCCESS = "600000"
        const val PRE_LOGIN_TIMEOUT = 5000
    }
}
