/*
 * Fetches one message's detail and reports it on the view model's action channel as an
 * OnMessageContent event. On success, the response's publisher and liked flag are copied onto the
 * message first. A login-required response emits on the "key_login_out" bus instead. Other
 * failures and thrown exceptions send an Error with the server's message and code, or a fixed text
 * and -1.
 */
package app.social.detail

import app.api.ApiManager
import app.push2.Result
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.SocialDetail

class QueryMessageLambda(val messageId: String, val viewModel: SocialDetailViewModel) {
    suspend operator fun invoke() {
        try {
            // If userService is null, data is null and control reaches the else branch, which
            // sends the fixed text with code -1.
            val data = ApiManager.userService?.queryMessageDetail(messageId)
            if (data?.isSuccess() == true && (data.data as? SocialDetail)?.message != null) {
                val message = (data.data as? SocialDetail)?.message
                val publish = (data.data as? SocialDetail)?.publisher
                if (publish != null && message != null) {
                    message.publisher = publish
                }
                if (message != null) {
                    // A missing liked value counts as false.
                    message.isLiked = (data.data as? SocialDetail)?.liked ?: false
                    viewModel.actionChannel.send(SocialDetailEvent.OnMessageContent(Result.Success(message)))
                }
            } else {

                // This branch sends nothing on actionChannel, so the view model receives no event
                // for this response.
                if (data?.isErrorNeedLogin() == true) {
                    Bus.with<String>("key_login_out").suspendEmit("")
                } else {
                    viewModel.actionChannel.send(
                        SocialDetailEvent.OnMessageContent(
                            Result.Error(
                                data?.message ?: "网络错误",
                                data?.code ?: -1
                            )
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // failures are reported as an error event with code -1
            viewModel.actionChannel.send(
                SocialDetailEvent.OnMessageContent(
                    Result.Error(
                        "网络错误",
                        -1
                    )
                )
            )
        }
    }
}
