package app.note.detail

import app.api.ApiManager
import app.auth.AppResources
import app.core.ApiClients
import app.follow.FollowMutualNotifier
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteComment
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody

class NoteDetailViewModel {

    class FollowToggleFlow(
        private val follow: Boolean,
        private val userId: String
    ) : suspend (FlowCollector<NetworkResponse<FollowResponse?>?>) -> Unit {

        override suspend operator fun invoke(
            flowCollector: FlowCollector<NetworkResponse<FollowResponse?>?>
        ) {
            var result: NetworkResponse<FollowResponse?>? = null

            val apiService = ApiClients.customService
            if (apiService != null) {
                val body = TargetUserIdBody(userId)
                result =
                    if (follow) apiService.followUser(body) else apiService.unfollowUser(body)
            }

            // This emits null when customService is null, which FollowResultHandler treats as a
            // failure.
            flowCollector.emit(result)
        }
    }

    class FollowToggleErrorHandler :
        suspend (FlowCollector<NetworkResponse<FollowResponse?>?>, Throwable) -> Unit {
        override suspend operator fun invoke(
            flowCollector: FlowCollector<NetworkResponse<FollowResponse?>?>,
            throwable: Throwable
        ) {
            // A null emit makes FollowResultHandler report the default message with code -1.
            flowCollector.emit(null)
        }
    }

    class FollowResultHandler(
        private val userId: String,
        private val viewModel: NoteDetailViewModel
    ) : suspend (NetworkResponse<FollowResponse?>?) -> Unit {
        override suspend operator fun invoke(result: NetworkResponse<FollowResponse?>?) {
            val channel = viewModel.eventFlow
            if (result != null && result.isSuccess) {
                // The mutual state is updated before the event is sent, so collectors of
                // OnNoteRelation see it already applied.
                FollowMutualNotifier.updateMutualState(userId, result.data?.relation)

                channel.send(CommentEvent.OnNoteRelation(Result.Success(result.data?.relation)))
            } else {
                val msg = result?.message ?: "网络错误"
                val code = result?.code ?: -1
                channel.send(CommentEvent.OnNoteRelation(Result.Error(msg, code)))
            }
        }
    }


    class MessageDeleter(
        private val entityId: String,
        private val viewModel: NoteDetailViewModel
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            var result: NetworkResponse<Void?>? = null

            try {
                val noteApi = ApiManager.noteApi
                result = if (noteApi != null) {
                    val body = "{\"entityId\":\"$entityId\"}".toRequestBody()
                    noteApi.deleteNote(body)
                } else {
                    null
                }
            } catch (e: Exception) {
                // If the request throws, no event is sent, so there is neither a delete event nor
                // a toast. A missing noteApi instead gives a null result and the request_failed
                // toast.
                return
            }

            // 反馈删除结果
            try {
                val channel = viewModel.eventFlow
                if (result != null && result.isSuccess) {
                    channel.send(CommentEvent.OnMessageDelete)
                } else {
                    val msg = result?.message
                        ?: BaseApplication.getInstance().getString(AppResources.StringRes.request_failed)
                    channel.send(CommentEvent.OnToast(msg))
                }
            } catch (e: Exception) {

            }
        }
    }

    class CommentLikeToggler(
        private val comment: NoteComment,
        private val viewModel: NoteDetailViewModel
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // The target is computed once, so the optimistic event, the request body and the
            // success toast all use the same value, and the revert below can restore
            // comment.isLiked.
            val targetLikeState = !comment.isLiked

            // 先刷新UI体验，再调用接口
            val channel = viewModel.eventFlow
            var result: NetworkResponse<Void?>? = null
            try {
                // The UI is flipped before the request. A null commentId throws here and is
                // caught, so no request is sent.
                channel.send(CommentEvent.OnCommentsLiked(comment.commentId!!, targetLikeState))
                val noteApi = ApiManager.noteApi
                result = if (noteApi != null) {
                    val body =
                        "{\"entityId\":\"${comment.commentId}\",\"liked\":$targetLikeState}".toRequestBody()
                    noteApi.likeComment(body)
                } else {
                    null
                }
            } catch (e: Exception) {
                return
            }

            try {
                if (result != null && result.isSuccess) {
                    val key =
                        if (targetLikeState) AppResources.StringRes.like_success else AppResources.StringRes.unlike_success
                    val msg = BaseApplication.getInstance().getString(key)
                    channel.send(CommentEvent.OnToast(msg))
                } else {
                    // 撤销刚刚的体验
                    channel.send(CommentEvent.OnCommentsLiked(comment.commentId!!, comment.isLiked))
                }
            } catch (e: Exception) {
                return
            }

            try {
                // This runs only on failure and follows the revert, so a failed toggle reverts the
                // UI and then shows a toast.
                if (result == null || !result.isSuccess) {
                    val msg = result?.message
                        ?: BaseApplication.getInstance().getString(AppResources.StringRes.request_failed)
                    channel.send(CommentEvent.OnToast(msg))
                }
            } catch (e: Exception) {

            }
        }
    }
}
