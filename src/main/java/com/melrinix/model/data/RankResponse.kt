/*
 * Pairs a ranking list, empty if absent, with selfRanking, which has no default value.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RankResponse(
    val rankingList: List<Ranking> = arrayListOf(),
    /**
     * 后端返回自己的排名
     */
    val selfRanking: Ranking?
)
