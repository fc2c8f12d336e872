/*
 * Pins or unpins one comment through the note API; on success it emits a top event with the
 * comment id and the requested isTop, otherwise a toast with the server message or the generic
 * failure text.
 */
package app.note.detail

import app.api.ApiManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody
import res.R

/** 置顶评论 */
internal suspend fun NoteDetailViewModel.topCommentCoroutine(
    messageId: String,
    commentId: String,
    isTop: Boolean,
) {
    var response: NetworkResponse<Any>? = null
    try {
        val jsonBody =
            "{\"messageId\":\"${messageId}\",\"commentId\":\"${commentId}\",\"isTop\":${isTop}}".toRequestBody()
        response = ApiManager.instance.noteApi?.topComment(jsonBody)
        if (response?.isSuccess() == true) {
            eventFlow.send(CommentEvent.OnCommentsTop(commentId, isTop))
        } else {
            eventFlow.send(
                CommentEvent.OnToast(response?.message ?: BaseApplication.instance.getString(R.string.request_failed))
            )
        }
    } catch (e: Exception) { // 异常时提示请求失败
        eventFlow.send(CommentEvent.OnToast(BaseApplication.instance.getString(R.string.request_failed)))
    }
}
