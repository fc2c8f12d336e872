/*
 * Wraps a nullable list of EmojiCategory entries, the element type DressingCategories uses.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class EmojiCategories(
    val emojiCategories: List<EmojiCategory>?
)
