/*
 * Posts a reply to a comment and sends the server's returned reply back to the view model, keyed
 * by the parent comment id. The returned reply is patched with the sent text, the local image uri,
 * the local time, the current user's profile and the user being replied to. A failed or missing
 * response becomes a toast event rather than an error result. Exceptions are not caught here, so
 * they reach the caller.
 */
package app.social.detail

import android.net.Uri
import app.api.ApiManager
import app.core.AppConfig
import app.media.MmkvManager
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.SocialReplyBody

suspend fun publishReplyCoroutine(
    commentId: String,
    replyText: String,
    rootCommentId: String,
    userIp: String,
    replyToUser: SocialPublishUser?,
    viewModel: SocialDetailViewModel,
    imageUri: Uri?
) {
    // A null replyToUser sends a null target user id.
    val body = SocialReplyBody(commentId, replyText, rootCommentId, userIp, replyToUser?.userId, null, null, null, null)
    val response = ApiManager.userService?.replyToComment(body)
    if (response?.isSuccess() == true) {
        response.data?.apply {
            this.text = body.text
            this.localImageUri = imageUri
            this.timestamp = System.currentTimeMillis()
            this.publisher = SocialPublishUser(
                AppConfig.currentUserId,
                MmkvManager.getString("app_user_name"),
                MmkvManager.getString("app_avatar"),
                null
            )
            this.ipAddr = userIp
            this.pubUserId = AppConfig.currentUserId
            this.toPublisher = replyToUser
        }
        // The reply is sent as a one-item list under commentId. A null data makes !! throw to the
        // caller.
        viewModel.actionChannel.send(
            SocialDetailEvent.OnCommentsReply(
                Pair(commentId, listOf(response.data!!)),
                true
            )
        )
    } else {
        // This also covers a null userService, which gives a null response and the fallback
        // message.
        viewModel.actionChannel.send(SocialDetailEvent.OnToast(response?.message ?: "网络错误"))
    }
}
