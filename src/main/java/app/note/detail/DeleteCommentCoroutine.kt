/*
 * Deletes one comment through the note API and reports on eventFlow: a delete event with the
 * comment id on success, else a toast with the server message or the generic failure text.
 */
package app.note.detail

import app.api.ApiManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.network.model.NetworkResponse
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.RequestBody.Companion.toRequestBody
import res.R

/** 删除评论 */
internal suspend fun NoteDetailViewModel.deleteCommentCoroutine(commentId: String) {
    var response: NetworkResponse<Any>? = null
    try {
        val jsonBody =
            "{\"entityId\":\"${commentId}\"}".toRequestBody()
        // A null noteApi leaves response null, so the else branch shows the generic failure text.
        response = ApiManager.instance.noteApi?.deleteComment(jsonBody)
        if (response?.isSuccess() == true) {
            eventFlow.send(CommentEvent.OnCommentsDelete(commentId))
        } else {
            eventFlow.send(
                CommentEvent.OnToast(response?.message ?: BaseApplication.instance.getString(R.string.request_failed))
            )
        }
    } catch (e: Exception) { // 异常时提示失败
        // Cancellation is rethrown so a cancelled caller ends rather than being reported as a
        // failed request.
        if (e is CancellationException) throw e
        eventFlow.send(CommentEvent.OnToast(BaseApplication.instance.getString(R.string.request_failed)))
    }
}
