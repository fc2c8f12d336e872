/*
 * Reports whether one user is in a room and in a game; every field is nullable.
 */
package com.melrinix.model.im

import androidx.annotation.Keep

@Keep
data class IMUserRoomStatus(
    val userId: String?,
    val roomId: String?,
    val inRoom: Boolean?,
    val inGame: Boolean?
)
