/*
 * Wraps a non-null list without a default, so serialized input must contain it.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ApplyMicUsers(
    val applyMicUsers: List<LantaRenApplyAdd>
)
