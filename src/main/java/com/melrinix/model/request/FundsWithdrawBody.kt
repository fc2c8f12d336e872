package com.melrinix.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field may be null; captchaParams uses WithdrawCaptchaParam, not the snake_case CaptchaParam.
 */
@Keep
data class FundsWithdrawBody(
    val payChannel: String?,
    val withdrawAmount: Float?,

    @JsonKey("captchaParams")
    val captchaParams: WithdrawCaptchaParam?
)
