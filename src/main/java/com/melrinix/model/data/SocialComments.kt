/*
 * Groups comments with publishers keyed by string and the liked comment ids.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SocialComments(
    val comments: List<SocialComment>?,
    val publishers: Map<String, SocialPublishUser>?,
    val likedCommentIds: List<String>?
)
