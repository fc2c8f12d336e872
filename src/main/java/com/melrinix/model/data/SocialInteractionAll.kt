/*
 * Carries interaction entries, the users they came from, and an unviewed count.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SocialInteractionAll(
    val socialMessageOutputs: List<SocialInteractionOutput>?,
    val fromUsers: List<SocialPublishUser>?,
    val unViewedCount: Long?
)
