/*
 * Pairs an rid with a favorite flag; @Keep stops code shrinking from renaming either.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class LantaRenFavoriteBody(
    val rid: String,
    val favorite: Boolean
)
