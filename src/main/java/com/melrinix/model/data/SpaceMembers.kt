/*
 * Wraps a nullable list of members, so a missing list can differ from an empty one.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SpaceMembers(
    val members: List<SpaceMember>?
)
