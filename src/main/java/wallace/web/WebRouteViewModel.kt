/*
 * Serves as a bridge between a web page and the native screen: simple requests become one-shot
 * WebRouteEvent values, and room, share, friend-check and chat work is handed to repositories and
 * IMHelper. Most public methods launch in viewModelScope and report back through the events flow.
 * Room results come separately through stateFlow. Friend checks take a path of checkFriendsByIds,
 * then the IMHelper callback, then onFriendsChecked, then a CheckFriend event carrying a JSON
 * string.
 */
package wallace.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.R
import app.core.ApiClients
import app.core.AppConfig
import app.media.Logger
import app.media.MmkvManager
import app.push2.Result
import app.push2.showToastRes
import app.result.RoomAction
import app.lantaren.ActivityRepository
import app.lantaren.LantaRenRepository
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.im.ConversionType
import com.melrinix.model.request.LantaRenCheckBody
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

class WebRouteViewModel : ViewModel() {

    /**
     * A default Channel is rendezvous, so each send suspends inside its launched coroutine until
     * the UI collects it. receiveAsFlow gives each event to a single collector and never replays
     * it.
     */
    private val eventChannel = Channel<WebRouteEvent>()
    val events: Flow<WebRouteEvent> = eventChannel.receiveAsFlow()

    private val roomRepository = LantaRenRepository()
    /**
     * This exposes the repository's own channel; onRandomRoomInfo also sends into it directly, so
     * room updates from both sources arrive on one stream.
     */
    val stateFlow = roomRepository.events.receiveAsFlow()

    private val reporter = ActivityRepository()

    fun onAddFriend(text: String) {
        viewModelScope.launch { eventChannel.send(WebRouteEvent.AddFriend(text)) }
    }

    fun onOpenRechargeDialog() {
        viewModelScope.launch { eventChannel.send(WebRouteEvent.OpenRechargeDialog) }
    }

    fun onOpenPage(page: String) {
        viewModelScope.launch { eventChannel.send(WebRouteEvent.OpenPage(page)) }
    }

    fun onPermissionRequest(permission: String) {
        viewModelScope.launch { eventChannel.send(WebRouteEvent.PermissionRequest(permission)) }
    }

    private fun onFriendsChecked(map: Map<String, Boolean>) {
        // The JSON string is built on Dispatchers.Default. For example, {u1=true, u2=false}
        // becomes {"u1":true, "u2":false}, because joinToString's default separator is ", ". An
        // empty map gives {}.
        viewModelScope.launch(Dispatchers.Default) {
            Logger.instance.debug("map -------------------> $map")
            try {
                // 手动拼接成 JSON 对象字符串
                val json = map.entries.joinToString(prefix = "{", postfix = "}") {
                    """"${it.key}":${it.value}"""
                }
                Logger.instance.debug("json -------------------> $json")
                eventChannel.send(WebRouteEvent.CheckFriend(json))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onPopBackStack() {
        viewModelScope.launch {
            eventChannel.send(WebRouteEvent.PopBackStack)
        }
    }

    private fun onCheckFriendError(statusCode: Int) {
        // 查询失败时不做处理
    }

    private fun showMessageSentToast(message: V2NIMMessage) {
        showToastRes(BaseApplication.instance, R.string.share_card_sent)
    }

    private fun showMessageFailedToast(errorCode: Int) {
        showToastRes(BaseApplication.instance, R.string.send_message_failed)
    }

    /**
     * 默认的错误处理函数（未处理）
     */
    private fun ignoreMessageError(errorCode: Int) {}

    /**
     * Nothing is sent when no user id is set, and a missing stored user name becomes an empty
     * string. The P2P conversation id is derived from the target id. Success shows the
     * share_card_sent toast, a failure code shows send_message_failed, and the last callback is
     * ignored.
     */
    fun sendTextMessage(id: String, text: String) {
        val currentId = AppConfig.currentUserId ?: return
        val currentUserName = MmkvManager.instance.getString("app_user_name")?:""
        val message = IMHelper.createTextIMMessage(text)
        val sessionId = V2NIMConversationIdUtil.conversationId(
            id,
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
        )
        IMHelper.sendMessage(
            message,
            ConversionType.C2C,
            sessionId,
            currentId,
            id,
            currentUserName,
            ::showMessageSentToast,
            { errorCode -> showMessageFailedToast(errorCode) },
            ::ignoreMessageError
        )
    }

    fun onReportUserGuide(event: String) {
        viewModelScope.launch { reporter.taskNewUserGuide(event) }
    }

    /**
     * Only the room id and optional password go into the request body. Any outcome is left to the
     * repository, and nothing is emitted here.
     */
    fun checkJoinRoom(roomId: String, password: String?, lantaRenData: LantaRenData) {
        viewModelScope.launch {
            val body = LantaRenCheckBody(roomId, password)
            roomRepository.checkJoinRoom(body, lantaRenData)
        }
    }

    fun onRandomRoomInfo(vip: Boolean, roomGamePlay: String) {
        // Non-VIP users always get "PARTY"; VIP users get roomGamePlay. For example, vip=false
        // with "X" yields "PARTY", while vip=true with "X" yields "X".
        val scene = if (!vip) "PARTY" else roomGamePlay
        viewModelScope.launch {
            // Loading is emitted before the request so the UI shows it before any result from
            // randomLantaRen.
            roomRepository.events.send(
                RoomAction.RandomLantaRen(Result.Loading, scene)
            )
            roomRepository.randomLantaRen(vip, roomGamePlay, scene)
        }
    }

    fun createRoom(roomType: String) {
        viewModelScope.launch {
            roomRepository.createTemplateRoom(roomType)
        }
    }

    /**
     * Each call emits Loading first, then exactly one Success or Error. A null or empty roomId
     * stops with an Error before any request is made. The inviter is friendId when it is
     * non-empty, otherwise the current user id, which may be "".
     */
    fun generateShareData(roomId: String?, friendId: String?) {
        viewModelScope.launch {
            try {
                eventChannel.send(WebRouteEvent.ResultEvent(Result.Loading))
                val response = if(!roomId.isNullOrEmpty()) {
                    val inviterId = if(friendId.orEmpty().isNotEmpty()) {
                        friendId!!
                    } else {
                        AppConfig.currentUserId.orEmpty()
                    }
                    ApiClients.getCustomService()?.generateShareData(roomId, inviterId)
                } else {
                    eventChannel.send(WebRouteEvent.ResultEvent(Result.Error(message = "分享失败")))
                    return@launch
                }

                // Success needs both the success flag and non-null shareData. Otherwise the error
                // carries the server's message and code, or the fallback message and -1 when there
                // is no response, which also covers a null service.
                if (response?.isSuccess == true && response.data?.shareData != null) {
                    eventChannel.send(WebRouteEvent.ResultEvent(Result.Success(response.data?.shareData!!)))
                } else {
                    val ret = Result.Error(
                        message = response?.message ?: "网络错误",
                        code = response?.code ?: -1
                    )
                    eventChannel.send(WebRouteEvent.ResultEvent(ret))
                }
            } catch (e: Exception) {
                // Any exception thrown by the request ends in a generic error with no code, so the
                // UI still leaves its loading state.
                val error = Result.Error(message = "网络错误")
                eventChannel.send(WebRouteEvent.ResultEvent(error))
            }
        }
    }

    fun onOpenPayDialog(amount: Double, productId: String) {
        viewModelScope.launch { eventChannel.send(WebRouteEvent.OpenPayDialog(amount, productId)) }
    }

    /**
     * ids must be a JSON array string such as ["a","b"]. If parsing fails, nothing is queried and
     * no event is emitted. Errors from the friend query go to onCheckFriendError, which ignores
     * them, so the page then receives no CheckFriend event.
     */
    fun checkFriendsByIds(ids: String) {
        val parsed = runCatching {
            val idList = mutableListOf<String>()
            val array = JSONArray(ids)
            for (e in 0 until array.length()) {
                idList.add(array.getString(e))
            }
            idList
        }
        if (parsed.isSuccess) {
            val list = parsed.getOrThrow()
            Logger.instance.debug("ids -------------------> $list")
            IMHelper.checkMyFriendByIds(list, { map ->
                onFriendsChecked(map)
            }, { errorCode ->
                onCheckFriendError(errorCode)
            })
        }
    }
}
