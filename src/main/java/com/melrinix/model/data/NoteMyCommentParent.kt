/*
 * Groups comment-and-note items with a publisher map and liked note ids.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class NoteMyCommentParent(
    val items: List<NoteMyCommentItem>?,
    val publishers: Map<String, SocialPublishUser>?,
    val likedNoteIds: List<String>?
)
