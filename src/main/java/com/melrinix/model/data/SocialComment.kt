/*
 * Holds one comment with its text, image, counts, publisher and optional replies; most fields are
 * vars, so a held instance can be updated in place.
 */
package com.melrinix.model.data

import android.net.Uri
import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Fields without defaults, localImageUri included, must be passed explicitly, even as null.
 */
@Keep
data class SocialComment(
    // 评论ID
    val commentId: String?,
    // 评论文本
    var text: String?,
    // 图片地址
    var image: String?,
    // 点赞数
    var likedCount: Int?,
    // 回复数量
    var replyCount: Int?,
    // 发布用户ID
    var pubUserId: String?,
    // 发布地点，IP地址
    var ipAddr: String?,
    // 发布时间，UNIX时间戳
    var timestamp: Long?,
    // 是否置顶
    var isTop: Boolean = false,
    var localImageUri: Uri?,


    // 发布用户
    var publisher: SocialPublishUser?,
    var isLiked: Boolean = false,
    // 评论下的回复列表
    var replyList: ArrayList<SocialReply>? = null,
    var pageNo: Int = 0,
)
