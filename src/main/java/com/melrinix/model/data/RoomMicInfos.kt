package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * A missing micInfo decodes to an empty mutable list, never null.
 */
@Serializable
@j0_2
data class RoomMicInfos(
    var roomId: String? = null,
    var micInfo: MutableList<RoomMicInfo> = mutableListOf()
)
