/*
 * Runs paged space searches and reports each step as a state on a flow for the screen to render.
 * querySpaceList(false) starts again from page one. querySpaceList(true) fetches the following
 * page unless hasNext says none remain. Each run sends Loading, then either Success or Error.
 * Success carries the loadNext flag and the spaces, with admin avatar and nickname filled in.
 * Error carries code -2 for a first page and -1 for a later one.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.SpaceInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchSpaceViewModel: ViewModel() {

    private var page = 0

    var hasNext = true

    var searchKey: String? = null

    /**
     * A default Channel makes each send suspend until a collector takes the value, and
     * receiveAsFlow gives each value to one collector only.
     */
    private val stateChannel = Channel<Result<Pair<Boolean, List<SpaceInfo>>>>()

    val state = stateChannel.receiveAsFlow()

    fun querySpaceList(loadNext: Boolean) {
        if (!loadNext) {
            page = 0
            hasNext = true
        }
        if (loadNext && !hasNext) {
            return
        }
        viewModelScope.launch {
            stateChannel.send(Result.Loading)
            try {
                // Counting up before the request makes the first query ask for page 1.
                page++
                val response = ApiManager.instance.recordApi?.querySpaces(
                    null,
                    searchKey,
                    page,
                    50
                )
                val spaces = response?.data?.spaces
                if (spaces == null || spaces.isEmpty()) {
                    hasNext = false
                    // -2 marks an empty first page, -1 an empty follow-up page.
                    stateChannel.send(Result.Error("", if(loadNext) -1 else -2))
                    return@launch
                }
                // Pages are requested 50 at a time, so a full page of 50 suggests more may follow,
                // while 30 marks the last page.
                hasNext = spaces.size >= 50
                val res = mutableListOf<SpaceInfo>()
                spaces.forEach { info ->
                    val adminUsers = response.data?.adminUsers
                    if (!adminUsers.isNullOrEmpty()) {
                        // A missing entry for adminUserId leaves both admin fields null.
                        val user = adminUsers[info.adminUserId]
                        info.adminAvatar = user?.avatar
                        info.adminNickname = user?.nickname
                    }
                    res.add(info)
                }
                stateChannel.send(Result.Success(Pair(loadNext, res)))
            } catch (e: Exception) {
                // Undoing the increment makes the next call retry the same page.
                page--
                stateChannel.send(Result.Error("", if(loadNext) -1 else -2))
            }
        }
    }
}
