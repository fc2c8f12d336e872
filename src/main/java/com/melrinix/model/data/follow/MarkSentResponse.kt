/*
 * Carries a single unlocked flag, nullable and defaulting to null.
 */
package com.melrinix.model.data.follow

import androidx.annotation.Keep

@Keep
data class MarkSentResponse(
    val unlocked: Boolean? = null,
)
