/*
 * Holds a page of messages with paging totals, a string-keyed publisher map and liked message ids.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SocialMessage(
    val totalPages: Int,
    val totalElements: Int,
    val empty: Boolean,
    val messages: List<SocialContent>?,
    val publishers: Map<String, SocialPublishUser>?,
    val likedMessageIds: List<String>?
)
