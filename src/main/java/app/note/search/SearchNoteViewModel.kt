/*
 * Searches notes by keyword page by page and handles deleting, liking and following or unfollowing
 * from the result list. Each outcome is sent as a NoteEvent through one channel that the UI reads
 * via eventFlow. queryNoteList keeps page, hasNext and keyword between calls, so a load-more
 * continues the previous query. Like toggles change the given NoteData in place before the request
 * and undo the change if the request fails.
 */
package app.note.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.follow.FollowMutualNotifier
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.QueryRelationsBody
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.network.model.NetworkResponse
import footprint.NoteEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import res.R

class SearchNoteViewModel : ViewModel() {
    /**
     * Default capacity is rendezvous, so each send suspends until the collector takes the event,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<NoteEvent>()
    val eventFlow = _events.receiveAsFlow()
    fun messageDelete(id: String?) {
        // A null or empty id returns without sending any event.
        if (id.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The id is placed directly into a JSON body. A null noteApi gives a null
                // response, which takes the toast branch with the default message.
                val response = ApiManager.noteApi?.deleteNote("{\"entityId\":\"$id\"}".toRequestBody())
                if (response != null && response.isSuccess) {
                    _events.send(NoteEvent.ItemDelete(id))
                } else {
                    _events.send(NoteEvent.Toast(response?.message?:BaseApplication.getInstance().getString(R.string.default_exception_msg)))
                }
            } catch (e: Exception) {
                _events.send(NoteEvent.Toast(BaseApplication.getInstance().getString(R.string.default_exception_msg)))
            }

        }
    }

    /**
     * Runs on viewModelScope's main dispatcher and updates the UI optimistically before the
     * request is made.
     */
    fun onClickLiked(data: NoteData?, position: Int) {
        data ?: return
        viewModelScope.launch() {
            _events.send(NoteEvent.Loading.INSTANCE)
            // A null isLiked counts as not liked, so the tap makes the note liked.
            val liked = data.isLiked != true
            try {
                data.isLiked = liked
                val count = data.likedCount
                // A null count becomes 1 when liking and 0 when unliking. For example, 5 becomes 6
                // on like.
                if (liked) data.likedCount = (count ?: 0) + 1
                else data.likedCount = (count ?: 1) - 1
                _events.send(NoteEvent.LikedItemClick(data, position))

                // The request is sent only after the UI has already received the optimistic
                // LikedItemClick event.
                val response = ApiManager.noteApi?.likeNote(
                    "{\"entityId\":\"${data.noteId}\",\"liked\":$liked}".toRequestBody()
                )
                if (response?.isSuccess == true) {
                    val toastText = if (liked) BaseApplication.getInstance()
                        .getString(R.string.liked)
                    else BaseApplication.getInstance().getString(R.string.unLiked)
                    _events.send(NoteEvent.Toast(toastText))
                } else {
                    // Undoes the optimistic change. A note liked from 5 to 6 goes back to unliked
                    // with 5, and the item is posted again.
                    data.isLiked = !liked
                    val count1 = data.likedCount
                    if (liked) data.likedCount = (count1 ?: 1) - 1
                    else data.likedCount = (count1 ?: 0) + 1
                    _events.send(NoteEvent.LikedItemClick(data, position))
                    _events.send(
                        NoteEvent.Toast(
                            response?.message ?: BaseApplication.getInstance()
                                .getString(R.string.default_exception_msg)
                        )
                    )
                }
            } catch (e: Exception) {
                // Reverts only if the note still holds the optimistic value, so a throw after the
                // failure branch has already reverted does not reverse it twice.
                if (data.isLiked == liked) {
                    data.isLiked = !liked
                    val count2 = data.likedCount
                    if (liked) data.likedCount = (count2 ?: 1) - 1
                    else data.likedCount = (count2 ?: 0) + 1
                    _events.send(NoteEvent.LikedItemClick(data, position))
                }
                _events.send(
                    NoteEvent.Toast(
                        BaseApplication.getInstance().getString(R.string.default_exception_msg)
                    )
                )
            }
        }
    }

    var hasNext = true
    /**
     * Zero means no page has been requested yet. The first request after a reset asks for page 1.
     */
    private var page = 0
    var keyword: String? = null
    var selectedIndex: Int = -1
    fun queryNoteList(loadMore: Boolean = false) {

        // A fresh query starts over from page 1 and allows further pages again.
        if (!loadMore) {
            page = 0
            hasNext = true
        }
        if (loadMore && !hasNext) {
            return
        }
        // Incremented before the request is made, whether or not the request succeeds.
        page++
        flow<List<NoteData>?> {
            // The page size of 20 must match the full-page check in onEach.
            val response = ApiManager.noteApi?.queryNotes(null, null, page, 20, keyword)
            if (response == null || !response.isSuccess) {
                emit(null)
                return@flow
            }
            val data = response.data
            val notes = data?.notes
            val likedNoteIds = data?.likedNoteIds
            // A null pubUserId becomes an empty string, so the id list stays one-to-one with the
            // notes.
            val pubUserIds = notes?.map { it.pubUserId ?: "" } ?: emptyList<String>()
            val relationsResponse =
                ApiClients.getCustomService()?.queryRelations(QueryRelationsBody(pubUserIds))
            val relations = relationsResponse?.data?.relations
            notes?.forEach { note ->
                note.pubUserId?.let {
                    // The publisher is looked up by pubUserId in the response's publishers map.
                    note.publisher = data?.publishers?.get(it)
                }
                note.relation = relations?.get(note.pubUserId ?: "") //设置关注状态
                //设置点赞状态
                note.isLiked = likedNoteIds?.contains(note.noteId) ?: false

            }
            emit(notes)
        }
                .catch { e ->
                    emit(null)
                }
                .onEach {
                    val size = it?.size ?: 0
                    // An empty or failed page stops paging. Only page 1 posts SocialAllList(null),
                    // so an empty load-more leaves the shown list as it is.
                    if (it.isNullOrEmpty()) {
                        hasNext = false
                        if (page == 1) {
                            _events.send(NoteEvent.SocialAllList(null))
                        }
                    } else {
                        // A full page of 20 means more may follow, while 13 items mark the end.
                        hasNext = size >= 20
                        if (loadMore) {
                            _events.send(NoteEvent.SocialAddList(it))
                        } else {
                            _events.send(NoteEvent.SocialAllList(it))
                        }
                    }
                }.launchIn(viewModelScope)
    }


    var notes: MutableList<NoteData>? = null

    /** Keeps the list the screen shows, so a recreated view shows it again without a query. */
    @JvmName("keepNotes")
    fun setNotes(list: List<NoteData>?) {
        // Copies the list into a new mutable list, so later changes to the caller's list do not
        // change it.
        notes = list?.toMutableList()
    }
    fun toUserFollowingOrUnFollow(userId: String?, follow: Boolean, noteId: String?) {

        // Both ids are required. If either is missing, the method returns without sending an
        // event.
        if (userId.isNullOrEmpty()) return
        if (noteId.isNullOrEmpty()) return

        // The UI receives Loading first through onStart, then one Success or Error, each tagged
        // with noteId so only the matching item updates.
        flow<NetworkResponse<FollowResponse>?> {
            // The follow flag picks the endpoint. A null service yields a null response, which
            // leads to the error branch.
            val response =
                if (!follow) ApiClients.getCustomService()?.unfollowUser(TargetUserIdBody(userId))
                else ApiClients.getCustomService()?.followUser(TargetUserIdBody(userId))
            emit(response)
        }
                .catch { emit(null) }
                .onStart { _events.send(NoteEvent.NoteRelation(Result.Loading, noteId)) }
                .onEach { response ->
                    if (response != null && response.isSuccess) {
                        // 更新全局状态
                        FollowMutualNotifier.updateMutualState(userId, response.data?.relation)
                        // 发送单个事件
                        _events.send(
                                NoteEvent.NoteRelation(
                                        Result.Success(response.data),
                                        noteId
                                )
                        )
                    } else {
                        // When the response is missing, a fixed fallback message and code -1 are
                        // used.
                        _events.send(
                                NoteEvent.NoteRelation(
                                        Result.Error(
                                                response?.message ?: "网络错误",
                                                response?.code ?: -1
                                        ),
                                        noteId
                                )
                        )
                    }
                }.launchIn(viewModelScope)
    }
}
