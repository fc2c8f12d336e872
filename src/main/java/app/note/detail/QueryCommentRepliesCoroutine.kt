/*
 * Loads one page of replies for a note, attaches publisher profiles, liked state and remark
 * aliases to each reply, then sends them to the view model's event flow. An unsuccessful or
 * missing response, or any exception, ends the call without sending an event.
 */
package app.note.detail

import app.api.ApiManager
import app.core.ApiClients

class QueryCommentRepliesCoroutine(
    private val noteId: String,
    private val page: Int,
    private val size: Int,
    private val viewModel: NoteDetailViewModel
) {
    suspend operator fun invoke() {
        try {
            val response = ApiManager.noteApi?.queryReplies(noteId, page, size)
            if (response?.isSuccess() != true) return
            val data = response.data
            val publishers = data?.publishers
            val replies = data?.replies
            // The publisher map's keys are the user ids whose remarks are fetched.
            val userIds = publishers?.keys?.toList() ?: emptyList()
            val remarksResponse = ApiClients.getCustomService()?.queryRemarks(userIds)
            replies?.forEach { reply ->
                reply.publisher = publishers?.get(reply.pubUserId)
                reply.toPublisher = publishers?.get(reply.toUserId)
                reply.isLiked = data.likedReplyIds?.contains(reply.replyId) == true
                // When the remarks call fails or returns null, aliases stay null but the replies
                // are still sent.
                reply.publisherAlias = remarksResponse?.data?.remarks?.get(reply.pubUserId)
            }
            viewModel.eventFlow.send(
                CommentEvent.OnCommentsReply(
                    Pair(noteId, replies ?: emptyList()), false
                )
            )
        } catch (e: Exception) {
        }
    }
}
