/*
 * Publishes a reply through the note API and reports the outcome on eventFlow. A null or
 * unsuccessful response becomes a CommentEvent.OnToast with the server message or localized
 * send-failed text. Any exception along the way also becomes an OnToast with that localized text.
 * On success the returned reply is filled with local values and sent as OnCommentsReply, pairing
 * noteId with a one-item list and flagged true.
 */
package app.note.detail

import app.api.ApiManager
import app.auth.AppResources
import app.core.AppConfig
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteReply
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.request.SocialReplyBody

@Suppress("KotlinConstantConditions")
suspend fun NoteDetailViewModel.sendNoteReplyCoroutine(
    noteId: String,
    text: String,
    user: SocialPublishUser?,
    province: String?,
    city: String?
) {
    val comments = eventFlow
    try {
        // noteId is sent as commentId. toUserId is taken from user and stays null when no user is
        // given.
        val body = SocialReplyBody(
            commentId = noteId,
            text = text,
            toUserId = user?.userId,
            province = province,
            city = city,
            image = null,
            ipAddr = null,
            audioUrl = null,
            audioDuration = null,
        )
        val response = ApiManager.instance.noteApi?.publishReply(body)
        if (response == null || !response.isSuccess) {
            comments.send(
                CommentEvent.OnToast(
                    response?.message ?: BaseApplication.getInstance()
                        .getString(AppResources.StringRes.sendFailed)
                )
            )
            return
        }
        val avatar = getUserInfo()?.avatar
        val nickname = getUserInfo()?.nickname
        // Local text, time, publisher, location and user ids are written over the returned reply,
        // and toPublisher is set to user so the reply shows who it answers.
        val reply: NoteReply? = response.data?.apply {
            this.text = text
            timestamp = System.currentTimeMillis()
            publisher = SocialPublishUser(
                AppConfig.currentUserId,
                nickname,
                avatar,
                null
            )
            this.province = province
            this.city = city
            this.pubUserId = AppConfig.currentUserId
            this.toPublisher = user
        }
        comments.send(
            CommentEvent.OnCommentsReply(
                noteId to listOf(reply!!),
                true
            )
        )
    } catch (e: Exception) {
        // Any exception from the request or the steps after it ends here with the fallback text
        // only, not the server message.
        comments.send(
            CommentEvent.OnToast(
                BaseApplication.getInstance().getString(AppResources.StringRes.sendFailed)
            )
        )
    }
}
