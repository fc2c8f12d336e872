/*
 * Wraps a nullable list of IMUserRoomStatus entries so they travel as one object.
 */
package com.melrinix.model.im

import androidx.annotation.Keep

@Keep
data class ImUserRoomStatusList(
    val userRoomStatus: List<IMUserRoomStatus>?
)
