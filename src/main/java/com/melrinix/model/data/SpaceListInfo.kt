/*
 * Carries one space, a list of spaces and admin users keyed by string, with every field nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SpaceListInfo(
    val space: SpaceInfo?,
    val spaces: List<SpaceInfo>?,
    val adminUsers: Map<String, UserInfo>?
)
