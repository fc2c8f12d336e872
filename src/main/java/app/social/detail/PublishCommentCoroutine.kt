/*
 * Posts a text comment to the server through the user service and reports the outcome on the view
 * model's action channel. On success, the returned comment is filled with the sent text, the local
 * clock time and the current user's profile from MMKV. It is then sent as a one-item success list
 * flagged true. An unsuccessful response, a missing service or any thrown exception becomes an
 * error event, with a fallback message and code -1 where the response gives none.
 */
package app.social.detail

import app.api.ApiManager
import app.core.AppConfig
import app.media.MmkvManager
import app.push2.Result
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.SocialCommentBody

suspend fun publishCommentCoroutine(
    targetId: String,
    text: String,
    userIp: String,
    viewModel: SocialDetailViewModel
) {
    try {
        val body = SocialCommentBody(targetId, text, null, userIp)
        val response = ApiManager.userService?.commentToMessage(body)
        if (response?.isSuccess() == true) {
            response.data?.apply {
                // The returned item is patched with the sent text, the local clock time and the
                // cached user name and avatar, not with server values.
                this!!.text = body.text
                this.timestamp = System.currentTimeMillis()
                publisher = SocialPublishUser(
                    AppConfig.currentUserId,
                    MmkvManager.getString("app_user_name"),
                    MmkvManager.getString("app_avatar"),
                    null
                )
                this.ipAddr = userIp
                pubUserId = AppConfig.currentUserId
            }
            // A null data makes !! throw, and the catch below sends an error event.
            viewModel.actionChannel.send(
                SocialDetailEvent.OnMessageComments(
                    Result.Success(
                        Pair(
                            true,
                            listOf(response.data!!)
                        )
                    )
                )
            )
        } else {
            // This is also reached when userService is null, because response is then null and
            // both fallbacks apply.
            viewModel.actionChannel.send(
                SocialDetailEvent.OnMessageComments(
                    Result.Error(
                        response?.message ?: "网络错误",
                        response?.code ?: -1
                    )
                )
            )
        }
    } catch (e: Exception) {
        // Failures are reported as an error event
        viewModel.actionChannel.send(
            SocialDetailEvent.OnMessageComments(
                Result.Error(
                    "网络错误",
                    -1
                )
            )
        )
    }
}
