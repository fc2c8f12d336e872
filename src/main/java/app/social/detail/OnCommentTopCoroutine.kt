/*
 * Pins or unpins a comment through the user service and turns the outcome into one
 * SocialDetailEvent on actionChannel: OnCommentsTop on success, a toast otherwise.
 */
package app.social.detail

import app.api.ApiManager
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody

suspend inline fun SocialDetailViewModel.onCommentTopCoroutine(
    messageId: String,
    commentId: String,
    isTop: Boolean
) {
    return try {
        val service = ApiManager.userService
        // The body is hand-built JSON with isTop left unquoted as a boolean; a null service leaves
        // the response null, which falls through to the toast.
        val networkResponse: NetworkResponse<*>? = service?.topComment(
            ( "{\"messageId\":\"" + messageId + "\",\"commentId\":\"" + commentId + "\",\"isTop\":" + isTop + "}" ).toRequestBody()
        )
        if (networkResponse?.isSuccess == true) {
            actionChannel.send(SocialDetailEvent.OnCommentsTop(commentId, isTop))
        } else {
            val message = networkResponse?.message ?: "网络错误"
            actionChannel.send(SocialDetailEvent.OnToast(message))
        }
    } catch (e: Exception) {
        // Any exception ends the call with the fallback toast.
        actionChannel.send(SocialDetailEvent.OnToast("网络错误"))
    }
}
