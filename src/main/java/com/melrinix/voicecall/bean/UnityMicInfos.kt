/*
 * Serializable isInit flag with a RoomMicInfo list; neither has a default, so decoding fails if
 * either is absent.
 */
package com.melrinix.voicecall.bean

import com.melrinix.model.data.RoomMicInfo
import kotlinx.serialization.Serializable

@Serializable
data class UnityMicInfos constructor(
    var isInit: Boolean,
    var micInfos: List<RoomMicInfo>
)
