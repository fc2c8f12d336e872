/*
 * Plain holder for one badge's full details and progress, plus its series nodes; every field may
 * be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class or its members.
 */
@Keep
data class BadgeDetailInfo(
    val badgeId: String?,
    val name: String?,
    val gameType: String?,
    val gameName: String?,
    val threshold: Int?,
    val description: String?,
    val unlocked: Boolean?,
    val currentProgress: Int?,
    val progressUnit: String?,
    val icon: String?,
    val lockIcon: String?,
    val seriesNodes: List<BadgeSeriesNode>?,
)
