/*
 * Captcha result for withdrawals, serialized under camelCase property names without JsonKey.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class WithdrawCaptchaParam(
    val lotNumber: String,
    val passToken: String,
    val genTime: String,
    val captchaOutput: String
)
