/*
 * Backs a search screen by keeping a capped search history in MMKV and running user, room and note
 * searches in parallel. History is stored as an unordered string set whose entries read
 * "<sequence>_<text>", and order is rebuilt each time by sorting on the numeric sequence. Each
 * search pushes Loading, then Success or Error, into its own rendezvous Channel, which the UI
 * reads through the matching flow. A call to search starts three independent flows in
 * viewModelScope, and nothing cancels flows started by an earlier call.
 */
package app.voicecall.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.media.MmkvManager
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteListData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.LantaRenParentData
import com.melrinix.model.data.follow.QueryRelationsBody
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LantaRenSearchViewModel: ViewModel() {

    companion object {
        const val HISTORY_KEY = "voice_room_search_history"
    }

    /**
     * Once the stored set holds this many entries, saveHistory drops the entry with the lowest
     * sequence before adding a new one.
     */
    private val historyLimit = 20
    private val searchPageSize = 40 //搜索条数不做分页，默认40个条

    /**
     * These channels have no buffer, so each send suspends until a collector receives it, and each
     * value reaches only one collector.
     */
    private val historyChannel = Channel<List<String>?>()
    val historyFlow: Flow<List<String>?> = historyChannel.receiveAsFlow()

    private val userChannel = Channel<Result<Pair<List<UserInfo>,Map<String,String?>?>>>()
    val userFlow: Flow<Result<Pair<List<UserInfo>,Map<String,String?>?>>> = userChannel.receiveAsFlow()

    private val roomChannel = Channel<Result<List<LantaRenData>>>()
    val roomFlow: Flow<Result<List<LantaRenData>>> = roomChannel.receiveAsFlow()

    private val noteChannel = Channel<Result<List<NoteData>>>()
    val noteFlow: Flow<Result<List<NoteData>>> = noteChannel.receiveAsFlow()

    /**
     * keyword and pageIndex are only read and written through the accessors at the end of the
     * class; search does not use them.
     */
    private var keyword:String? = null
    private var pageIndex = 0

    /**
     * 查询搜索历史
     */
    fun queryHistory() {
        viewModelScope.launch {
            // Sorting by sequence in descending order puts the newest entry first. An entry
            // without '_' counts as 0, and a prefix that is not a number makes toInt throw.
            val result = MmkvManager.getStringSet(HISTORY_KEY)?.toList()?.sortedWith(HistoryComparator())
            historyChannel.send(result)
        }
    }

    /**
     * 保存搜索历史
     */
    fun saveHistory(content:String) {
        viewModelScope.launch {
            val list = MmkvManager.getStringSet(HISTORY_KEY)?.toHashSet() ?: hashSetOf<String>()
            val sortedList = list.sortedWith(SaveHistoryComparator()).toMutableList()
            val size = sortedList.size
            var hasContent = false
            // A duplicate is matched on the text after the first '_', so "5_cat" matches new
            // content "cat".
            for (historyContent in sortedList) {
                val deliId = historyContent.indexOf('_')
                if (deliId > -1 && historyContent.substring(deliId + 1) == content) {
                    hasContent = true
                }
            }
            // At the limit of 20, the last entry in the sorted list, which has the smallest
            // sequence, is removed. This removal is saved only when the content is new, because
            // the duplicate return below skips the write.
            if (size >= historyLimit) { //删除最后一个
                if (size > 0) {
                    sortedList.remove(sortedList.last())
                }
            }
            if (hasContent) { return@launch }
            // The new sequence is the highest existing one plus 1. For example, entries "7_a" and
            // "3_b" make "c" become "8_c", and an empty history gives "1_c". Near Int.MAX_VALUE
            // the value is reset so the new entry gets 0 and the +1 cannot overflow.
            var deliId = 0
            if (size > 0) {
                val first = sortedList.first()
                val deli = first.indexOf('_')
                if( deli > -1) {
                    deliId = first.substring(0,deli).toInt()
                }
                if (deliId >= Int.MAX_VALUE - 2) {
                    deliId = -1
                }
            }
            sortedList.add("${deliId + 1}_$content")
            // The list is saved as a HashSet, so no order is stored; readers must sort again.
            MmkvManager.putStringSet(HISTORY_KEY, sortedList.toHashSet())
        }
    }

    /**
     * 清空历史
     */
    fun clearHistory() {
        // historyFlow is not notified here, so callers must call queryHistory again to refresh.
        MmkvManager.remove(HISTORY_KEY)
    }



    /**
     * 搜索
     */
    fun search(keyword: String?) {
        // A null or empty keyword starts no search and sends no Loading.
        if (keyword.isNullOrEmpty()) { return}
        searchUser(keyword)
        searchRoom(keyword)
        searchNote(keyword)
    }

    private fun searchRoom(keyword: String) {
        // The request asks for page 1 with 40 results. The catch sits before onEach, so it only
        // handles failures from the request itself.
        flow<NetworkResponse<LantaRenParentData>?> {
            emit(ApiManager.instance.taskApi?.searchRooms(keyword, 1, searchPageSize))
        }.catch {
            roomChannel.send(Result.Error(null,-1))
        }.onStart {
            roomChannel.send(Result.Loading)
        }.onEach {
            // Success requires both a successful response and a non-empty room list. An empty list
            // becomes Error carrying the server's message and code, and a null response becomes
            // Error(null, -1).
            if (it?.takeIf { response -> response.isSuccess() }?.data?.rooms?.isNotEmpty() == true) {
                roomChannel.send(Result.Success(it.data?.rooms!!))
            } else {
                roomChannel.send(Result.Error(it?.message, it?.code ?: -1))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each note is filled in from the same response, with its publisher and liked flag, and from a
     * second relations request. The first catch covers the note request, and the trailing catch
     * covers failures inside onEach, including the relations call.
     */
    fun searchNote(keyword: String) {
        flow<NetworkResponse<NoteListData>?> {
            emit(ApiManager.instance.noteApi?.queryNotes(null,null,1,searchPageSize,keyword))
        }.catch {
            noteChannel.send(Result.Error(null,-1))
        }.onStart {
            noteChannel.send(Result.Loading)
        }.onEach {
            val data = it?.takeIf { response -> response.isSuccess() }?.data
            if (data != null && data.notes.isNullOrEmpty().not()) {
                val likedNoteIds = data.likedNoteIds
                val noteList = data.notes
                // Notes without pubUserId add an empty id, which is also the key used at 151.
                val userIds = noteList?.map { note -> note.pubUserId.orEmpty() } ?: listOf()
                val relations = ApiClients.getCustomService()?.queryRelations(QueryRelationsBody(userIds))
                noteList?.forEach { note ->
                    note.pubUserId?.let { userId ->
                        note.publisher = data.publishers?.get(userId)
                    }
                    note.relation = relations?.data?.relations?.get(note.pubUserId.orEmpty())
                    note.liked = likedNoteIds?.contains(note.noteId) ?: false
                }
                noteChannel.send(Result.Success(noteList!!))
            } else {
                noteChannel.send(Result.Error(it?.message, it?.code ?: -1))
            }
        }.catch {
            noteChannel.send(Result.Error(null,-1))
        }.launchIn(viewModelScope)
    }

    fun searchUser(keyword: String) {
        // Both requests run inside the flow body, so a failure in either one reaches the catch as
        // Error(null, -1). If the search returns null, relations are queried with an empty id
        // list.
        flow {
            val users = ApiClients.getCustomService()?.searchUser(keyword, 1, searchPageSize)
            val userIds = users?.data?.searchUsers?.map { it.userId.orEmpty() }
            val relations = ApiClients.getCustomService()?.queryRelations(QueryRelationsBody(userIds ?: listOf()))
            emit(Pair(users, relations?.data?.relations))
        }.catch {
            userChannel.send(Result.Error(null,-1))
        }.onStart {
            userChannel.send(Result.Loading)
        }.onEach { (hxUsers,relations) ->
            if (hxUsers?.takeIf { it.isSuccess() }?.data?.searchUsers?.isNotEmpty() == true) {
                // The relation map may be null even on Success.
                userChannel.send(Result.Success(Pair(hxUsers.data?.searchUsers!!,relations)))
            } else {
                userChannel.send(Result.Error(hxUsers?.message, hxUsers?.code ?: -1))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 历史数据排序比较器，按序号降序
     */
    private class HistoryComparator: Comparator<String> {
        /**
         * Entries sort in descending order by the number before the first '_', for example "12_x"
         * before "3_y". SaveHistoryComparator below applies identical logic.
         */
        override fun compare(p0: String, p1: String): Int {
            val deliIndex = p1.indexOf('_')
            val deliP1 = if (deliIndex == -1) 0 else p1.substring(0,deliIndex).toInt()
            val deliIndex0 = p0.indexOf('_')
            val deliP0 = if (deliIndex0 == -1) 0 else p0.substring(0,deliIndex0).toInt()
            return compareValues(deliP1,deliP0)
        }
    }

    /**
     * 历史数据排序比较器，按序号降序
     */
    private class SaveHistoryComparator: Comparator<String> {
        override fun compare(p0: String, p1: String): Int {
            val deliIndex = p1.indexOf('_')
            val deliP1 = if (deliIndex == -1) 0 else p1.substring(0,deliIndex).toInt()
            val deliIndex0 = p0.indexOf('_')
            val deliP0 = if (deliIndex0 == -1) 0 else p0.substring(0,deliIndex0).toInt()
            return compareValues(deliP1,deliP0)
        }
    }

    /**
     * These accessors only hold state for callers.
     */
    fun getKeyword(): String? {
        return keyword
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
