package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Serializable payload; applyMicId is nullable, so check it before use.
 */
@j0_2
@Serializable
data class LantaRenApplyRemove(
    val applyMicId: String?,
)
