/*
 * Deletes one comment on the server and tells the screen to drop it only after the response
 * reports success. A failed response or a null userService shows the server message or a
 * network-error toast instead.
 */
package app.social.detail

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun SocialDetailViewModel.onCommentDelete(commentId: String) {
    try {
        val json = "{\"entityId\":\"$commentId\"}"
        val body = json.toRequestBody()

        val response = ApiManager.instance.userService?.deleteComment(body)

        if (response?.isSuccess() == true) {
            actionChannel.send(SocialDetailEvent.OnCommentsDelete(commentId))
        } else {
            actionChannel.send(SocialDetailEvent.OnToast(response?.message ?: "网络错误"))
        }
    } catch (e: Exception) {
        // 请求异常时提示网络错误
        actionChannel.send(SocialDetailEvent.OnToast("网络错误"))
    }
}
