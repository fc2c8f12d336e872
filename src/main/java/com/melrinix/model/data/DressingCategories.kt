/*
 * Wraps a nullable list of EmojiCategory entries under the field dressingSetCategories.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class DressingCategories(
    val dressingSetCategories: List<EmojiCategory>?
)
