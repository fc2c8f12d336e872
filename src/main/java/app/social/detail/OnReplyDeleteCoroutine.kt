/*
 * Deletes a reply through the user service and reports back on actionChannel, sending
 * OnReplyDelete on success or a toast carrying the server message or the fallback text.
 */
package app.social.detail

import app.api.ApiManager
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody

suspend inline fun SocialDetailViewModel.onReplyDeleteCoroutine(
    commentId: String,
    replyCommentId: String
) {
    return try {
        val service = ApiManager.userService
        // Only commentId goes into the request body; replyCommentId is used only in the success
        // event.
        val networkResponse: NetworkResponse<*>? = service?.deleteReply(
            ( "{\"entityId\":\"" + commentId + "\"}" ).toRequestBody()
        )
        if (networkResponse?.isSuccess == true) {
            actionChannel.send(SocialDetailEvent.OnReplyDelete(replyCommentId, commentId))
        } else {
            val message = networkResponse?.message ?: "网络错误"
            actionChannel.send(SocialDetailEvent.OnToast(message))
        }
    } catch (e: Exception) {
        actionChannel.send(SocialDetailEvent.OnToast("网络错误"))
    }
}
