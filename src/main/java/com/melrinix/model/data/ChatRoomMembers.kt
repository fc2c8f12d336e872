package com.melrinix.model.data

import j.j0_2
import u30.b0_2

/**
 * Nothing ties memberCount to members.size; it may be null or differ.
 */
@b0_2
@j0_2
data class ChatRoomMembers(
    val members: List<RoomMember> = arrayListOf(),
    var memberCount: Int? = null
)
