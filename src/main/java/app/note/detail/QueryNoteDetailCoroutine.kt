/*
 * Fetches a note's details, adds its publisher, relation, remark alias and liked flag, and emits a
 * Success or Error content event to the view model. A login-required response instead emits on the
 * "key_login_out" bus and sends no event. Cancellation is rethrown so the coroutine stops, while
 * other exceptions become an Error with the generic request-failed message and code -1.
 */
package app.note.detail

import app.api.ApiManager
import app.auth.AppResources
import app.core.ApiClients
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.Bus
import kotlin.coroutines.cancellation.CancellationException

class QueryNoteDetailCoroutine(
    private val noteId: String,
    private val viewModel: NoteDetailViewModel
) {
    suspend operator fun invoke() {
        try {
            val response = ApiManager.noteApi?.queryNoteDetails(noteId)
            val note = if (response?.isSuccess() == true) response.data?.note else null
            when {
                // Taken only when the response succeeded and carried a note; otherwise the later
                // branches decide.
                response != null && note != null -> {
                    val data = response.data
                    data?.publisher?.let { publisher ->
                        note.publisher = publisher
                        // Relation and remark lookups each sit in runCatching, so a failure leaves
                        // that field unset without failing the detail load.
                        runCatching {
                            // A null publisher id is sent as an empty string.
                            ApiClients.getCustomService()?.queryRelation(publisher.userId ?: "")
                        }.getOrNull()?.let { relationResponse ->
                            if (relationResponse.isSuccess()) {
                                note.relation = relationResponse.data?.relation
                            }
                        }
                        runCatching {
                            ApiClients.getCustomService()?.queryRemarks(listOf(publisher.userId ?: ""))
                        }.getOrNull()?.let { remarksResponse ->
                            if (remarksResponse.isSuccess()) {
                                note.publisherAlias = remarksResponse.data?.remarks?.get(publisher.userId)
                            }
                        }
                    }
                    note.liked = response.data?.liked ?: false
                    viewModel.eventFlow.send(CommentEvent.OnMessageContent(Result.Success(note)))
                }
                response?.isErrorNeedLogin() == true -> {
                    Bus.with<String>("key_login_out").suspendEmit("")
                }
                else -> viewModel.eventFlow.send(
                    CommentEvent.OnMessageContent(
                        Result.Error(
                            response?.message ?: BaseApplication.getInstance().getString(
                                AppResources.StringRes.request_failed_message
                            ), response?.code ?: -1
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.eventFlow.send(
                CommentEvent.OnMessageContent(
                    Result.Error(
                        BaseApplication.getInstance().getString(
                            AppResources.StringRes.request_failed_message
                        ), -1
                    )
                )
            )
        }
    }
}
