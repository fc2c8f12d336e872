/*
 * Posts a text reply to a comment through userService. On success it fills in the returned reply
 * locally with the sent text, the current time, the current user's stored name and avatar, and the
 * replied-to user. It then sends the reply, paired with commentId, as an OnCommentsReply event so
 * the screen can add it without reloading. Any failure ends in a toast on the same channel.
 */
package app.social.detail

import app.api.ApiManager
import app.core.AppConfig
import app.media.MmkvManager
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.SocialReplyBody

/**
 * 发送评论文字的 Coroutine
 */
class SendReplyTextCoroutine(
    val commentId: String,
    val replyId: String,
    val text: String,
    val user: SocialPublishUser?,
    val viewModel: SocialDetailViewModel,
) {

    suspend fun run() {
        try {
            val body = SocialReplyBody(
                commentId, replyId, null, text,
                user?.userId, null, null, null, null
            )

            // When userService is null, response is null and the default toast is shown.
            val response = ApiManager.userService?.replyToComment(body)
            if (response != null && response.isSuccess()) {
                val replier = MmkvManager.getString("app_avatar")
                val nick = MmkvManager.getString("app_user_name")
                // A successful response with no data throws here, and the catch turns that into
                // the network-error toast.
                val data = response.data!!
                data.text = body.text
                data.timestamp = System.currentTimeMillis()
                // The publisher is built from the locally stored avatar and name, not from server
                // data.
                data.publisher = SocialPublishUser(
                    AppConfig.getCurrentUserId(), nick, replier, null)
                data.ipAddr = text
                data.pubUserId = AppConfig.getCurrentUserId()
                data.toPublisher = user
                val replies = listOf(data)
                viewModel.actionChannel.send(
                    SocialDetailEvent.OnCommentsReply(Pair(commentId, replies), true)
                )
            } else {
                val msg = response?.message ?: "网络错误"
                viewModel.actionChannel.send(SocialDetailEvent.OnToast(msg))
            }
        } catch (e: Exception) {
            var errMsg = "网络错误"
            viewModel.actionChannel.send(SocialDetailEvent.OnToast(errMsg))
        }
    }

}
