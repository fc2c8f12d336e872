/*
 * Carries following, follower and mutual counts; each defaults to null when not supplied.
 */
package com.melrinix.model.data.follow

import androidx.annotation.Keep

@Keep
data class ProfileStatsResponse(
    val followingCount: Long? = null,
    val followersCount: Long? = null,
    val mutualCount: Long? = null,
)
