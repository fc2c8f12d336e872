/*
 * Carries a single nullable user id string naming the user to share.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class ShareUserObject(
    val shareUserId: String?
)
