/*
 * Carries a reply to a comment; only province and city have defaults, so every other field must be
 * passed.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class SocialReplyBody(
    val commentId: String,
    val text: String?,
    val image: String?,
    val ipAddr: String?,
    val toUserId: String?,
    val province: String? = null,
    val city: String? = null,
    val audioUrl: String?,
    val audioDuration: Long?
)
