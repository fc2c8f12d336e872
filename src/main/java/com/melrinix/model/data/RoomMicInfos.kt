/*
 * Pairs a room id with its mic slots; an absent list decodes as empty.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RoomMicInfos(
    var roomId: String? = null,
    var micInfo: MutableList<RoomMicInfo> = mutableListOf()
)
