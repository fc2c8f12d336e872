package app.note.detail

import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.auth.AppResources
import app.core.ApiClients
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteComment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class NoteDetailViewModel : BaseViewModel() {
    private var currentPage = 0
    // 如果当前页返回消息数量不小于pageSize，则还有下一页
    var hasNext = true
    private var loadJob: Job? = null

    fun queryAllMessageComment(noteId: String?, isLoadMore: Boolean) {
        viewModelScope.launch {
            // A null or empty id returns without sending any event.
            if (noteId.isNullOrEmpty()) return@launch
            // The reset runs before the hasNext check so a refresh always goes ahead, even after
            // paging ended.
            if (!isLoadMore) {
                currentPage = 0
                hasNext = true
            }
            if (isLoadMore && !hasNext) return@launch

            try {
                if (!isLoadMore) {
                    // 非加载更多时先延时120ms
                    delay(120L)
                }
                // Pages start at 1, since currentPage is reset to 0 and incremented before the
                // request.
                currentPage++
                val data = ApiManager.noteApi?.queryComments(noteId, currentPage, pageSize)
                if (data == null || !data.isSuccess()) {
                    // A load-more failure sends a null list rather than an error, leaving already
                    // shown comments in place.
                    if (isLoadMore) {
                        eventFlow.send(CommentEvent.OnAddMessageComments(null))
                    } else {
                        eventFlow.send(CommentEvent.OnMessageComments(Result.Error(data?.message, data?.code ?: -1)))
                    }
                    return@launch
                }
                val commentInfo = data.data
                val comments = commentInfo?.comments
                val publishers = commentInfo?.publishers
                val pubUserIds = publishers?.keys?.toList() ?: emptyList()
                val dataRemarks = ApiClients.customService?.queryRemarks(pubUserIds)
                comments?.forEach { item ->
                    item.publisher = publishers?.get(item.pubUserId)
                    // A missing likedCommentIds set counts as not liked.
                    item.liked = commentInfo?.likedCommentIds?.contains(item.commentId) == true
                    item.publisherAlias = dataRemarks?.data?.remarks?.get(item.pubUserId)
                }
                // A full page means more may follow: with pageSize 20, 20 comments keeps hasNext
                // true and 19 ends paging. An exact multiple costs one extra request that returns
                // empty.
                hasNext = (comments?.size ?: 0) >= pageSize
                if (isLoadMore) {
                    eventFlow.send(CommentEvent.OnAddMessageComments(comments))
                } else {
                    val result = comments?.toMutableList() ?: mutableListOf()
                    // 末尾追加一条空数据
                    result.add(NoteComment(null, null, null, 0, 0, null, null, null, 0L, false, null, null, false, null, 0, null))
                    eventFlow.send(CommentEvent.OnMessageComments(Result.Success(Pair(false, result))))
                }

            } catch (e: Exception) {

            } finally {
                loadJob = null
            }
        }
    }

    fun onReplyDelete(publishId: String, replyId: String) {
        viewModelScope.launch {
            try {
                val data = ApiManager.noteApi?.deleteReply("""{"entityId":"$replyId"}""".toRequestBody())
                if (data?.isSuccess() == true) {
                    eventFlow.send(CommentEvent.OnReplyDelete(publishId, replyId))
                } else {
                    eventFlow.send(CommentEvent.OnToast(data?.message ?: BaseApplication.instance.getString(AppResources.StringRes.request_failed)))
                }
            } catch (e: Exception) {
                eventFlow.send(CommentEvent.OnToast(BaseApplication.instance.getString(AppResources.StringRes.request_failed)))
            }
        }
    }
}
