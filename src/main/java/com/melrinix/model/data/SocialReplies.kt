/*
 * Bundles replies, a string-keyed publisher map and liked reply ids, all nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SocialReplies(
    val replies: List<SocialReply>?,
    val publishers: Map<String, SocialPublishUser>?,
    val likedReplyIds: List<String>?,
)
