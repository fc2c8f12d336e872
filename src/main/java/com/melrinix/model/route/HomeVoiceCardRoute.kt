/*
 * Serializable value pairing a room id with an audio room template id.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class HomeVoiceCardRoute(
    val roomId: String,
    val audioRoomTemplateId: String,
)
