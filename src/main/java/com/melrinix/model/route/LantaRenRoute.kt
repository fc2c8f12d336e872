/*
 * Serializable pair of room and template IDs, kept through code shrinking by Keep.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenRoute(
    val roomId: String,
    val templateId: String
)
