/*
 * Backs a paged list of social messages and the actions on its items, and reports results to the
 * UI as SocialEvent values on one channel that the UI collects through eventFlow. reloadMessages
 * fetches one page at a time and tracks the page counter and hasNext, so a fresh load starts again
 * at the first page and load-more stops after a short or empty page. The click handlers either
 * pass the tapped item on as an event or run a request first. Liking updates the item before the
 * request and reverts it on failure, and the space toggle lets only one request run at a time
 * through addSpaceJob.
 */
package app.social.events

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.media.Logger
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.SocialContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Number of items asked for per page; a page with fewer items than this is treated as the last
 * one.
 */
private const val PAGE_SIZE = 20

class SocialListViewModel: ViewModel() {

    /**
     * Page numbers start at 1; 0 means nothing has been requested yet, so the first request asks
     * for page 1.
     */
    private var page: Int = 0
    var totalPages: Int = 0
    var hasNext: Boolean = true
    var spaceId: String? = null
    var messages: List<SocialContent>? = null

    /**
     * A rendezvous channel: each send suspends until the collector takes the event, so events
     * arrive in the order they were sent.
     */
    private val events = Channel<SocialEvent>()
    val eventFlow = events.receiveAsFlow()

    /**
     * With loadMore false, paging restarts and the result replaces the whole list through
     * OnSocialAllList; with loadMore true, the next page is appended through OnSocialAddList. For
     * example, a first load that returns 20 items leaves page 1 with hasNext true; a load-more
     * that returns 7 leaves page 2 with hasNext false, and later load-more calls return at once.
     */
    fun reloadMessages(spaceId: String, pubUserId: String?, loadMore: Boolean, isLiked: Boolean?) {
        this.spaceId = spaceId
        if (!loadMore) {
            page = 0
            hasNext = true
        }
        if (loadMore && !hasNext) return
        viewModelScope.launch {
            // pending is true only between the increment and the arrival of the response, so an
            // exception thrown later, such as while sending events, leaves page advanced.
            var pending = false
            try {
                if (loadMore && (!hasNext)) {
                    return@launch
                }
                // The page is advanced before the request and is rolled back if the request
                // fails.
                page++
                pending = true
                // The !! on the service and on the response turns a null into an exception, which
                // the catch handles like a failed request.
                val spaceService = ApiManager.instance.userService!!
                val response = spaceService.queryMessages(spaceId, pubUserId, page,
                    PAGE_SIZE, isLiked)!!
                pending = false
                Logger.instance.println(msg = "SocialListPageSource" +
                        " ---------------------------> totalPages = ${response.data?.totalPages}")
                when {
                    // A response that needs login posts on the bus key and returns without sending
                    // a list event or changing hasNext.
                    response.isErrorNeedLogin -> {
                        Bus.with("key_login_out").suspendEmit("")
                        return@launch
                    }
                }
                val messages = response.data?.messages
                val likedIds = response.data?.likedMessageIds
                messages?.let { list ->
                    for (s in list) {
                        // publisher is only resolved for messages that name one
                        if (s.pubUserId != null) {
                            s.publisher = response.data?.publishers?.get(s.pubUserId!!)
                        }
                        s.isLiked = likedIds?.contains(s.messageId) ?: false
                    }
                }
                val size = messages?.size ?: 0
                // An empty or null page ends paging; only on page 1 does it also send an empty
                // full list, so an empty load-more sends nothing.
                if (messages.isNullOrEmpty()) {
                    hasNext = false
                    if (page == 1) events.send(SocialEvent.OnSocialAllList(null))
                } else {
                    // For example, 20 items keep hasNext true and 19 set it false.
                    hasNext = size >= PAGE_SIZE
                    if (loadMore) events.send(SocialEvent.OnSocialAddList(messages))
                    else events.send(SocialEvent.OnSocialAllList(messages))
                }
            } catch (e: Exception) {
                // On failure, load-more sends an empty append and a fresh load sends a null full
                // list.
                if (pending) page--
                if (loadMore) events.send(SocialEvent.OnSocialAddList(emptyList()))
                else events.send(SocialEvent.OnSocialAllList(null))
            }
        }
    }

    private var addSpaceJob: Job? = null
    fun onClickAddSpace(data: SocialContent?) {
        data ?: return
        // Needs a spaceId from an earlier reloadMessages call; a non-null addSpaceJob means a
        // toggle is still running, so repeated taps are ignored until onCompletion clears it.
        if (spaceId.isNullOrEmpty() || addSpaceJob != null) return
        // Read before the request, this flag chooses between add and clear and is negated in
        // OnItemInSpace; the item itself is not changed here.
        val isInSpace = data.inSpace
        addSpaceJob = flow {
            val reqBody = """{"spaceId":"$spaceId","poseId":"${data.messageId}"}"""
                .toRequestBody()
            val spaceService = ApiManager.instance.recordApi
            emit(if (!isInSpace) spaceService?.addPosePropWidget(reqBody)
            else spaceService?.clearPosePropWidget(reqBody))
        }.flowOn(Dispatchers.IO)
            .onStart { events.send(SocialEvent.OnLoading.INSTANCE) }
            .onEach { response ->
                if (response?.isSuccess == true) {
                    events.send(SocialEvent.OnItemInSpace(!isInSpace, response.data?.poseId, data.pubUserId))
                }
                else events.send(SocialEvent.OnToast(response?.message?: "移动失败"))
            }.onCompletion { addSpaceJob = null }
            .catch { events.send(SocialEvent.OnToast("移动失败")) }
            .launchIn(viewModelScope)
    }

    fun deleteMessage(messageId: String?) {
        if (messageId.isNullOrEmpty()) return
        // Runs on IO; success sends OnItemDelete with the id, and anything else sends a toast with
        // the server message or the fallback text.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val reqBody = """{"entityId":"${messageId}"}""".toRequestBody()
                val response = ApiManager.instance.userService?.deleteSocialMessage(reqBody)
                if (response?.isSuccess == true) events.send(SocialEvent.OnItemDelete(messageId))
                else events.send(SocialEvent.OnToast(response?.message ?: "网络错误"))
            } catch (e: Exception) {
                events.send(SocialEvent.OnToast("网络错误"))
            }
        }
    }

    fun onClickItem(data: SocialContent?, position: Int = -1) {
        data ?: return
        viewModelScope.launch { events.send(SocialEvent.OnClickItem(data, position)) }
    }

    fun onClickLiked(data: SocialContent?, position: Int) {
        data ?: return
        viewModelScope.launch {
            events.send(SocialEvent.OnLoading.INSTANCE)
            // The item is flipped and its count changed before the request, and OnClickLiked is
            // sent at once; a null count is taken as 0 when liking and as 1 when unliking, so
            // liking an item with a null count gives 1.
            val liked = !data.isLiked
            try {
                data.isLiked = liked
                data.likedCount = if (liked) (data.likedCount ?: 0) + 1
                else (data.likedCount ?: 1) - 1
                events.send(SocialEvent.OnClickLiked(data, position))
                val reqBody = """{"entityId":"${data.messageId}","liked":$liked}""".toRequestBody()
                val response = ApiManager.instance.userService?.likeMessage(reqBody)
                if (response?.isSuccess == true) {
                    events.send(SocialEvent.OnToast(if (liked) "点赞成功" else "取消成功"))
                }else {
                    // request failed: roll the optimistic update back
                    data.isLiked = !liked
                    data.likedCount = if (liked) (data.likedCount ?: 1) - 1
                    else (data.likedCount ?: 0) + 1
                    events.send(SocialEvent.OnClickLiked(data, position))
                    events.send(SocialEvent.OnToast(response?.message ?: "网络错误"))
                }
            } catch (e: Exception) {
                // Same revert as the failure branch, because the request can throw after the
                // optimistic state was already sent.
                data.isLiked = !liked
                data.likedCount = if (liked) (data.likedCount ?: 1) - 1
                else (data.likedCount ?: 0) + 1
                events.send(SocialEvent.OnClickLiked(data, position))
                events.send(SocialEvent.OnToast("网络错误"))
            }
        }
    }

    fun onClickAvatar(data: SocialContent?) {
        data ?: return
        viewModelScope.launch { events.send(SocialEvent.OnClickAvatar(data)) }
    }

    /**
     * The tapped View is passed on unchanged together with the item.
     */
    fun onClickMore(view: View, data: SocialContent?) {
        data ?: return
        viewModelScope.launch { events.send(SocialEvent.OnClickMore(view, data)) }
    }

    fun onClickImage(view: View, data: SocialContent?) {
        data ?: return
        viewModelScope.launch { events.send(SocialEvent.OnClickImage(view, data)) }
    }

    override fun onCleared() {
        // Closing the channel ends eventFlow for its collector.
        events.close()
        super.onCleared()
    }

}
