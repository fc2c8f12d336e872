/*
 * Wraps each note, comment and reply endpoint of the note API in a suspending call that runs it
 * through the inherited request helper and sends the outcome, as the matching NoteResult case,
 * into one shared channel. Callers get results by reading that channel, not from return values.
 * Paging methods pass back pageNo and pageSize, and like and delete methods pass back the caller's
 * flag and id, so a reader can match each result to its request.
 */
package app.lantaren

import app.api.ApiManager
import com.melrinix.model.request.NoteCommentBody
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.request.SocialReplyBody
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.result.NoteResult

class NoteRepository : BaseRepository() {

    /**
     * Nullable, so every call uses a safe call; when it is null the request lambda yields null
     * instead of reaching the network.
     */
    private val api = ApiManager.noteApi

    /**
     * Created with no capacity, so it is a rendezvous channel: each send suspends its caller until
     * some reader receives that result, and each result goes to just one reader.
     */
    val events = Channel<NoteResult>()

    /** The results channel, as the home page reads the note details from it. */
    fun noteDetailEvents() = events

    suspend fun queryNotes(
        userId: String?,
        noteIds: Array<String?>?,
        pageNo: Int,
        pageSize: Int,
        searchKey: String? = null
    ) {
        events.send(NoteResult.QueryNotes(request {
            api?.queryNotes(userId, noteIds, pageNo, pageSize, searchKey)
        }, pageNo, pageSize))
    }


    suspend fun queryScenicNotes(
        scenicId: String?,
        sortField: String?,
        pageNo: Int,
        pageSize: Int
    ) {
        events.send(NoteResult.QueryScenicNotes(request {
            // The enrichment runs only on a successful response, before the result is wrapped and
            // sent.
            api?.queryScenicNotes(scenicId, sortField, pageNo, pageSize)?.also {
                if (it.isSuccess) {
                    // fill in each note's publisher and liked state from the page data
                    it.data?.also { data ->
                        data.notes?.forEach { note ->
                            note.pubUserId?.also { userId ->
                                note.publisher = data.publishers?.get(userId)
                            }
                            // The liked flag is rebuilt from the page's id list: with likedNoteIds
                            // ["a"], note "a" gets true and note "b" gets false, and a null list
                            // makes every note false. A note without pubUserId keeps whatever
                            // publisher it already had.
                            note.liked = data.likedNoteIds?.contains(note.noteId) ?: false
                        }
                    }
                }
            }
        }, pageNo, pageSize))
    }

    suspend fun queryScenicMarker(scenicId: String?) {
        events.send(NoteResult.QueryScenicMarker(request {
            api?.queryScenicMarker(scenicId)
        }))
    }

    suspend fun queryNoteDetails(noteId: String?) {
        events.send(NoteResult.QueryNoteDetails(request {
            api?.queryNoteDetails(noteId)?.also {
                // The publisher is copied only when the response carries one, while a null liked
                // value is stored as false.
                if (it.isSuccess && it.data?.note != null) {
                    val data = it.data!!
                    if (data.publisher != null) data.note?.publisher = data.publisher
                    data.note?.liked = data.liked ?: false
                }
            }
        }))
    }

    suspend fun deleteNote(body: RequestBody, id: String? = null) {
        events.send(NoteResult.DeleteNote(request {
            api?.deleteNote(body)
        }, id))
    }

    /**
     * The liked argument is not read from the response; it is passed through unchanged, so the
     * reader learns which state the request was meant to set.
     */
    suspend fun likeToNote(body: RequestBody, liked: Boolean, id: String? = null) {
        events.send(NoteResult.LikeNote(request {
            api?.likeNote(body)
        }, liked, id))
    }

    suspend fun publishNote(body: NotePublishBody) {
        events.send(NoteResult.PublishNote(request {
            api?.publishNote(body)
        }))
    }

    suspend fun queryComments(noteId: String?, pageNo: Int, pageSize: Int) {
        events.send(NoteResult.QueryComments(request {
            api?.queryComments(noteId, pageNo, pageSize)
        }, pageNo, pageSize))
    }

    suspend fun topComment(body: RequestBody) {
        events.send(NoteResult.TopComment(request {
            api?.topComment(body)
        }))
    }

    suspend fun deleteComment(body: RequestBody, id: String? = null) {
        events.send(NoteResult.DeleteComment(request {
            api?.deleteComment(body)
        }, id))
    }

    suspend fun likeToComment(body: RequestBody, liked: Boolean, id: String? = null) {
        events.send(NoteResult.LikeComment(request {
            api?.likeComment(body)
        }, liked, id))
    }

    suspend fun publishComment(body: NoteCommentBody) {
        events.send(NoteResult.PublishComment(request {
            api?.publishComment(body)
        }))
    }

    suspend fun queryReplies(commentId: String?, pageNo: Int, pageSize: Int) {
        events.send(NoteResult.QueryReplies(request {
            api?.queryReplies(commentId, pageNo, pageSize)
        }, pageNo, pageSize))
    }

    suspend fun deleteReply(body: RequestBody, id: String? = null) {
        events.send(NoteResult.DeleteReply(request {
            api?.deleteReply(body)
        }, id))
    }

    suspend fun likeToReply(body: RequestBody, liked: Boolean, id: String? = null) {
        events.send(NoteResult.LikeReply(request {
            api?.likeReply(body)
        }, liked, id))
    }

    suspend fun publishReply(body: SocialReplyBody) {
        events.send(NoteResult.PublishReply(request() {
            api?.publishReply(body)
        }))
    }

    /**
     * After the channel is closed, any further send from these methods throws instead of
     * delivering a result.
     */
    override fun close() {
        events.close()
    }

    suspend fun findLatelyNoteImages(userId: String?, size: Int) {
        events.send(NoteResult.FindLatelyNoteImages(request() {
            api?.findLatelyNoteImages(userId, size)
        }))
    }

}
