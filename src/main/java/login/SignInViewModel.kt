/*
 * Drives the sign-in screen by turning phone-code or third-party auth input into a SignInBody and
 * passing it to one UserRepository inside viewModelScope, which is cancelled when the view model
 * is cleared. The repository's state is exposed read-only as loginState. The log helpers send
 * fixed event names to Analytics tagged "register", with the channel click the only one that adds
 * a parameter.
 */
package login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.media.Logger
import app.lantaren.UserRepository
import com.melrinix.model.request.SignInBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SignInViewModel : ViewModel() {

    val serverNames = arrayOf("测试服", "正式服")
    /**
     * One repository per view model; both sign-in paths and the version query share it.
     */
    private val loginApi = UserRepository()
    /**
     * Read-only view, so observers cannot emit into the repository's flow.
     */
    val loginState = loginApi.state.asStateFlow()

    fun logRegisterPageExposure(context: Context) {
        Analytics.logEvent(context, "register_login_page_exp", null, "register")
    }

    fun login(phoneNumber: String?, code: String?) {
        // Null or empty input returns before launching, so nothing is logged or sent.
        if (phoneNumber.isNullOrEmpty() || code.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            // The code itself is a credential and is not written to the log
            Logger.println(message = "login ---------------> code = ***")
            loginApi.signIn(SignInBody(signInType = "PHONE", verificationCode = code, mobile = phoneNumber))
        }
    }

    fun queryAppVersion() {
        viewModelScope.launch {
            // Waits 500 ms first; runCatching swallows any failure and the result is discarded.
            delay(500)
            runCatching {
                loginApi.getAppVersion()
            }
        }
    }

    fun logAgreementClick(context: Context) {
        Analytics.logEvent(context, "register_login_agreement_clk", null, "register")
    }

    fun logAccountChannelClick(context: Context, accountType: String) {
        Analytics.logEvent(context, "register_login_account_channel_clk",
            buildMap<String, Any> {
                put("accountType", accountType)
            }
            , "register")
    }

    fun logOneClickExposure(context: Context) {
        Analytics.logEvent(context, "register_login_one_click_exp", null, "register")
    }

    fun otherLogin(type: String, code: String) {
        viewModelScope.launch {
            // The code itself is a credential and is not written to the log
            Logger.println(message = "login ---------------> code = ***")
            // The type picks which field carries the code, e.g. "QQ_OPENID" puts it in
            // qqAuthOpenId; unlisted types fall to the else branch.
            val body = when(type){
                "DOUYIN_OPENID" -> {
                    SignInBody(signInType = type, douyinAuthCode = code)
                }
                "WECHAT_OPENID" -> {
                    SignInBody(signInType = type, weChatAuthCode = code)
                }
                "ALI_OPENID" -> {
                    SignInBody(signInType = type, aliAuthCode = code)
                }
                "QQ_OPENID" -> {
                    SignInBody(signInType = type, qqAuthOpenId = code)
                }
                "TIKTOK_OPENID" -> {
                    SignInBody(signInType = type, tiktokAuthCode = code)
                }
                else -> {
                    SignInBody(signInType = type, mobile = type, verificationCode = code)
                }
            }
            loginApi.signIn(body)
        }
    }

}
