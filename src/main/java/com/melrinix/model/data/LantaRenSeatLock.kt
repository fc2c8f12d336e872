/*
 * Carries a seat's lock state through kotlinx serialization, and both fields may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenSeatLock(
    val micPosition: Int?,
    val lockStatus: Boolean?
)
