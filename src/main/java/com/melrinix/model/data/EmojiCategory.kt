/*
 * Holds an emoji category's id, name and sort order, each possibly null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class EmojiCategory(
    val categoryId: String?,
    val categoryName: String?,
    val order: Int?
)
