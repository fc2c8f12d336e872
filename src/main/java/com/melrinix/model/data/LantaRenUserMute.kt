/*
 * Serializable pair of a user ID and a mute flag, both of which may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenUserMute(
    val userId: String?,
    val muteStatus: Boolean?
)
