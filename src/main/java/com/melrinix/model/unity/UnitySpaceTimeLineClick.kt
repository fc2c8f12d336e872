/*
 * Serializable wrapper carrying a single non-null user id string.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnitySpaceTimeLineClick(
    val userId: String,
)
