/*
 * Describes one member by id, nickname, avatar and role, all as nullable strings.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SpaceMember(
    val userId: String?,
    val nickname: String?,
    val avatar: String?,
    val memberRole: String?
)
