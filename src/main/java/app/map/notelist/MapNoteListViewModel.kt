/*
 * Drives a paged note feed: loading pages, toggling likes, following or unfollowing publishers,
 * deleting notes, building share data and sending analytics. Each operation reports through one
 * NoteEvent channel, and a collector started in init forwards every event to its own unlimited
 * channel exposed as a flow, or shows a toast directly. Paging state (page, hasNext) lives here: a
 * non-next query resets it, and queryJob lets only one list query run at a time. Like changes are
 * written to the NoteData object first and rolled back if the request fails.
 */
package app.map.notelist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.api.ApiManager
import app.follow.FollowMutualNotifier
import app.push2.Result
import app.push2.showToast
import app.resources.R
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteListData
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.QueryRelationsBody
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.network.model.NetworkResponse
import footprint.NoteEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 动态列表ViewModel
 * - 浏览动态
 * - 关注/取关
 * - 点赞/取消点赞
 */
class MapNoteListViewModel : ViewModel() {

    /**
     * Rendezvous channel, so each send suspends until the init collector takes the event;
     * receiveAsFlow hands each event to only one collector, so collecting noteFlow elsewhere would
     * take events away from the init collector.
     */
    private val flowChannel = Channel<NoteEvent>()
    val noteFlow = flowChannel.receiveAsFlow()
    var notes: MutableList<NoteData>? = null
    private var queryJob: Job? = null
    /**
     * Incremented before every request, so the first request asks for page 1.
     */
    private var page = 0
    private val pageSize = 5
    /**
     * Goes false when a page is short, empty or failed, and turns true again only on a non-next
     * query.
     */
    var hasNext = true
    var selectedIndex = -1

    /**
     * 修改点赞
     */
    fun onClickLiked(item: NoteData?, position: Int) {
        item ?: return
        viewModelScope.launch {
            flowChannel.send(NoteEvent.Loading())
            // The state the user is switching to, used for both the request and the rollback.
            val liked = !(item.isLiked)
            try {
                item.isLiked = liked
                // Example: likedCount 3 becomes 4 on like; on unlike a null count becomes 0
                // instead of -1.
                item.likedCount = if (liked) {
                    (item.likedCount ?: 0) + 1
                } else item.likedCount?.minus(1) ?: 0
                // The UI is updated before the request is sent, so the change shows at once.
                flowChannel.send(NoteEvent.LikedItemClick(item, position))
                val r = ApiManager.noteApi?.likeNote(JSONObject().put("entityId", item.noteId).put("liked", liked).toString().toRequestBody())
                if (r?.isSuccess == true) {
                    val msg = BaseApplication.instance.getString(if (liked) R.string.liked_success else R.string.unliked_success)
                    flowChannel.send(NoteEvent.Toast(msg))
                } else {
                    // Reverses the earlier arithmetic, e.g. 4 back to 3; a count that started null
                    // comes back as 0, not null.
                    item.isLiked = !liked
                    item.likedCount = if (liked) item.likedCount?.minus(1) ?: 0 else (item.likedCount ?: 0) + 1
                    flowChannel.send(NoteEvent.LikedItemClick(item, position))
                    val defaultMsg = BaseApplication.instance.getString(R.string.request_failed)
                    val msg = r?.message ?: defaultMsg
                    flowChannel.send(NoteEvent.Toast(msg))
                }
            } catch (exception: Exception) {
                // Same rollback as the failure branch, for thrown errors, including a request that
                // never returned.
                item.isLiked = !liked
                item.likedCount = if (liked) item.likedCount?.minus(1) ?: 0 else (item.likedCount ?: 0) + 1
                flowChannel.send(NoteEvent.LikedItemClick(item, position))
                val errorMsg = BaseApplication.instance.getString(R.string.request_failed)
                flowChannel.send(NoteEvent.Toast(errorMsg))
            }
        }
    }

    /**
     *
     * 交互按钮点击event
     */
    fun trackInteract(context: Context, data: NoteData?, interactType: String) {
        data ?: return
        val map = buildMap {
            put("noteId", data.noteId ?: "")
            put("interactType", interactType)
            // These three fields are presence flags, "0" or "1", not lengths or counts.
            put("textLength", if (data.text.isNullOrEmpty()) "0" else "1")
            put("imageNum", if (data.images.isNullOrEmpty()) "0" else "1")
            put("audioNum", if (data.audioUrl.isNullOrEmpty()) "0" else "1")
            put("aigcAvatarTaskId", data.aigcAvatarTaskId ?: "")
        }
        Analytics.track(context, "note_interact_clk", map, "room")
    }

    /**
     * 分页查询动态列表，isNext为true时加载下一页
     */
    fun queryNoteList(isNext: Boolean = false, isFriend: Boolean = false) {
        // A call made while a query runs is dropped, not queued, even a refresh during a
        // load-more.
        if (queryJob?.isActive == true) return
        queryJob = flow {
            if (!isNext) {
                page = 0
                hasNext = true
            }
            // Load-more after the last page emits nothing, so onEach never runs and no event is
            // sent.
            if (isNext && !hasNext) return@flow
            page++
            val r: NetworkResponse<NoteListData>? = if (isFriend) {
                ApiManager.noteApi?.queryFriendsNotes(page, pageSize)
            } else {
                ApiManager.noteApi?.queryAllNotes(page, pageSize)
            }
            if (r?.isSuccess == true) {
                val list = r.data
                // Publisher ids come from the map keys, so relations and remarks for the whole
                // page take one call each.
                val pubUserIds = list?.publishers?.keys?.toList() ?: emptyList()
                val relation = ApiManager.customService?.queryRelations(QueryRelationsBody(pubUserIds))
                val remarks = ApiManager.customService?.queryRemarks(pubUserIds)
                val notes = list?.notes
                val likeIds = list?.likedNoteIds
                notes?.forEach { item ->
                    item.pubUserId?.let { item.publisher = list?.publishers?.get(it) }
                    item.relation = relation?.data?.relations?.get(item.pubUserId ?: "")
                    item.publisherAlias = remarks?.data?.remarks?.get(item.pubUserId ?: "")
                    item.isLiked = likeIds?.contains(item.noteId) ?: false
                }
                // May emit null when the response carried no data.
                emit(notes)
            } else {
                // 失败
                emit(null)
            }
        }.catch {
            // Any exception in the body becomes null, handled in onEach like an empty page.
            emit(null)
        }.onEach {
            if (!it.isNullOrEmpty()) {
                // With pageSize 5, a page of 5 notes keeps hasNext true; a page of 3 ends paging.
                hasNext = it.size >= pageSize
                // 成功
                if (isNext) {
                    flowChannel.send(NoteEvent.SocialAddList(it))
                } else {
                    flowChannel.send(NoteEvent.SocialAllList(it))
                }
            } else {
                // page stays incremented here, e.g. a failed page 3 leaves page 3 and hasNext
                // false, so no load-more retry happens until a refresh.
                hasNext = false
                // 首次无数据情况
                if (page == 1) {
                    flowChannel.send(NoteEvent.SocialAllList(null))
                }
            }
        }.onCompletion {
            // Clears the guard so the next query can start.
            queryJob = null
        }.launchIn(viewModelScope)
    }

    /**
     * 移除社区动态
     */
    fun messageDelete(noteId: String?) {
        if (noteId.isNullOrEmpty()) return
        // Runs on the IO dispatcher; the channel send is made from that thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val r = ApiManager.noteApi?.deleteNote(JSONObject().put("entityId", noteId).toString().toRequestBody())
                if (r?.isSuccess == true) {
                    // Only the id is sent; the collector stores it before signalling
                    // deleteChannel.
                    flowChannel.send(NoteEvent.ItemDelete(noteId))

                } else {
                    val msg = r?.message ?: BaseApplication.instance.getString(R.string.request_failed)
                    flowChannel.send(NoteEvent.Toast(msg))
                }
            } catch (exception: Exception) {
                val defMsg = BaseApplication.instance.getString(R.string.request_failed)
                flowChannel.send(NoteEvent.Toast(defMsg))
            }
        }
    }

    /**
     * 执行关注/取消关注
     */
    fun toUserFollowingOrUnFollow(targetUserId: String?, follow: Boolean, noteId: String?) {
        // Both ids are required; noteId ties the follow result back to its list item.
        if (targetUserId.isNullOrEmpty() || noteId.isNullOrEmpty()) return
        flow {
            val r = if (!follow) {
                ApiManager.customService?.unfollowUser(TargetUserIdBody(targetUserId))
            } else {
                ApiManager.customService?.followUser(TargetUserIdBody(targetUserId))
            }
            // r is null when customService is null, which ends in the error branch.
            emit(r)
        }.catch {
            // Exceptions become null, which gives the error result with code -1.
            emit(null)
        }.onStart {
            // Loading is sent before the request starts.
            flowChannel.send(NoteEvent.NoteRelation(Result.Loading, noteId))
        }.onEach { r ->
            if (r?.isSuccess == true) {
                // 成功
                FollowMutualNotifier.updateMutualState(targetUserId,r.data?.relation)
                flowChannel.send(
                    NoteEvent.NoteRelation(
                        Result.Success(r.data),
                        noteId
                    )
                )
            } else {
                // Fallback message and code -1 when there is no response at all.
                val msg = r?.message ?: "网络错误"
                val code = r?.code ?: -1
                flowChannel.send(NoteEvent.NoteRelation(Result.Error(msg, code), noteId))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 分享 - 生成分享数据
     */
    fun generateShareData(noteId: String?, data: NoteData?) {
        viewModelScope.launch {
            try {
                // Loading is sent even for an empty noteId, followed straight away by the error.
                flowChannel.send(NoteEvent.NoteShare(Result.Loading, null))
                if (noteId.isNullOrEmpty()) {
                    flowChannel.send(NoteEvent.NoteShare(Result.Error("动态ID为空"),null))
                    return@launch
                }
                val r = ApiManager.customService?.generateShareData("USER_NOTE", noteId)
                // Success needs non-null shareData, which is what makes the !! below hold.
                if (r?.isSuccess == true && r.data?.shareData != null) {
                    flowChannel.send(
                        NoteEvent.NoteShare(
                            Result.Success(r.data?.shareData!!),
                            data
                        )
                    )
                } else {
                    val msg = r?.message ?: BaseApplication.instance.getString(R.string.request_failed)
                    // Error results carry null instead of the note; only success passes the
                    // NoteData on.
                    flowChannel.send(NoteEvent.NoteShare(Result.Error(msg, r?.code ?: -1),null))
                }
            } catch (exception: Exception) {
                // Thrown errors give a generic message with no code.
                flowChannel.send(
                    NoteEvent.NoteShare(
                        Result.Error(BaseApplication.instance.getString(R.string.request_failed)),
                        null
                    )
                )
            }
        }
    }

    // The list page's names: one flow for each kind of event, fed from noteFlow.
    private val refreshChannel = Channel<List<NoteData>?>(Channel.UNLIMITED)
    /**
     * Unlimited capacity means forwarding never suspends, so the collector can always return to
     * noteFlow.
     */
    private val moreChannel = Channel<List<NoteData>?>(Channel.UNLIMITED)
    private val deleteChannel = Channel<Boolean>(Channel.UNLIMITED)
    private val updateChannel = Channel<NoteData?>(Channel.UNLIMITED)
    private val followChannel = Channel<Pair<Result<FollowResponse>, String?>>(Channel.UNLIMITED)
    private val refreshItemsChannel = Channel<Boolean>(Channel.UNLIMITED)
    private val shareChannel = Channel<Pair<Result<ShareData>, NoteData?>>(Channel.UNLIMITED)
    private val loadingChannel = Channel<Unit>(Channel.UNLIMITED)
    val isRefresh = refreshChannel.receiveAsFlow()
    val otherQueryNoteList = moreChannel.receiveAsFlow()
    val messageDeleteList = deleteChannel.receiveAsFlow()
    /** The note the last deletion removed. */
    var selectedDeleteMessageId: String? = null
    val collectionNoteUpdateFlow = updateChannel.receiveAsFlow()
    val toUserFollowingOrUnFollow = followChannel.receiveAsFlow()
    val collectionLikedNotesFlow = refreshItemsChannel.receiveAsFlow()
    val shareDataCard = shareChannel.receiveAsFlow()
    val hideLoading = loadingChannel.receiveAsFlow()

    /**
     * Starts forwarding for the view model's lifetime; the channels are declared above, so they
     * exist before it runs.
     */
    init {
        viewModelScope.launch {
            noteFlow.collect { event ->
                when (event) {
                    is NoteEvent.SocialAllList -> refreshChannel.send(event.list)
                    is NoteEvent.SocialAddList -> moreChannel.send(event.list)
                    is NoteEvent.ItemDelete -> {
                        // Set before the signal so a collector of messageDeleteList reads the id
                        // of this deletion.
                        selectedDeleteMessageId = event.key
                        deleteChannel.send(true)
                    }
                    is NoteEvent.LikedItemClick -> updateChannel.send(event.item)
                    is NoteEvent.NoteRelation -> followChannel.send(event.result to event.noteId)
                    is NoteEvent.UpdateFriendUserName -> refreshItemsChannel.send(true)
                    is NoteEvent.NoteShare -> shareChannel.send(event.result to event.data)
                    is NoteEvent.Loading -> loadingChannel.send(Unit)
                    is NoteEvent.Toast -> BaseApplication.getInstance().showToast(event.text)
                    else -> {}
                }
            }
        }
    }

    /** The page's names: the kept list (a copy, so later edits of the page's list don't reach it) and the interaction event. */
    @JvmName("keepNotes")
    fun setNotes(list: List<NoteData>?) {
        notes = list?.toMutableList()
    }

    /**
     * Same as trackInteract, under another name.
     */
    fun trackNoteAction(context: Context, data: NoteData?, interactType: String) = trackInteract(context, data, interactType)
}
