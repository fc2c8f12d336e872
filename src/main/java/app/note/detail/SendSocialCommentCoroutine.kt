/*
 * Publishes an audio comment through the note API and reports the outcome as a CommentEvent on
 * eventFlow. On success, the returned comment is completed locally with user, time, address and
 * audio details before it is emitted. No exceptions are caught here, so a failed call or null
 * success data propagates without an event.
 */
package app.note.detail

import app.api.ApiManager
import app.auth.AppResources
import app.core.AppConfig
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.NoteCommentBody

private suspend fun NoteDetailViewModel.`sendSocialCommentCoroutine`(
    noteId: String?,
    addr1: String?,
    addr2: String?,
    audioUrl: String?,
    audioDur: Long?,
    tmpLocalAddr: String?
) {
    // A null noteId is sent as an empty string, and addr1 and addr2 fill the fourth and fifth
    // slots.
    val body = NoteCommentBody(
        noteId.orEmpty(),
        null,
        null,
        addr1,
        addr2,
        audioUrl,
        audioDur
    )
    val response = ApiManager.instance.noteApi?.publishComment(body)
    if (response?.isSuccess == true) {
        val avatar = getUserInfo()?.avatar
        val name = getUserInfo()?.nickname
        // The success payload is the pair of true and a one-comment list.
        eventFlow.send(CommentEvent.OnMessageComments(
            Result.Success(data = true to listOf(
                response.data?.also { noteNoteComment ->
                    noteNoteComment.text = null
                    noteNoteComment.localImageUri = null
                    noteNoteComment.timestamp = System.currentTimeMillis()
                    noteNoteComment.publisher = SocialPublishUser(AppConfig.getCurrentUserId(), name, avatar, null)
                    noteNoteComment.province = addr1
                    noteNoteComment.city = addr2
                    noteNoteComment.pubUserId = AppConfig.getCurrentUserId()
                    // Keeps the caller's local audio path alongside the server audio URL and
                    // duration.
                    noteNoteComment.audioLocalUrl = tmpLocalAddr
                    noteNoteComment.audioDuration = audioDur
                }!!
            ))
        ))
    } else {
        // A null response, including when noteApi is null, gives code -1 and the default error
        // text.
        eventFlow.send(CommentEvent.OnMessageComments(
            Result.Error(
                message = response?.message ?: BaseApplication.instance.getString(AppResources.StringRes.default_error_message),
                code = response?.code ?: -1
            )
        ))
    }
}
