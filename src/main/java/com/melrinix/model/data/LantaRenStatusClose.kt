/*
 * Serializable payload holding a single nullable room id, kept from shrinking.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenStatusClose(
    val roomId: String?,
)
