/*
 * Carries a seat invite through kotlinx serialization, and all three fields may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenSeatInvite(
    val micPosition: Int?,
    val inviteMicId: String?,
    val operatorUser: String?
)
