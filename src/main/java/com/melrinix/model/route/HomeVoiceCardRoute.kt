package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Both ids are required; decoding fails unless roomId and audioRoomTemplateId are present.
 */
@Serializable
@j0_2
data class HomeVoiceCardRoute(
    val roomId: String,
    val audioRoomTemplateId: String,
)
