/*
 * Closes the set of note detail events, so a when expression over NoteEvent must cover every
 * subclass or have an else branch, and adding a subclass breaks such whens until they handle it.
 * Server answers wrap app.push2's Result and may arrive as Loading or Error as well as Success.
 * The actions from the comment rows carry nullable ids as plain values. Events without a payload
 * are data objects: one instance each, equal only to itself.
 */
package app.note.detail

import android.net.Uri
import app.push2.Result
import com.melrinix.model.data.NoteComment
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteReply
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.SocialPublishUser

/** The note detail events that NoteDetailFragment's view-lifecycle collector handles, with the fields it reads. */
sealed class NoteEvent {
    data class FetchNoteResult(val data: Result<NoteData>) : NoteEvent()
    data class FetchNoteCommentResult(val result: Result<Pair<Boolean, List<NoteComment>>>) : NoteEvent()
    data class FetchMoreComments(val data: List<NoteComment>?) : NoteEvent()
    /**
     * This event and the next carry a bare Pair, not a Result, so they can report only loaded
     * replies, never Loading or an error.
     */
    data class FetchPageCommentsResult(val result: Pair<String, List<NoteReply>>) : NoteEvent()
    data class FetchSecondPageComments(val result: Pair<String, List<NoteReply>>) : NoteEvent()
    /**
     * DataRefresh and ToggleLike both carry a nullable Boolean, so a handler has three cases, with
     * null apart from true and false.
     */
    data class DataRefresh(val data: Boolean?) : NoteEvent()
    data class ToggleLike(val data: Boolean?) : NoteEvent()
    data object AddComment : NoteEvent()
    data class WriteReply(val data: Pair<String, List<NoteReply>>) : NoteEvent()
    data object Start : NoteEvent()
    data class LoadMoreState(val hasMore: Boolean) : NoteEvent()
    data class LikeComment(val commentId: String?, val isLiked: Boolean?) : NoteEvent()
    data class LikeCommentWithId(val commentId: String?, val replyId: String?, val isLiked: Boolean?) : NoteEvent()
    data class DeleteComment(val commentId: String?) : NoteEvent()
    data class DeleteReply(val commentId: String?, val replyId: String?) : NoteEvent()
    data object NoteDeleted : NoteEvent()
    data class Shared(val result: Result<ShareData>) : NoteEvent()
    data class TopComment(val commentId: String?, val isTop: Boolean) : NoteEvent()
    data class ShowCommentMore(val item: NoteComment) : NoteEvent()
    data class DisplayReportDialog(val commentId: String?, val item: NoteReply) : NoteEvent()
    data class ReplyComment(val commentId: String?, val replyName: String?, val replyUser: SocialPublishUser?) : NoteEvent()
    data class PlayCommentAudio(val commentId: String?, val recordUrl: String?, val audioUrl: String?) : NoteEvent()
    data class PlayReplyAudio(val commentId: String?, val replyId: String?, val recordUrl: String?, val audioUrl: String?) : NoteEvent()
    data class OpenUserHome(val userId: String?) : NoteEvent()
    data class OpenImage(val url: String?, val uri: Uri?) : NoteEvent()
    data class ShowComments(val commentId: String?) : NoteEvent()
    data class FetchFollowStatus(val result: Result<String>) : NoteEvent()
}
