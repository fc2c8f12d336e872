/*
 * Toggles a reply's like optimistically, emitting the flipped state keyed by entityId and reply id
 * before posting it to the note API. Success gives a like or unlike toast; a failed response
 * re-emits the original state and shows the server message or a failure text.
 */
package app.note.detail

import app.api.ApiManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteReply
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody
import res.R

/** 点赞回复 */
internal suspend fun NoteDetailViewModel.likeReplyCoroutine(reply: NoteReply, entityId: String) {
    val isLiked = !reply.isLiked
    var response: NetworkResponse<Any>? = null
    try {
        eventFlow.send(
            CommentEvent.OnReplyLiked(
                entityId,
                reply.replyId!!,
                isLiked,
            )
        )
        val jsonBody =
            "{\"entityId\":\"${reply.replyId}\",\"liked\":${isLiked}}".toRequestBody()
        response = ApiManager.instance.noteApi?.likeReply(jsonBody)
        if (response?.isSuccess() == true) {
            eventFlow.send(
                CommentEvent.OnToast(BaseApplication.instance.getString(if (isLiked) R.string.like_success else R.string.unlike_success))
            )
        } else { // 还原点赞数据
            // !isLiked equals the original reply.isLiked, undoing the optimistic event.
            eventFlow.send(
                CommentEvent.OnReplyLiked(
                    entityId,
                    reply.replyId!!,
                    !isLiked,
                )
            )
            eventFlow.send(
                CommentEvent.OnToast(response?.message ?: BaseApplication.instance.getString(R.string.request_failed))
            )
        }
    } catch (e: Exception) { // 异常时还原点赞数据
        val replyId = reply.replyId
        // Rollback happens only if no response was assigned yet. A reply with a null replyId
        // throws at the first replyId!!, before any event, and this check then sends nothing, so
        // no event or toast appears.
        if (response == null && replyId != null) {
            eventFlow.send(
                CommentEvent.OnReplyLiked(
                    entityId,
                    replyId,
                    !isLiked,
                )
            )
            eventFlow.send(
                CommentEvent.OnToast(BaseApplication.instance.getString(R.string.request_failed))
            )
        }
    }
}
