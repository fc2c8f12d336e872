/*
 * Pairs a user id with a replaceable list of badge levels.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class UserBadgeInfo(
    val userId: String?,
    var badges: List<BadgeLevel>?
)
