/*
 * Holds one reply; only replyId is read-only, so the rest, including the local image Uri,
 * publisher objects and liked flag, can be set after construction.
 */
package com.melrinix.model.data

import android.net.Uri

import androidx.annotation.Keep

@Keep
data class SocialReply(
    val replyId: String?,
    var pubUserId: String?,
    var text: String?,
    var image: String?,
    var likedCount: Int?,
    var ipAddr: String?,
    var timestamp: Long?,
    var toUserId: String?, //回复给某人，可以为空

    var localImageUri: Uri?, //本地图片
    var publisher: SocialPublishUser?,
    var toPublisher: SocialPublishUser?, //回复给某人，可以为空
    var isLiked: Boolean = false, //是否点赞
)
