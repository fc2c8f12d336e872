/*
 * Publishes a comment on a note through the note API and reports the outcome on the view model's
 * eventFlow as a CommentEvent.OnMessageComments. On failure it sends a Result.Error with the
 * server message, or localized send-failed text, and the server code or -1. On success it fills
 * the returned comment with local details and sends it as a one-item Success list paired with
 * true.
 */
package app.note.detail

import android.net.Uri
import app.api.ApiManager
import app.auth.AppResources
import app.core.AppConfig
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteComment
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.NoteCommentBody

suspend fun NoteDetailViewModel.sendCommentCoroutine(
    noteId: String,
    content: String,
    reference: String?,
    province: String?,
    city: String?,
    imageUri: Uri
) {
    val body = NoteCommentBody(
        noteId = noteId,
        text = content,
        image = reference,
        province = province,
        city = city,
        audioUrl = null,
        audioDuration = null,
    )
    // A null noteApi gives a null response, which the check below treats the same as an
    // unsuccessful one.
    val response = ApiManager.instance.noteApi?.publishComment(body)

    val comments = eventFlow
    if (response == null || !response.isSuccess) {
        comments.send(
            CommentEvent.OnMessageComments(
                Result.Error(
                    response?.message ?: BaseApplication.getInstance()
                        .getString(AppResources.StringRes.sendFailed),
                    response?.code ?: -1
                )
            )
        )
        return
    }
    val avatar = getUserInfo()?.avatar
    val nickname = getUserInfo()?.nickname
    // The returned comment is changed in place, so the sent item carries the typed text, the
    // picked image Uri, the send time, the location and the current user as publisher.
    val comment: NoteComment? = response.data?.apply {
        text = body.text
        this.localImageUri = imageUri
        timestamp = System.currentTimeMillis()
        publisher = SocialPublishUser(
            AppConfig.currentUserId,
            nickname,
            avatar,
            null
        )
        this.province = province
        this.city = city
        pubUserId = AppConfig.currentUserId
    }

    comments.send(
        CommentEvent.OnMessageComments(
            Result.Success(
                true to listOf(comment!!)
            )
        )
    )
}
