/*
 * Serializable holder for one nullable room name, retained through code shrinking.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RandomRoomName(val randomRoomName: String?)
