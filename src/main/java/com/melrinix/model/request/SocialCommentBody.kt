/*
 * Carries a comment on a social message; province and city default to null when omitted.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class SocialCommentBody(
    val messageId: String,
    val text: String?,
    val image: String?,
    val ipAddr: String?,
    val province: String? = null,
    val city: String? = null
)
