/*
 * Turns space actions (follow, share, chat-server activation, detail lookup) into one-shot
 * SpaceEvent values for the screen. Each public method launches its own coroutine in
 * viewModelScope, calls a backend service and reports the outcome through one shared channel.
 * Share and activation first send a Loading event. The screen reads these events through
 * eventFlow. A response flagged as needing login is not sent to the channel; it goes out on the
 * "key_login_out" bus instead.
 */
package dressing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.push2.Result
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.request.SpaceFollowBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 数据模型
 *
 */
class SpaceViewModel: ViewModel() {

    /**
     * Rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow hands
     * each event to a single collector, so events are never replayed to later collectors.
     */
    private val events = Channel<SpaceEvent>()
    val eventFlow = events.receiveAsFlow()


    fun followSpace(status:Boolean,spaceId: String?) {
        // A null or empty id returns without sending any event, so the screen gets no feedback for
        // it.
        if (spaceId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val body = SpaceFollowBody(spaceId = spaceId, followStatus = status)
                val response = ApiManager.instance.recordApi?.followSpace(body)
                if (response != null && response.isSuccess()) {

                    // Success echoes the requested status back rather than reading a value from
                    // the response.
                    events.send(SpaceEvent.FollowStatus(status))

                } else if (response != null && response.isErrorNeedLogin()) {
                    Bus.with<String>("key_login_out").suspendEmit("")
                } else {
                    //error
                    val code = response?.code
                    // When recordApi is null the response is null, so code stays null while msg
                    // falls back to the network-error text.
                    val msg = response?.message ?:"网络错误"
                    events.send(SpaceEvent.SpaceError(code,msg))
                }
            } catch (e: Exception) {
                // Any thrown exception, from the request or from parsing, is reported with code
                // -1.
                events.send(SpaceEvent.SpaceError(-1,"网络错误"))
            }
        }
    }
    /**
     * 分享
     */
    fun generateShareData(spaceId: String?) {
        viewModelScope.launch {
            try {
                //load
                events.send(SpaceEvent.SpaceShare( Result.Loading))
                //check spaceId
                if(spaceId.isNullOrEmpty()) {
                    events.send(SpaceEvent.SpaceShare(Result.Error("空间ID为空")))
                    return@launch
                }
                val response = ApiClients.getCustomService()?.generateShareData("SPACE",spaceId)
                if (response != null && response.isSuccess()) {
                    // A successful response whose shareData is null falls through to the error
                    // event below, carrying the response's message and code.
                    val srr =  response.data?.shareData
                    if (srr != null) {
                        events.send(SpaceEvent.SpaceShare(Result.Success(srr)))
                        return@launch
                    }
                }
                val msg = response?.message ?:"网络错误"
                // A null response gives code -1 together with the network-error message.
                val code = response?.code ?: -1
                events.send(SpaceEvent.SpaceShare(Result.Error(msg, code)))
            } catch (e: Exception) {
                events.send(SpaceEvent.SpaceShare(Result.Error("网络错误")))
            }
        }
    }

    /**
     * 激活房间
     */
    fun queryActivateSpaceServer(spaceId: String?) {
        if (spaceId.isNullOrEmpty()) return
        // flowOn(Dispatchers.IO) moves only this request block onto IO. onStart, onEach and catch
        // sit downstream, so they run in viewModelScope's context.
        flow {
            // For spaceId "abc" this builds the body {"spaceId":"abc"}.
            val body = "{\"spaceId\":\"$spaceId\"}".toRequestBody()
            val response = ApiManager.instance.recordApi?.activateSpaceServer(body)
            emit(response)
        }.flowOn(Dispatchers.IO)
            .onStart { events.send(SpaceEvent.SpaceQChatActive(Result.Loading)) }
            .onEach {
                // Success is sent only for a successful response; a null or unsuccessful response,
                // or a thrown exception, leads to the Error event.
                if (it != null && it.isSuccess()) {
                    events.send(SpaceEvent.SpaceQChatActive(Result.Success("进入成功")))
                } else {
                    events.send(SpaceEvent.SpaceQChatActive(Result.Error("进入失败", it?.code ?: -1)))
                }
            }
            .catch {
                // catch sees exceptions from the request and from onEach, and reports both with
                // code -1.
                events.send(SpaceEvent.SpaceQChatActive(Result.Error("进入失败", -1)))
            }
            .launchIn(viewModelScope)
    }


    fun querySpaceInfo(spaceId: String?) {
        if (spaceId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.recordApi?.querySpaceInfo(spaceId)
                if (response != null && response.isSuccess() && response.data != null) {
                    val spaceListInfo = response.data!!
                    // A missing space throws here, and the catch below reports it as
                    // SpaceError(-1).
                    val info: SpaceInfo = spaceListInfo.space!!
                    val users = spaceListInfo.adminUsers
                    if (users != null && users.isNotEmpty()) {
                        val adminUserId = info.adminUserId
                        // adminUsers is indexed by adminUserId; if no entry matches, avatar and
                        // nickname are set to null.
                        val hostUser = users[adminUserId]
                        info.adminAvatar = hostUser?.avatar
                        info.adminNickname = hostUser?.nickname
                    }
                    events.send(SpaceEvent.SpaceDetails( info))

                } else if (response != null && response.isErrorNeedLogin()) {
                    Bus.with<String>("key_login_out").suspendEmit("")
                    //error
                } else {
                    // Only this code produces an error event. Any other failed response sends
                    // nothing to the screen.
                    if (response?.code == 900000003) {
                        events.send(SpaceEvent.SpaceError(900000003,response.message ?:"网络错误"))
                    }

                }
            } catch (e: Exception) {
                events.send(SpaceEvent.SpaceError(-1,"网络错误"))
            }
        }
    }



    /** Opens the space's chat server (QChat), as the space page calls it. */
    fun activateQChat(spaceId: String?) = queryActivateSpaceServer(spaceId)
}
