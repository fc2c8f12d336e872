/*
 * Holds follow list items together with UserInfo objects keyed by string.
 */
package com.melrinix.model.data.follow

import com.melrinix.model.data.UserInfo
import androidx.annotation.Keep

@Keep
data class FollowListResponse(
    val users: List<FollowListItem>? = null,
    val publishers: Map<String, UserInfo>? = null,
)
