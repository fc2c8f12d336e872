/*
 * Mutable model of one note comment: text, image or audio, counts, publisher, location, and an
 * optional list of replies.
 */
package com.melrinix.model.data

import android.net.Uri
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class NoteComment(
    val commentId: String?,
    var text: String?,
    var image: String?,
    var likedCount: Int?,
    var replyCount: Int?,
    var pubUserId: String?,
    var province: String?,
    var city: String?,
    var timestamp: Long?,
    var isTop: Boolean = false,
    var localImageUri: Uri?,
    var publisher: SocialPublishUser?,
    var isLiked: Boolean = false,
    var replyList: ArrayList<NoteReply>? = null,
    var pageNo: Int = 0,
    var ipLocation: String?,
    var audioLocalUrl: String? = null,
    val audioUrl: String? = null,
    var audioDuration: Long? = null,
    var audioText: String? = null
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it.
     */
    var publisherAlias: String? = null
}
