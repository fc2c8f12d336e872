/*
 * Carries message, userId and toast strings through kotlinx serialization, and each may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenSecurityResult(
    val message: String?,
    val userId: String?,
    val toast: String?
)
