/*
 * Forwards scenic note actions (listing, publish-marker query, delete, like, follow and share) to
 * two repositories, each inside a viewModelScope coroutine. Results are not returned; they arrive
 * through the repositories' channels, exposed here as the events and uiState flows. Delete, like
 * and share first send a Loading result on the same channel, then make the request. Paging state
 * for the note list is kept in this class.
 */
package app.dalrovex

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.push2.Result
import app.result.AppActionResult
import app.result.NoteResult
import app.lantaren.NoteRepository
import app.lantaren.UserRepository
import com.melrinix.model.data.NoteData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 景区评论功能
 *
 * */
class DalroVexViewModel: ViewModel() {
    private val noteRepository = NoteRepository()
    /**
     * receiveAsFlow reads the channel directly, so each sent result reaches only one collector,
     * not every collector.
     */
    val events = noteRepository.events.receiveAsFlow()
    private val userRepository = UserRepository()
    val uiState = userRepository.uiState.receiveAsFlow()

    /**
     * Paging is 1-based at request time: a fresh query resets page to 0 and then increments it, so
     * it asks for page 1, and each load-more asks for 2, 3 and so on.
     */
    private var page: Int = 0
    var notes: List<NoteData>? = null
    var selectedIndex: Int = -1
    var sortField: String? = "timestamp"
    var keyword = ""

    var hasNext = true
    // 查询评论列表
    fun queryNoteList(scenicId: String, sortField: String?, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
            hasNext = true
        }
        // Load-more stops here once hasNext is false; a fresh query always resets it to true
        // first.
        if (isLoadMore && !hasNext) return

        page++
        viewModelScope.launch {
            // Each request asks for 20 notes.
            noteRepository.queryScenicNotes(scenicId, sortField, page, 20)
        }
    }

    // 查询景区可发布评论信息
    fun queryScenicMarker(scenicId: String?) {
        viewModelScope.launch {
            noteRepository.queryScenicMarker(scenicId)
        }
    }

    // 删除评论
    fun deleteMessage(messageId: String?) {
        if (messageId.isNullOrEmpty()) return
        // This coroutine, unlike the other actions, runs on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            noteRepository.events.send(NoteResult.DeleteNote(Result.Loading, messageId))
            // 删除评论
            val body =
                "{\"entityId\":\"$messageId\"}".toRequestBody()
            // The Loading event and the request both carry messageId, so the result can be matched
            // to the same note.
            noteRepository.deleteNote(body, messageId)
        }
    }

    /** The page's name for deleting one of its notes. */
    fun deleteNote(noteId: String?) = deleteMessage(noteId)

    // 喜欢/取消喜欢的点击事件
    fun onClickLiked(data: NoteData?) {
        if (data == null) return
        viewModelScope.launch {
            // The target state is the opposite of the note's current isLiked; the Loading event
            // carries it with noteId before the request goes out.
            val liked = !data.isLiked
            noteRepository.events.send(NoteResult.LikeNote(Result.Loading, liked, data.noteId))
            val body: RequestBody =
                "{\"entityId\":\"${data.noteId}\",\"liked\":$liked}".toRequestBody()
            noteRepository.likeToNote(body, liked, data.noteId)
        }
    }

    // 关注/取消关注用户
    fun toUserFollowingOrUnFollow(userId: String?, isFollow: Boolean) {
        if (userId.isNullOrEmpty()) return

        viewModelScope.launch {
            if (isFollow) {
                // 关注
                userRepository.followUser(userId)
            } else {
                // 取消关注
                userRepository.unfollowUser(userId)
            }
        }
    }

    // 埋点
    fun trackNotePageExposure(context: Context) {
        val param = buildMap {
            put("noteSource", "scenic") // 数据来源
        }
        Analytics.trackEvent(context, "note_page_exp", param, tag = "note")
    }

    fun generateShareData(id: String?) {
        viewModelScope.launch {
            // A null or empty id returns inside the coroutine, so no Loading state is sent.
            if (id.isNullOrEmpty()) return@launch

            userRepository.uiState.send(AppActionResult.GenerateShareData(Result.Loading))
            //生成分享参数
            userRepository.shareData(
                entityType = "USER_NOTE",
                entityId = id
            )
        }
    }
}
