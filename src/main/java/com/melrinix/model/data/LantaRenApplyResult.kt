/*
 * Pairs a nullable applyMicId with a nullable Boolean result, serialized via kotlinx.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenApplyResult(
    val applyMicId: String?,
    val applyMicResult: Boolean?,
)
