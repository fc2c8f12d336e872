/*
 * Backs a note list screen: it loads notes page by page, attaches each note's publisher, relation,
 * alias and liked state, and handles like, delete, follow and share actions against the note and
 * custom services. Every action reports back by sending NoteEvent values into one rendezvous
 * channel. The init block collects that channel and routes each event kind into its own unbounded
 * channel, exposed as a flow for the page; toast events are shown directly. Paging state (page,
 * hasNext, queryJob) is shared across calls to queryNoteList, so refreshes and load-mores must all
 * go through it. The short wrappers at the end forward to the action methods.
 */
package footprint2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.follow.FollowMutualNotifier
import app.push2.Result
import app.res.R
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.QueryRelationsBody
import com.melrinix.model.data.follow.TargetUserIdBody
import footprint.NoteEvent
import app.push2.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class FootprintListViewModel : ViewModel() {

    /**
     * Rendezvous channel: each send suspends until the collector in init takes the event. Because
     * eventFlow comes from receiveAsFlow, each event reaches only one collector, so any extra
     * collector of eventFlow would split events with init.
     */
    private val eventChannel = Channel<NoteEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    var selectedPosition: Int = -1     // 点击的分享item

    var notes: List<NoteData>? = null //全局笔记信息缓存
    var loadingState: Boolean? = null // 请求状态

    /**
     * Sends Loading first, then exactly one Success or Error. The note passed in travels only with
     * Success, and an empty userId ends in an error without calling the service.
     */
    fun generateShareData(userId: String?, data: NoteData?) {
        viewModelScope.launch {
            try {
                // 初始Loading
                eventChannel.send(NoteEvent.NoteShare(Result.Loading, null))

                val response = if (!userId.isNullOrEmpty()) {
                    ApiClients.getCustomService()?.generateShareData("USER_NOTE", userId)
                } else {
                    eventChannel.send(NoteEvent.NoteShare(Result.Error("动态ID为空"), null))
                    return@launch
                }

                // A successful response without shareData still counts as failure; the error then
                // falls back to load_failed and code -1 when the response gives none.
                if (response?.isSuccess() == true && response.data?.shareData != null) {
                    // 成功
                    eventChannel.send(NoteEvent.NoteShare(Result.Success(response.data?.shareData!!), data))
                } else {
                    // 失败（接口 code 非 0 或其他错误）
                    eventChannel.send(
                        NoteEvent.NoteShare(
                            Result.Error(
                                message = response?.message ?: BaseApplication.getInstance().getString(R.string.load_failed),
                                code = response?.code ?: -1
                            ),
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                // 网络异常
                eventChannel.send(NoteEvent.NoteShare(Result.Error(BaseApplication.getInstance().getString(R.string.load_failed)), null))
            }
        }
    }

    /**
     * Optimistic toggle: flips isLiked and likedCount on the same NoteData instance before the
     * request and sends LikedItemClick so the list redraws that position. On a failed response or
     * an exception it applies the reverse change and redraws again. Example: an unliked note with
     * likedCount 5 becomes liked with 6; if the server rejects it, it goes back to unliked with 5.
     */
    fun onClickLiked(item: NoteData?, position: Int) {
        if(item==null) return

        viewModelScope.launch {
            eventChannel.send(NoteEvent.Loading())
            // isCancel is true when the note is already liked, so this tap unlikes it; a null
            // isLiked counts as not liked.
            val isCancel = item.isLiked == true
            val newLikeState = !isCancel

            try {
                // 临时更新ui,先
                item.isLiked = newLikeState // 设置临时的
                // A null count becomes 1 on like and 0 on unlike.
                item.likedCount = if (!isCancel) (item.likedCount?.plus(1) ?: 1) else (item.likedCount?.minus(1) ?: 0)

                // 触发UI更新
                eventChannel.send(NoteEvent.LikedItemClick(item, position))

                // 调用点赞接口
                val body = "{\"entityId\":\"${item.noteId}\",\"liked\":$newLikeState}".toRequestBody()
                val response = ApiManager.instance.noteApi?.likeNote(body)

                // 2. 请求完成反馈
                if (response?.isSuccess() == true) {
                    // On success only a toast is sent; the optimistic state already on the item is
                    // kept.
                    eventChannel.send(
                        NoteEvent.Toast(
                            if (!isCancel) BaseApplication.getInstance().getString(R.string.follow_status_like)
                            else BaseApplication.getInstance().getString(R.string.follow_action_unlike)
                        )
                    )
                }else{
                    // 失败: 恢复原状
                    item.isLiked = isCancel // 恢复旧的
                    // Reverses the earlier count change: a failed like takes one off and a failed
                    // unlike adds one back, with nulls falling back to 0 and 1.
                    item.likedCount = if (newLikeState) (item.likedCount?.minus(1) ?: 0) else (item.likedCount?.plus(1) ?: 1)

                    eventChannel.send(NoteEvent.LikedItemClick(item, position))  //UI要恢复原状
                    eventChannel.send(
                        NoteEvent.Toast(
                            response?.message ?: BaseApplication.getInstance().getString(R.string.load_failed)
                        )
                    )
                }

            } catch (_: Exception) {
                // 网络都失败了: 恢复原状
                item.isLiked = isCancel
                item.likedCount = if (newLikeState) (item.likedCount?.minus(1) ?: 0) else (item.likedCount?.plus(1) ?: 1)
                // Same rollback as the failed-response branch, followed by the generic load_failed
                // toast.
                eventChannel.send(NoteEvent.LikedItemClick(item, position))
                eventChannel.send(NoteEvent.Toast(BaseApplication.getInstance().getString(R.string.load_failed)))
            }
        }
    }

    /**
     * Page number of the latest request, counted from 1; a refresh resets it to 0 and each query
     * increments it before starting.
     */
    private var page = 0
    private var queryJob: Job? = null
    private val pageSize = 20  // 20条为一页
    /**
     * Set from the size of the last page received. An empty or failed page clears it, and only a
     * refresh restores it.
     */
    var hasNext = true
    var totalCount = 0 // 为 0 时查询全部笔记，否则查询点赞过的笔记

    /**
     * A refresh (isLoadMore false) restarts from page 1 and replaces the list; a load-more asks
     * for the next page and appends. Results arrive as SocialAllList or SocialAddList events. On a
     * refresh, the short delay lets a quick follow-up refresh cancel this job before any request
     * is sent.
     */
    fun queryNoteList(keyword: String?, isLoadMore: Boolean = false) {
        // A load-more is ignored while a request is in flight and a refresh cancels it, so page
        // never changes while a request reads it.
        if (isLoadMore && queryJob?.isActive == true) return
        if(!isLoadMore) {
            queryJob?.cancel()
            page = 0
            hasNext = true
        }
        // A refresh has just set hasNext to true, so this stops only load-mores past the last
        // page.
        if(isLoadMore && !hasNext) return  //加载更多时，没有更多数据则不再请求
        page++

        queryJob = flow {
            //延迟一下，避免过快的切换，仅刷新时触发
            if (!isLoadMore) delay( 150)

            val isAllList = totalCount == 0

            // keyword is sent as the userId filter with no tag; the liked-notes query takes only
            // the page and size.
            val response = if (isAllList) {
                ApiManager.instance.noteApi?.queryNotes(
                    userId = keyword,
                    page = page,
                    size = pageSize,
                    tag = null
                )
            } else {
                ApiManager.instance.noteApi?.queryMyLikedNotes(page, pageSize)
            }

            // A failed or missing response emits null, which onEach handles like an empty page.
            if (response?.isSuccess() != true) {
                emit(null)
                return@flow
            }

            val data = response.data
            val noteList = data?.notes
            val likedNoteIds = data?.likedNoteIds // 当前用户点赞过的
            val publishers = data?.publishers

            // 当前页面收集到的分享发表者id
            val userIds = publishers?.keys?.toList() ?: emptyList()

            // 给当前页发布者列表划分去处理，关系查询,笔记备注需要
            val api = ApiClients.getCustomService()
            // Relations and remarks are fetched once for all publishers on the page, keyed by user
            // id, and are requested even when that list is empty. A non-success reply just leaves
            // the fields null, but a thrown exception fails the whole page.
            val relationResponse = api?.queryRelations(QueryRelationsBody(userIds))
            val friendResponse = api?.queryRemarks(userIds)

            noteList?.forEach { note ->
                // 设置发布者信息
                note.pubUserId?.let { note.publisher = publishers?.get(it) }
                // 设置与发布者的关系
                note.relation = relationResponse?.data?.relations?.get(note.pubUserId ?: "")
                note.publisherAlias = friendResponse?.data?.remarks?.get(note.pubUserId ?: "")
                // 判断自己是否点赞
               note.isLiked = likedNoteIds?.contains(note.noteId) ?: false

            }
            emit(noteList)
        }
            .catch { // 网络错误
                // Any exception, including one from the relation or remark lookups, turns the
                // whole page into null.
                emit(null)
            }
            .onEach { noteList ->
                val count = noteList?.size ?: 0
                if (!noteList.isNullOrEmpty()) {
                    // A full page means more may follow: with pageSize 20, 20 notes keep hasNext
                    // true and 13 notes set it false.
                    this@FootprintListViewModel.hasNext = count >= pageSize
                    if(isLoadMore){
                        eventChannel.send(NoteEvent.SocialAddList(noteList))
                    }else{
                        eventChannel.send(NoteEvent.SocialAllList(noteList))
                    }

                } else {
                    this@FootprintListViewModel.hasNext = false //没有更多数据了
                    // Only the first page reports an empty result, as SocialAllList(null), so the
                    // list can show its empty state. An empty or failed load-more sends nothing
                    // and only stops further paging.
                    if (page == 1) {
                        eventChannel.send(NoteEvent.SocialAllList(null))
                    }
                }

            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs on the IO dispatcher. On success it sends ItemDelete with the id so the page can drop
     * that note; otherwise it sends a toast with the server message or load_failed.
     */
    fun messageDelete(noteId: String?) {
        if (noteId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager.instance.noteApi?.deleteNote(
                    "{\"entityId\":\"${noteId}\"}".toRequestBody()
                )
                if (response?.isSuccess() == true) {
                    // 删除成功
                    eventChannel.send(NoteEvent.ItemDelete(noteId))
                } else {
                    // 删除失败
                    eventChannel.send(
                        NoteEvent.Toast(
                            response?.message ?: BaseApplication.getInstance().getString(R.string.load_failed)
                        )
                    )
                }
            } catch (_: Exception) {
                eventChannel.send(NoteEvent.Toast(BaseApplication.getInstance().getString(R.string.load_failed)))
            }
        }
    }

    /**
     * Follows or unfollows the publisher and reports through NoteRelation events keyed by noteId,
     * so the page can update that item: first Loading, then Success with the response data, or
     * Error. Jobs are not stored or cancelled, so repeated taps each run their own request.
     */
    fun toUserFollowingOrUnFollow(publishId: String?,follow: Boolean,noteId: String?) {
        if (publishId.isNullOrEmpty() || noteId.isNullOrEmpty()) return

        flow {
            val response = if (follow) {
                ApiClients.getCustomService()?.followUser(TargetUserIdBody(publishId))
            } else {
                ApiClients.getCustomService()?.unfollowUser(TargetUserIdBody(publishId))
            }
            emit(response)
        }.catch {
            emit(null)
        }.onStart {
            // 初始Loading
            eventChannel.send(NoteEvent.NoteRelation(Result.Loading, noteId))
        }.onEach { response ->
            if (response?.isSuccess() == true) {
                // 新增通知集合
                FollowMutualNotifier.updateMutualState(publishId, response.data?.relation)
                eventChannel.send(NoteEvent.NoteRelation(Result.Success(response.data), noteId))
            }else{
                eventChannel.send(
                    NoteEvent.NoteRelation(
                        Result.Error(
                            message = response?.message ?: "网络错误",
                            code = response?.code ?: -1
                        ),
                        noteId
                    )
                )
            }

        }.launchIn(viewModelScope)

    }




    // The list page's names: its calls, and one flow for each kind of event, fed from eventFlow.
    private val refreshedChannel = Channel<List<NoteData>?>(Channel.UNLIMITED)
    /**
     * Every routed channel is unbounded, so the collector in init never suspends on a send, even
     * while the page is not collecting. Events wait in the channel until a collector arrives.
     */
    private val moreChannel = Channel<List<NoteData>?>(Channel.UNLIMITED)
    private val updateChannel = Channel<NoteData>(Channel.UNLIMITED)
    private val deleteChannel = Channel<String>(Channel.UNLIMITED)
    private val followChannel = Channel<Pair<Result<FollowResponse>, String>>(Channel.UNLIMITED)
    private val shareChannel = Channel<Pair<Result<ShareData>, NoteData?>>(Channel.UNLIMITED)
    private val loadingChannel = Channel<Unit>(Channel.UNLIMITED)
    private val refreshItemsChannel = Channel<Unit>(Channel.UNLIMITED)
    /**
     * Each flow reads its channel through receiveAsFlow, so every item is delivered once to a
     * single collector and is not replayed.
     */
    val refreshedNotes = refreshedChannel.receiveAsFlow()
    val moreNotes = moreChannel.receiveAsFlow()
    val updateItem = updateChannel.receiveAsFlow()
    val deleteNoteId = deleteChannel.receiveAsFlow()
    val followList = followChannel.receiveAsFlow()
    val shareState = shareChannel.receiveAsFlow()
    val loading = loadingChannel.receiveAsFlow()
    val refreshItems = refreshItemsChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Routes each event kind to its own channel. Toast is shown here with the application
            // context, and kinds not listed are dropped. Since these sends never suspend, senders
            // on eventChannel are released as soon as this loop receives.
            eventFlow.collect { event ->
                when (event) {
                    is NoteEvent.SocialAllList -> refreshedChannel.send(event.list)
                    is NoteEvent.SocialAddList -> moreChannel.send(event.list)
                    is NoteEvent.LikedItemClick -> updateChannel.send(event.itemData)
                    is NoteEvent.ItemDelete -> deleteChannel.send(event.key)
                    is NoteEvent.NoteRelation -> followChannel.send(event.result to event.noteId)
                    is NoteEvent.NoteShare -> shareChannel.send(event.result to event.data)
                    is NoteEvent.Loading -> loadingChannel.send(Unit)
                    is NoteEvent.UpdateFriendUserName -> refreshItemsChannel.send(Unit)
                    is NoteEvent.Toast -> BaseApplication.getInstance().showToast(event.text)
                    else -> {}
                }
            }
        }
    }

    /** A user's notes (or, on the liked tab, the caller's liked notes), from the first page or the next. */
    fun loadNotes(userId: String?, isLoadMore: Boolean) = queryNoteList(userId, isLoadMore)

    /**
     * Results come out on loading and updateItem, with the outcome shown as a toast.
     */
    fun toggleLike(item: NoteData?, position: Int) = onClickLiked(item, position)

    /**
     * Success arrives on deleteNoteId; failure is shown as a toast.
     */
    fun deleteMessage(noteId: String?) = messageDelete(noteId)

    /**
     * Progress and result arrive on followList as (result, noteId) pairs.
     */
    fun toggleFollow(publishId: String?, follow: Boolean, noteId: String?) = toUserFollowingOrUnFollow(publishId, follow, noteId)
}
