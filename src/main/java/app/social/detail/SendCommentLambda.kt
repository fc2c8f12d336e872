/*
 * Posts a comment on a message and turns the returned comment into a one-item OnMessageComments
 * success, paired with true. Before it is sent, fields the client already knows are filled in on
 * that comment. These are the text, the local image URI, the current time, the IP address and a
 * publisher built from the current user id plus the nickname and avatar stored in MMKV. A failed
 * response sends an Error with the server's message and code, or a fixed text and -1. Exceptions
 * from commentToMessage are not caught here and propagate to the caller.
 */
package app.social.detail

import android.net.Uri
import app.api.ApiManager
import app.core.AppConfig
import app.media.MmkvManager
import app.push2.Result
import com.melrinix.model.data.SocialComment
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.SocialCommentBody

class SendCommentLambda(
    val messageId: String,
    val replyToId: String,
    val content: String,
    val ipAddr: String,
    val viewModel: SocialDetailViewModel,
    val imageUri: Uri?,
) {
    suspend operator fun invoke() {
        // imageUri is not part of the request body; only the local comment object carries it.
        val body = SocialCommentBody(messageId, replyToId, content, ipAddr)
        val data = ApiManager.userService?.commentToMessage(body)
        if (data?.isSuccess() == true) {
            val avatar = MmkvManager.getString("app_avatar")
            val nickname = MmkvManager.getString("app_user_name")
            // fill in locally known fields of the created comment
            val comment = (data.data as? SocialComment)?.also {
                it.text = body.text
                it.localImageUri = imageUri
                // This overwrites any timestamp from the response with the device's clock at the
                // moment the response arrives.
                it.timestamp = System.currentTimeMillis()
                val user = SocialPublishUser(
                    AppConfig.currentUserId,
                    nickname,
                    avatar,
                    null
                )
                it.publisher = user
                it.ipAddr = ipAddr
                it.pubUserId = AppConfig.currentUserId

            }
            viewModel.actionChannel.send(
                SocialDetailEvent.OnMessageComments(
                    Result.Success(
                        Pair(
                            true,
                            listOf(comment!!)
                        )
                    )
                )
            )
        } else {
            viewModel.actionChannel.send(
                SocialDetailEvent.OnMessageComments(
                    Result.Error(
                        data?.message ?: "网络错误",
                        data?.code ?: -1
                    )
                )
            )
        }
    }
}
