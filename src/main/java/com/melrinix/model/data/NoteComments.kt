/*
 * Groups comments with a string-keyed publisher map and liked comment ids.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class NoteComments(
    val comments: List<NoteComment>?,
    val publishers: Map<String, SocialPublishUser>?,
    val likedCommentIds: List<String>?
)
