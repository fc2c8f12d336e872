/*
 * Runs the search screen's actions on notes, users and rooms as coroutines in viewModelScope.
 * Deleting, liking, following and sharing report their results as SearchEvent values on one
 * channel, which the screen reads through getEvents. checkJoinRoom answers through a callback
 * instead. Liking changes the NoteData in place before the request and undoes the change when the
 * request fails. Follow changes also pass the new relation to FollowMutualNotifier.
 */
package voicecall.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.network.model.NetworkResponse
import common.R
import app.core.ApiClients
import app.follow.FollowMutualNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.push2.Result

class LantaRenSearchViewModel : ViewModel() {

    /**
     * Starts at -1 until setPosition is called; the methods here only store and return it.
     */
    private var position: Int = -1

    fun getPosition(): Int {
        return position
    }

    fun setPosition(value: Int) {
        position = value
    }

    /**
     * This is a rendezvous channel: send suspends until the screen collects, so a coroutine waits
     * while nobody is collecting. receiveAsFlow hands each event to only one collector, so two
     * collectors would split the events between them.
     */
    private val eventChannel = Channel<SearchEvent>()
    private val events = eventChannel.receiveAsFlow()

    fun getEvents(): Flow<SearchEvent> = events

    /**
     * Nothing is sent for a null or empty id. On success it emits OnItemDelete with the same id so
     * the list can drop that item. A failed response toasts its message or the generic failure
     * text, and an exception toasts the generic text.
     */
    fun deleteMessage(noteId: String?) {
        if (noteId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestBody = JSONObject().put("entityId", noteId).toString().toRequestBody()
                val response = ApiManager.noteApi?.deleteNote(requestBody)
                if (response?.isSuccess() == true) {
                    eventChannel.send(SearchEvent.OnItemDelete(noteId))
                } else {
                    val errorMsg = response?.message ?: BaseApplication.getInstance().getString(R.string.request_failed)
                    eventChannel.send(SearchEvent.OnToast(errorMsg))
                }
            } catch (e: Exception) {
                eventChannel.send(SearchEvent.OnToast(BaseApplication.getInstance().getString(R.string.request_failed)))
            }
        }
    }

    fun onClickLiked(note: NoteData?, position: Int) {
        if (note == null) return
        viewModelScope.launch {
            // OnLoading goes out before the optimistic change, and every path after it ends with a
            // toast.
            eventChannel.send(SearchEvent.OnLoading.INSTANCE)
            try {
                // Update the item right away; undone below if the request fails
                val oldLiked = note.isLiked
                val newLiked = !oldLiked
                note.isLiked = newLiked
                val oldCount = note.likedCount
                // For example, 5 likes and not liked becomes liked with 6. A null count becomes 1
                // when liking and 0 when unliking.
                note.likedCount = if (newLiked) (oldCount?.plus(1) ?: 1) else (oldCount?.minus(1) ?: 0)
                // This is sent before the request so the row shows the new state at once; position
                // tells the screen which row to redraw.
                eventChannel.send(SearchEvent.OnClickLiked(note, position))
                val requestBody = JSONObject()
                    .put("entityId", note.noteId.toString())
                    .put("liked", newLiked)
                    .toString()
                    .toRequestBody()
                val response = ApiManager.noteApi?.likeNote(requestBody)
                if (response?.isSuccess() == true) {
                    val toastMsg = if (newLiked) {
                        BaseApplication.getInstance().getString(R.string.like_success)
                    } else {
                        BaseApplication.getInstance().getString(R.string.unlike_success)
                    }
                    eventChannel.send(SearchEvent.OnToast(toastMsg))
                } else {
                    note.isLiked = oldLiked
                    val revertedCount = note.likedCount
                    // This reverses the earlier step starting from the current count, so 6 after a
                    // like goes back to 5.
                    note.likedCount = if (newLiked) (revertedCount?.minus(1) ?: 0) else (revertedCount?.plus(1) ?: 1)
                    eventChannel.send(SearchEvent.OnClickLiked(note, position))
                    val errorMsg = response?.message ?: BaseApplication.getInstance().getString(R.string.request_failed)
                    eventChannel.send(SearchEvent.OnToast(errorMsg))
                }
            } catch (e: Exception) {
                // The request failed, so the optimistic step is undone as on a failed response.
                note.isLiked = !note.isLiked
                // The count follows the restored flag. If isLiked is now false the count drops by
                // one, for example 6 back to 5; otherwise it rises by one.
                note.likedCount = if (note.isLiked) (note.likedCount?.plus(1) ?: 1) else (note.likedCount?.minus(1) ?: 0)
                eventChannel.send(SearchEvent.OnClickLiked(note, position))
                eventChannel.send(SearchEvent.OnToast(BaseApplication.getInstance().getString(R.string.request_failed)))
            }
        }
    }

    /**
     * When isFollow is true it calls followUser, and when false it calls unfollowUser. Nothing
     * runs if either id is null or empty. Every event carries noteId so the screen can find the
     * note whose author changed.
     */
    fun toggleUserFollowRelation(userId: String?, isFollow: Boolean, noteId: String?) {
        if (userId.isNullOrEmpty() || noteId.isNullOrEmpty()) return
        flow {
            val response = if (!isFollow) {
                ApiClients.getCustomService()?.unfollowUser(TargetUserIdBody(userId))
            } else {
                ApiClients.getCustomService()?.followUser(TargetUserIdBody(userId))
            }
            emit(response)
        }
        .catch {
            // Any exception becomes a null response, which onEach handles like a failed one, with
            // code -1 and the fixed fallback message.
            emit(null as? NetworkResponse<FollowResponse>)
        }
        .onStart {
            // Loading goes out before the request starts.
            eventChannel.send(SearchEvent.OnNoteRelation(Result.Loading, noteId))
        }
        .onEach { response ->
            if (response?.isSuccess() == true) {
                val relation = response.data?.relation
                FollowMutualNotifier.updateMutualState(userId, relation)
                eventChannel.send(SearchEvent.OnNoteRelation(Result.Success(relation), noteId))
            } else {
                val errorMsg = response?.message ?: "网络错误"
                // -1 stands for a missing code, including the case where the request threw.
                val errorCode = response?.code ?: -1
                eventChannel.send(SearchEvent.OnNoteRelation(Result.Error(errorMsg, errorCode), noteId))
            }
        }
        .launchIn(viewModelScope)
    }

    /**
     * This uses the same request flow as toggleUserFollowRelation but without a note id. On
     * success it carries the whole response data instead of only the relation.
     */
    fun toggleUserFollow(userId: String?, isFollow: Boolean) {
        if (userId.isNullOrEmpty()) return
        flow {
            val response = if (!isFollow) {
                ApiClients.getCustomService()?.unfollowUser(TargetUserIdBody(userId))
            } else {
                ApiClients.getCustomService()?.followUser(TargetUserIdBody(userId))
            }
            emit(response)
        }
        .catch {
            emit(null as? NetworkResponse<FollowResponse>)
        }
        .onStart {
            eventChannel.send(SearchEvent.OnUserRelation(Result.Loading))
        }
        .onEach { response ->
            if (response?.isSuccess() == true) {
                val relation = response.data?.relation
                FollowMutualNotifier.updateMutualState(userId, relation)
                eventChannel.send(SearchEvent.OnUserRelation(Result.Success(response.data)))
            } else {
                val errorMsg = response?.message ?: "网络错误"
                val errorCode = response?.code ?: -1
                eventChannel.send(SearchEvent.OnUserRelation(Result.Error(errorMsg, errorCode)))
            }
        }
        .launchIn(viewModelScope)
    }

    /**
     * Loading is sent even when the id is empty, followed right away by an error. Success needs
     * both a successful response and non-null shareData; a successful response without shareData
     * falls through to the error path. noteData is attached only to the success event.
     */
    fun generateShareData(noteId: String?, noteData: NoteData?) {
        viewModelScope.launch {
            try {
                eventChannel.send(SearchEvent.OnNoteShare(Result.Loading, null))
                if (noteId.isNullOrEmpty()) {
                    eventChannel.send(SearchEvent.OnNoteShare(Result.Error("动态ID为空"), null))
                    return@launch
                }
                val response = ApiClients.getCustomService()?.generateShareData("USER_NOTE", noteId)
                if (response?.isSuccess() == true) {
                    val data = response.data?.shareData
                    if (data != null) {
                        eventChannel.send(SearchEvent.OnNoteShare(Result.Success(data), noteData))
                        return@launch
                    }
                }
                val errorMsg = response?.message ?: BaseApplication.getInstance().getString(R.string.request_failed)
                val errorCode = response?.code ?: -1
                eventChannel.send(SearchEvent.OnNoteShare(Result.Error(errorMsg, errorCode), null))
            } catch (e: Exception) {
                eventChannel.send(SearchEvent.OnNoteShare(Result.Error(BaseApplication.getInstance().getString(R.string.request_failed)), null))
            }
        }
    }

    /**
     * This answers through callback instead of the channel, on viewModelScope's main dispatcher.
     * On success it passes canJoin and reason as given, which may be null. A failed response gives
     * false, false, its message and its code or -1. An exception gives code -2 with no reason.
     */
    fun checkJoinRoom(roomId: String, password: String?, callback: (isSuccess: Boolean, canJoin: Boolean?, reason: String?, code: Int) -> Unit = { _, _, _, _ -> }) {
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.checkJoinRoom(LantaRenCheckBody(roomId, password))
                if (response?.isSuccess() == true) {
                    val data = response.data
                    callback(true, data?.canJoin, data?.reason, response.code ?: -1)
                } else {
                    val errorCode = response?.code ?: -1
                    callback(false, false, response?.message, errorCode)
                }
            } catch (e: Exception) {
                callback(false, false, null, -2)
            }
        }
    }
}
