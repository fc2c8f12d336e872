/*
 * Carries new-follower list items, an unviewed count, and publisher user info keyed by string.
 */
package com.melrinix.model.data.follow

import androidx.annotation.Keep
import com.melrinix.model.data.UserInfo

@Keep
data class NewFollowersResponse(
    val items: List<FollowListItem>? = null,
    val unViewedCount: Long? = null,
    val publishers: Map<String, UserInfo?>? = null,
)
