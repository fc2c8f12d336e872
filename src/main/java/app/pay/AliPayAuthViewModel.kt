/*
 * Turns wallet actions into coroutine calls on a single PaymentRepository and exposes that
 * repository's events channel to the UI as a flow. Fund info, withdrawal and auth-info requests
 * each launch the matching repository call. Alipay binding first sends a Loading event, then runs
 * AlipayHelper.authorize, whose callback either pulls the auth code out of the returned string and
 * posts it to the repository or sends an Error event. Results reach observers through state, not
 * through return values.
 */
package app.pay

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pay.AlipayHelper
import app.media.Logger
import app.push2.Result.Error
import app.push2.Result.Loading
import app.result.WalletResult
import app.result.WalletResult.BindAlipayAccount
import app.lantaren.PaymentRepository
import com.melrinix.model.request.CaptchaParam
import com.melrinix.model.request.WithdrawCaptchaParam
import com.melrinix.model.request.FundsWithdrawBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 提现
 *
 */
class AliPayAuthViewModel : ViewModel() {

    private val repository = PaymentRepository()

    /**
     * receiveAsFlow hands each event to only one collector, so with several collectors the events
     * are split between them, not copied to each.
     */
    val state: Flow<WalletResult> = repository.events.receiveAsFlow()

    //我的钱包
    fun findUserFundInfo() {
        viewModelScope.launch {
            repository.userFundInfo()
        }
    }

    //提现
    fun fundsWithdraw(payChannel: String, plusNum: Float?, captchaResponse: CaptchaParam) {
        viewModelScope.launch {
             // The four captcha fields are copied into the withdraw-specific param, and plusNum is
             // passed on even when null.
             val body = FundsWithdrawBody(payChannel, plusNum, WithdrawCaptchaParam(captchaResponse.lotNumber, captchaResponse.passToken, captchaResponse.genTime, captchaResponse.captchaOutput))
            repository.fundsWithdraw(body)
        }
    }


    // 授权信息
    fun generateAuthInfo() {
        viewModelScope.launch {
            repository.generateAlipayAuthInfo()
        }
    }

    fun onBind(
        activity: Activity,
        authInfo: String
    ) {

        viewModelScope.launch {
            // Loading is sent from its own coroutine before authorize is called.
            repository.events.send(BindAlipayAccount(Loading))
        }

        // 处理授权结果
        AlipayHelper.authorize(
            activity = activity,
            authInfo = authInfo
        ) { result ->

            val status = result["resultStatus"]
            Logger.println(msg = result.toString())
            viewModelScope.launch {
                try {
                    // Any other status, including a missing one, ends in the same Error event with
                    // code -2.
                    if (status == "9000") {
                        val res = result["result"]
                        // For a result such as a=1&auth_code="xyz", the entry auth_code="xyz"
                        // yields xyz after removePrefix and quote stripping.
                        val resArray = res?.split("&")

                        var authCode: String? = null

                        resArray?.forEach {
                            if (it.startsWith("auth_code")) {
                                // If several entries start with auth_code, the last one wins.
                                authCode = markEmpty(removePrefix("auth_code=", it), true)
                            }
                            if (it.startsWith("alipay_open_id")) {
                                markEmpty(removePrefix("alipay_open_id=", it), false)
                            }
                            if (it.startsWith("result_code")) {
                                markEmpty(removePrefix("result_code=", it), false)
                            }
                        }

                        "{\"grantCode\":\"$authCode\"}".toRequestBody().also {
                            // The JSON body is built by inserting the auth code into a string
                            // template.
                            repository.bindAlipayAccount(it)
                        }

                    }else{
                        repository.events.send(
                            BindAlipayAccount(
                                Error(
                                    "授权失败",
                                    -2
                                )
                            )
                        )
                    }

                } catch (e: Exception) {

                    // Failures in parsing or in the repository call end in the same Error event as
                    // a bad status.
                    repository.events.send(
                        BindAlipayAccount(
                            Error(
                                "授权失败",
                                -2
                            )
                        )
                    )
                }
            }
        }
    }

    // Cuts the key prefix off a "key=value" entry
    private fun removePrefix(prefix: String, value: String): String {
        // An entry equal to the key with no "=" makes substring throw, and the caller's catch
        // turns that into an Error event.
        return value.substring(prefix.length, value.length)
    }

    // Strips surrounding quotes from a value when requested
    private fun markEmpty(raw: String, removeQuotes: Boolean): String {
        var value = raw
        if (removeQuotes && !TextUtils.isEmpty(raw)) {
            if (raw.startsWith("\"")) {
                // This removes every quote, not only the leading one: "a"b" becomes ab.
                value = Regex("\"").replace(raw, "")
            }
            // This only matters when the value had no leading quote: abc" becomes abc.
            if (value.endsWith("\"")) {
                value = value.substring(0, value.length - 1)
            }
        }
        return value
    }

}
