/*
 * Request body that pairs a space id with the desired follow status.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class SpaceFollowBody(
    val spaceId: String,
    val followStatus: Boolean
)
