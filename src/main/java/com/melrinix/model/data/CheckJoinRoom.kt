/*
 * Serializable pair of a nullable join flag and a nullable reason string.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CheckJoinRoom(val canJoin: Boolean?, val reason: String?)
