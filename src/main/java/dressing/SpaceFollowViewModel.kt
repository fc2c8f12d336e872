/*
 * Loads the followed-space list one page at a time for the current keyword and hands each page to
 * the screen through two channels. The replace channel carries a fresh first page, and the append
 * channel carries later pages or an end-of-data signal. A call with false cancels any running load
 * and restarts from page one. A call with true fetches the next page. Each request asks for 50
 * items.
 */
package dressing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceListInfo
import com.melrinix.model.data.UserInfo
import com.melrinix.network.model.NetworkResponse
import app.api.ApiManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 我的关注
 */
class SpaceFollowViewModel : ViewModel() {

    /**
     * A default Channel has no buffer, so each send suspends until the screen collects the value.
     */
    private val replaceSpacesChannel = Channel<List<SpaceInfo>?>()
    val replaceSpacesFlow = replaceSpacesChannel.receiveAsFlow()
    private val appendSpacesChannel = Channel<List<SpaceInfo>?>()
    val appendSpacesFlow = appendSpacesChannel.receiveAsFlow()

    private var pageIndex = 0
    private var queryJob: Job? = null
    var hasNext = true
    var spaces: List<SpaceInfo>? = null

    var keyword:String? = null

    /**
     * @param refresh: true 时加载下一页并追加，false 时从第一页重新加载
     */
    fun queryFollowSpaces(refresh: Boolean) {
        // A next-page request is dropped while any load is still running, so the same page is not
        // fetched twice.
        if (refresh && queryJob?.isActive == true) {
            return
        }
        if (!refresh) {
            queryJob?.cancel()
            pageIndex = 0
            hasNext = true
        }

        if(refresh && !hasNext){
            return
        }
        queryJob = viewModelScope.launch {
            try {
                // The page number advances before the call, so the first load asks for page 1.
                pageIndex++
                val response: NetworkResponse<SpaceListInfo>? =
                    ApiManager.recordApi?.queryFollowSpaces(keyword, pageIndex, 50)
                val spaces = response?.data?.spaces?.map {
                    // The admin's avatar and nickname come from the adminUsers map, keyed by
                    // adminUserId.
                    if(!response?.data?.adminUsers.isNullOrEmpty()){
                        val adminUserInfo: UserInfo? = response?.data?.adminUsers?.get(it.adminUserId)
                        it.adminAvatar = adminUserInfo?.avatar
                        it.adminNickname = adminUserInfo?.nickname
                    }
                    it
                }
                val dataCount = spaces?.size ?: 0
                if (dataCount <= 0) {
                    hasNext = false
                    // An empty first page sends null to the replace channel. An empty later page
                    // sends null to the append channel to mark the end.
                    if (pageIndex == 1) {
                        replaceSpacesChannel.send(null)
                    } else {
                        appendSpacesChannel.send(null)
                    }
                } else {
                    // A full page of 50 keeps paging on, while a page of 37 ends it.
                    hasNext = dataCount >= 50
                    if (refresh) {
                        appendSpacesChannel.send(spaces)
                    } else {
                        replaceSpacesChannel.send(spaces)
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that the cancel on a fresh reload stops this
                // coroutine instead of being treated as a failure.
                if (e is CancellationException) throw e
                // 请求失败时回退页码并通知结束加载
                pageIndex--
                appendSpacesChannel.send(null)
            }
        }

    }

    /** The search word and the list kept for a recreated page, set by the page. */
    @JvmName("keepKeyword")
    fun setKeyword(value: String?) {
        keyword = value
    }

    /**
     * The property's generated setter already uses the JVM name setSpaces, so this function needs
     * a different JVM name.
     */
    @JvmName("keepSpaces")
    fun setSpaces(value: List<SpaceInfo>?) {
        spaces = value
    }
}
