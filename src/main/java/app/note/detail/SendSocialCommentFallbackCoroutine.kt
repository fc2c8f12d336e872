/*
 * Publishes a text comment through the note API, with an optional audio URL and address values,
 * and posts the result to eventFlow. On success, the returned comment is stamped locally with the
 * sent text, client time, current user and addresses, then emitted as a one-item list paired with
 * true. A failed response yields an error with its message and code, and any exception becomes an
 * error with code -1.
 */
package app.note.detail

import app.api.ApiManager
import app.auth.AppResources
import app.core.AppConfig
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.NoteCommentBody

private suspend fun NoteDetailViewModel.`sendSocialCommentFallbackCoroutine`(
    text: String?,
    audioUrl: String?,
    addr1: String?,
    addr2: String?,
) {
    // Any exception ends the call with an error event. This includes a successful response
    // whose data is null.
    try {
        // A null text is sent as an empty string, and that same value is later copied back onto
        // the returned comment.
        val body = NoteCommentBody(
            text.orEmpty(),
            audioUrl,
            null,
            addr1,
            addr2,
            null,
            null
        )
        // If noteApi is null, the response is null and the error branch reports code -1.
        val response = ApiManager.instance.noteApi?.publishComment(body)
        if (response?.isSuccess == true) {
            val avatar = getUserInfo()?.avatar
            val name = getUserInfo()?.nickname
            eventFlow.send(
                CommentEvent.OnMessageComments(
                    Result.Success(
                        data = true to listOf(response.data?.also {
                            it.text = body.text
                            it.timestamp = System.currentTimeMillis()
                            // The publisher is rebuilt from the current user id and the fetched
                            // nickname and avatar, overwriting the publisher that came back on the
                            // returned comment.
                            it.publisher = SocialPublishUser(AppConfig.getCurrentUserId(), name, avatar, null)
                            it.province = addr1
                            it.city = addr2
                            it.pubUserId = AppConfig.getCurrentUserId()
                        }!!)
                    )
                )
            )
        } else {
            eventFlow.send(
                CommentEvent.OnMessageComments(
                    Result.Error(
                        message = response?.message ?: BaseApplication.instance.getString(
                            AppResources.StringRes.default_error_message
                        ),
                        code = response?.code ?: -1
                    )
                )
            )
        }
    } catch (e: Exception) {
        // failures are reported as an error event
        eventFlow.send(
            CommentEvent.OnMessageComments(
                Result.Error(
                    message = e.message ?: BaseApplication.instance.getString(
                        AppResources.StringRes.default_error_message
                    ),
                    code = -1
                )
            )
        )
    }
}
