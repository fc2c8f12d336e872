/*
 * Carries one map marker's coordinates plus optional user, note, audio room and scenic details as
 * a serializable value where every property may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class that serialization relies on.
 */
@Serializable
@Keep
data class MapMarkerData(
    val markerId: String?,
    val markerType: String?,
    val longitude: Double?,
    val latitude: Double?,
    val image: String?,
    val text: String?,
    val userId: String?,
    val avatarConfig: List<String>?,
    val emojiId: String?,
    val nickname: String?,
    val avatar: String?,
    val noteId: String?,
    val noteImageNum: Int?,
    val audioRoomId: String?,
    val audioRoomTemplateId: String?,
    val audioRoomMemberNum: Int?,
    val scenicId: String?,
)
