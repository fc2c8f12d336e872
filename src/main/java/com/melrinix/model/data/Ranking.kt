/*
 * Pairs a ranked user with its rank and score, all nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Ranking(
    val user: RankUserInfo?,
    val rank: Int?,
    val score: Int?,
)
