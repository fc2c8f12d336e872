/*
 * Captcha result fields that Gson writes under snake_case keys such as lot_number, unlike
 * WithdrawCaptchaParam's camelCase names.
 */
package com.melrinix.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class CaptchaParam(
    @JsonKey("lot_number")
    val lotNumber: String,
    @JsonKey("pass_token")
    val passToken: String,
    @JsonKey("gen_time")
    val genTime: String,
    @JsonKey("captcha_output")
    val captchaOutput: String
)
