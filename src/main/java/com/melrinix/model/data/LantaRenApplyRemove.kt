/*
 * Carries a single nullable applyMicId as a kotlinx-serializable data class that shrinkers keep.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenApplyRemove(
    val applyMicId: String?,
)
