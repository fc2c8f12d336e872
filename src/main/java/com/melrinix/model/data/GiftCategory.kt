/*
 * Serializable gift category record; every field defaults to null, so keys absent from the input
 * still decode.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GiftCategory(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val selectedIcon: String? = null,
    val unselectedIcon: String? = null
)
