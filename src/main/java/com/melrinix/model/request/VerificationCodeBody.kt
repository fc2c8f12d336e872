/*
 * Wraps one non-null mobile string, kept intact under code shrinking by @Keep.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class VerificationCodeBody(
    val mobile: String
)
