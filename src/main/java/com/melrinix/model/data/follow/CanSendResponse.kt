/*
 * Carries a can-send answer whose three fields all default to null.
 */
package com.melrinix.model.data.follow

import androidx.annotation.Keep

@Keep
data class CanSendResponse(
    val canSend: Boolean? = null,
    val unlimited: Boolean? = null,
    val reason: String? = null,
)
