/*
 * Game and party room counts, their user counts and avatar strings, where any value may be null.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable
data class RoomPageStats(
    val gameRoomCount: Int?,
    val partyRoomCount: Int?,
    val gameRoomUserCount: Int?,
    val partyRoomUserCount: Int?,
    val randomAvatars: List<String>?
)
