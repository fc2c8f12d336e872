/*
 * Serializable room member list with an optional count; absent fields decode as an empty list and
 * null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChatRoomMembers(
    val members: List<RoomMember> = arrayListOf(),
    var memberCount: Int? = null
)
