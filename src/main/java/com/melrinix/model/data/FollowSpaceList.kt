/*
 * Pairs a nullable SpaceInfo list with a nullable map from String keys to UserInfo.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class FollowSpaceList(
    val followSpaceServers: List<SpaceInfo>?,
    val serverUsers: Map<String, UserInfo>?
)
