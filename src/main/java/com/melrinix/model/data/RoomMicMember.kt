/*
 * Holds a room mic member's profile, and the defaults let decoding succeed when fields are absent.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable()
data class RoomMicMember(
    var userId: String = "",
    var avatar: String = "",
    var nickname: String = "",
    var uid: String? = null,
    val charmValue: Long? = null,
)
