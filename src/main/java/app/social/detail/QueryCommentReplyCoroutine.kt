/*
 * Fetches the replies to one comment between two version numbers and fills in each reply's
 * publisher, addressee and liked flag from the same response. It then emits the replies paired
 * with the comment id. A non-success response or any exception sends no event at all.
 */
package app.social.detail

import app.api.ApiManager
import com.melrinix.model.data.SocialReplies
import com.melrinix.model.data.SocialReply
import com.melrinix.network.model.NetworkResponse

suspend inline fun SocialDetailViewModel.queryCommentReplyCoroutine(
    commentId: String,
    lastVersion: Int,
    version: Int
) {
    try {
        val networkResponse: NetworkResponse<SocialReplies>? =
            ApiManager.userService?.queryReplies(
                commentId,
                lastVersion,
                version
            )
        if (networkResponse?.isSuccess == true) {
            // 回复列表
            val data: List<SocialReply>? = networkResponse.data?.replies
            data?.forEach { socialReply: SocialReply ->
                socialReply.publisher = networkResponse.data?.publishers?.get(
                    socialReply.pubUserId
                )
                // toPublisher comes from the same publishers map, keyed by toUserId, so a reply to
                // someone absent from the map gets null.
                socialReply.toPublisher = networkResponse.data?.publishers?.get(
                    socialReply.toUserId
                )
                socialReply.isLiked =
                    networkResponse.data?.likedReplyIds?.contains(socialReply.replyId) == true
            }
            actionChannel.send(
                SocialDetailEvent.OnCommentsReply(
                    Pair(
                        first = commentId,
                        second = data ?: emptyList()
                    ), false
                )
            )
        }
    } catch (e: Exception) {
        return
    }
}
