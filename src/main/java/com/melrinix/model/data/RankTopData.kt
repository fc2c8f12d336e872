package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * 榜单类型
 */
@Keep
data class RankTopData(
    /**
     * 榜单类型
     */
    val tops: List<TopRankTypeData>?
)
