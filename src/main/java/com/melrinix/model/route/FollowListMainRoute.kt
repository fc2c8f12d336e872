/*
 * Serializable route to the follow list of a user; the initial tab defaults to the mutual-follower
 * type's text.
 */
package com.melrinix.model.route

import com.melrinix.model.data.FollowType
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FollowListMainRoute(
    val userId: String?,
    val initialTab: String = FollowType.MUTUAL_FOLLOWER.text,
)
