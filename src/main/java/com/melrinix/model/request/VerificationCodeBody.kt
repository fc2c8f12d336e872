package com.melrinix.model.request

import j.Keep

/**
 * Carries only the mobile number, which is required and never null.
 */
@Keep
data class VerificationCodeBody(
    val mobile: String
)
