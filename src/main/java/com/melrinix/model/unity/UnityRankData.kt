/*
 * Serializable single-field wrapper for a non-null integer rank, kept from shrinking.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityRankData(
    val rank: Int
)
