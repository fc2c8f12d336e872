/*
 * Groups replies with a string-keyed publisher map and liked reply ids.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class NoteReplies(
    val replies: List<NoteReply>?,
    val publishers: Map<String, SocialPublishUser>?,
    val likedReplyIds: List<String>?
)
