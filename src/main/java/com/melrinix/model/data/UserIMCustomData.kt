/*
 * Serializable user data carrying a wealth level and badge series nodes.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserIMCustomData(
    val wealthLevel: Int?,
    val badges: List<BadgeSeriesNode>?
)
