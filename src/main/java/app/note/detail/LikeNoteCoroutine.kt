/*
 * Toggles a note's like optimistically: it emits the flipped state first so the UI updates at
 * once, then posts that value to the note API. Success gives a like or unlike toast; a failed
 * response or any exception re-emits the original state and a failure toast.
 */
package app.note.detail

import app.api.ApiManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody
import res.R

/** 点赞笔记 */
internal suspend fun NoteDetailViewModel.likeNoteCoroutine(liked: Boolean, entityId: String) {
    // The request asks for the opposite of the current state, e.g. liked=false sends "liked":true.
    val isLiked = !liked
    var response: NetworkResponse<Any>? = null
    try {
        eventFlow.send(CommentEvent.OnClickLiked(isLiked))
        val jsonBody =
            "{\"entityId\":\"${entityId}\",\"liked\":${isLiked}}".toRequestBody()
        response = ApiManager.instance.noteApi?.likeNote(jsonBody)
        if (response?.isSuccess() == true) {
            eventFlow.send(
                CommentEvent.OnToast(BaseApplication.instance.getString(if (isLiked) R.string.like_success else R.string.unlike_success))
            )
        } else { // 还原点赞数据
            // Restores the state from before the tap, also when melrinixApi is null and response
            // stays null.
            eventFlow.send(CommentEvent.OnClickLiked(liked))
            eventFlow.send(
                CommentEvent.OnToast(response?.message ?: BaseApplication.instance.getString(R.string.request_failed))
            )
        }
    } catch (e: Exception) { // 异常时还原点赞数据
        // Runs whichever step threw, so the original state is re-emitted even if the optimistic
        // event never went out.
        eventFlow.send(CommentEvent.OnClickLiked(liked))
        eventFlow.send(
            CommentEvent.OnToast(BaseApplication.instance.getString(R.string.request_failed))
        )
    }
}
