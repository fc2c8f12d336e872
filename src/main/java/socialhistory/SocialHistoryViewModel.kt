/*
 * Holds the data for a social history screen. Coroutines fetch user info and pages of traces and
 * hand them to the view through two channels exposed as flows. queryUserTrace keeps its own page
 * counter and hasMore and loading flags. A refresh resets the counter, and each successful request
 * advances it by one and sends a (loadMore, traces) pair so the view can either append or replace.
 * A login-required response is broadcast on the bus instead, and request exceptions are swallowed
 * without emitting anything.
 */
package socialhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.UserTrace
import app.core.ApiClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.media.Logger

class SocialHistoryViewModel : ViewModel() {

    private val userInfoChannel = Channel<UserInfo>()
    val userInfoFlow = userInfoChannel.receiveAsFlow()


    var traces: List<UserTrace>? = null
    private val traceResultsChannel = Channel<Pair<Boolean, List<UserTrace>>>()
    val traceResultsFlow = traceResultsChannel.receiveAsFlow()


    // 查询用户信息
    fun queryUserInfo(userId: String?) {
        // A null or empty id sends nothing.
        if (userId.isNullOrEmpty()) {
            return
        }
        // If a successful response has null data, the !! throws and the catch drops it, so nothing
        // is sent.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // api接口调用
                ApiClients.getCustomService()?.queryUserInfo(userId)?.let { response ->
                    if (response.isSuccess()) {
                        response.data!!.let {
                            // Channel() is a rendezvous channel, so send suspends until a
                            // collector receives the value.
                            userInfoChannel.send(it)
                        }
                    }
                }
            } catch (e: Exception) {
                // 请求异常时不处理
            }
        }
    }

    private var page = 0
    var totalPages = 0
    private var hasMore = true
    private var loading = false
    fun queryUserTrace(lastKey: String?, userId: String?, loadMore: Boolean) {
        if (!loadMore) {
            page = 0
            hasMore = true
        }
        // After an empty page sets hasMore to false, load-more calls do nothing until a refresh,
        // nor while a request is running (the page only advances once it succeeds).
        if (loadMore && (!hasMore || loading)) {
            return
        }

        // A refresh (loadMore false) passes the guard even while a request is running.
        loading = true
        viewModelScope.launch {
            try {
                // Starting from page 0, the first request asks for page 1 with 20 items.
                val requestPage = page + 1
                // api接口调用
                ApiClients.getCustomService()!!.queryUserTrace(lastKey, userId, requestPage, 20)?.let { response ->
                    Logger.println(msg = "SocialHistoryPageSource ---------------------------> totalPages = ${response.data}")
                    if (response.isErrorNeedLogin()) {
                        // 需要登录
                        Bus.with("key_login_out").suspendEmit("")
                    } else {
                        // The counter advances even when the page comes back empty. For example,
                        // page 2 requests 3, gets none, and then page becomes 3 and hasMore
                        // becomes false.
                        page = requestPage
                        var userTraces: List<UserTrace>? = response.data?.userTraces?.let { userTraces ->
                            userTraces.map {
                                // Each trace is changed in place to carry the envelope's
                                // traceUserId and dressingSet.
                                it.userId = response.data?.traceUserId
                                it.dressingSet = response.data?.dressingSet
                                it
                            }
                        }

                        if (userTraces != null && userTraces.isNotEmpty()) {
                            hasMore = true
                            traceResultsChannel.send(Pair(loadMore, userTraces))
                        } else {
                            hasMore = false
                        }
                    }


                }
            } catch (e: Exception) {
                // 请求异常时不处理
            } finally {
                // This runs after success, after a login-out and after an exception, so later
                // load-more calls are never blocked for good.
                loading = false
            }
        }
    }


    /** Remembers the trace now selected, so a recreated view selects it again. */
    fun onTraceSelected(index: Int) {
        totalPages = index
    }

    override fun onCleared() {
        // Closing the channel ends collection of userInfoFlow.
        userInfoChannel.close()
        super.onCleared()
    }
}
