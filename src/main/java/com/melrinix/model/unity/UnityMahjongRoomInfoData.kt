/*
 * Serializable room state: an integer room id plus integer microphone and speaker values, all
 * non-null and required when decoding.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityMahjongRoomInfoData(
    val roomId: Int,

    val micOn: Int,
    val speakerOn: Int,
)
