/*
 * Holds one reply to a note: its text, an optional image given as a link or a local Uri, an
 * optional voice clip, its like state, location, and the replying and replied-to users.
 */
package com.melrinix.model.data

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class NoteReply(
    val replyId: String?,
    var pubUserId: String?,       //回复用户ID
    var text: String?,            //回复内容
    var image: String?,            //评论图片链接
    var likedCount: Int?,
    var province: String?,
    var city: String?,
    var timestamp: Long?,
    var toUserId: String?,      //被回复用户ID
    var localImageUri: Uri?,      //评论图片Uri
    var publisher:SocialPublishUser?,               //评论发布者
    var toPublisher:SocialPublishUser?,               //被评论者
    var isLiked:Boolean=false,              //是否点赞
    var ipLocation:String?,
var audioLocalUrl: String? = null,
    val audioUrl: String? = null,   //评论语音url链接
    var audioDuration: Long? = null,
    var audioText: String? = null //评论语音内容
){
    /**
     * copy() leaves this null on the new instance, so set it again after copying.
     */
    var publisherAlias: String?=null          //评论发布者个性化昵称，不参与 equals/hashCode/toString
}
