/*
 * Requests one page of a message's comments with a page size of 30. It attaches each comment's
 * publisher and liked flag from lookup data in the same response, then emits a has-more flag
 * followed by the comment list on actionChannel. A failed response or an exception becomes an
 * error Result, with code -1 when no code is known.
 */
package app.social.detail

import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.SocialComment
import com.melrinix.model.data.SocialComments
import com.melrinix.network.model.NetworkResponse

suspend inline fun SocialDetailViewModel.queryAllMessageCommentCoroutine(
    messageId: String,
    page: Int
) {
    return try {
        val service = ApiManager.userService
        val networkResponse: NetworkResponse<SocialComments>? =
            service?.queryComments(messageId, page, 30)
        // 评论列表
        if (networkResponse?.isSuccess == true) {
            val data: List<SocialComment>? = networkResponse.data?.comments
            // Each comment is changed in place. A missing publisher entry leaves publisher null,
            // and isLiked is true only when likedCommentIds exists and contains the comment's id.
            data?.forEach { socialComment: SocialComment ->
                socialComment.publisher = networkResponse.data?.publishers?.get(
                    socialComment.pubUserId
                )
                socialComment.isLiked =
                    networkResponse.data?.likedCommentIds?.contains(socialComment.commentId) == true
            }
            if (!data.isNullOrEmpty()) {
                // A full page means more may follow: 30 comments gives true and 12 gives false,
                // while an empty or null list gives false.
                actionChannel.send(SocialDetailEvent.OnMessageCommentsMore(data.size >= 30))
            } else {
                actionChannel.send(SocialDetailEvent.OnMessageCommentsMore(false))
            }
            actionChannel.send(
                SocialDetailEvent.OnMessageComments(
                    Result.Success(
                        Pair(false, data ?: emptyList())
                    )
                )
            )
        } else {
            actionChannel.send(
                SocialDetailEvent.OnMessageComments(
                    Result.Error(
                        message = networkResponse?.message ?: "网络错误",
                        code = networkResponse?.code ?: -1
                    )
                )
            )
        }
    } catch (e: Exception) {
        actionChannel.send(
            SocialDetailEvent.OnMessageComments(
                Result.Error(
                    message = "网络错误",
                    code = -1
                )
            )
        )
    }
}
