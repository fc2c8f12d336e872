package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so handle a null applyMicResult separately from false.
 */
@j0_2
@Serializable
data class LantaRenApplyResult(
    val applyMicId: String?,
    val applyMicResult: Boolean?,
)
