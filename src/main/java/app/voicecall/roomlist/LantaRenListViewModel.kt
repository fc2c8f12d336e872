/*
 * Backs a voice-room list screen. Each user action is forwarded to LantaRenRepository or
 * UserRepository inside a viewModelScope coroutine, so the work is cancelled together with the
 * ViewModel. Results usually come back through the two repository channels, exposed here as
 * eventFlow and statsFlow, instead of as return values. Creating the ViewModel starts three
 * requests at once: the game-match check, the rank top data and the followed live rooms. A few
 * methods call the API clients directly and either store the result in a mutable field or pass it
 * to a callback.
 */
package app.voicecall.roomlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.push2.Result
import app.result.RoomAction
import app.lantaren.UserRepository
import app.lantaren.LantaRenRepository
import app.garratia.JsonUtils
import com.melrinix.model.data.BindStatus
import com.melrinix.model.data.HomeActivityData
import com.melrinix.model.data.TopRankTypeData
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.LantaRenCheckBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class LantaRenListViewModel : ViewModel() {
    private val lantaRenRepository: LantaRenRepository = LantaRenRepository()
    private val userRepository: UserRepository = UserRepository()
    var bindStatus : BindStatus?=null //第三方账号绑定状态
    /**
     * receiveAsFlow shares one channel, so if the screen collects it in two places, each event
     * reaches only one of them.
     */
    val eventFlow = lantaRenRepository.events.receiveAsFlow()
    val statsFlow = userRepository.uiState.receiveAsFlow()
    var topRankList : List<TopRankTypeData>? = null
    var activityList : ArrayList<HomeActivityData>? = null
    var includeHomeBanner = false //是否首页banner
    var selectedTab = -1

    init {
        qCheckGameMatch()
        queryRankTopData()
        showFollowLiveRoom()//关注直播间数量及状态
    }

    fun qCheckGameMatch(){
        viewModelScope.launch {
            // The game-match check starts about 500 ms after construction, while the rank query in
            // init starts at once.
            delay(500)
            lantaRenRepository.checkHasGameMatch()
        }
    }

    /**
     * 语音房检查进入房间请求，结果通过回调返回
     */
    @Deprecated("使用[checkJoinRoom]代替")
    fun checkJoinRoomWithCallback(roomId : String, password : String?, onCallback : (isSuccess : Boolean, canJoin : Boolean?, reason:String?, code : Int)->Unit = {_,_,_,_->}) {
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.taskApi?.checkJoinRoom(
                    LantaRenCheckBody(roomId = roomId, password = password)
                )
                if (response?.isSuccess() == true){
                    // On success, canJoin and reason come from the response data, and the code
                    // falls back to -1 when the server sent none.
                    onCallback.invoke(true,response.data?.canJoin,response.data?.reason,response.code ?: -1)
                } else {
                    onCallback.invoke(false,false,response?.message,response?.code ?: -1)
                }
            } catch (e: Exception) {
                // Any thrown exception, such as a network error, is reported as code -2. This
                // keeps it apart from the -1 used when a response has no code.
                onCallback.invoke(false,false,null,-2)
            }
        }
    }
    /**
     * 语音房检查进入房间请求
     */
    fun checkJoinRoom(roomId : String, password : String?, lantaRenData: LantaRenData) {
        viewModelScope.launch {
            val body = LantaRenCheckBody(roomId = roomId,password = password)
            lantaRenRepository.checkJoinRoom(body,lantaRenData)
        }

    }

    /**
     * 查询首页活动位（Banner、游戏卡片、图标）
     */
    fun queryHomeActivities(){
        viewModelScope.launch {
            // includeHomeBanner is read when this call runs, so set the flag before calling.
            userRepository.queryHomePageActivities(includeHomeBanner, "HOME_PAGE", listOf("MAIN_BANNER","GAME_CARDS","ICON"))
        }
    }

    /**
     * [partyMode] 为 false 时固定使用 "PARTY" 玩法，否则使用 [roomGamePlay]
     */
    fun qRandomLantaRen(partyMode : Boolean,roomGamePlay : String) {
        val gamePlayMode = if (!partyMode) "PARTY" else roomGamePlay
        viewModelScope.launch {
            lantaRenRepository.apply {
                // The Loading event goes out on the repository channel before the request and
                // carries the same resolved mode. For example, partyMode false with "X" sends
                // "PARTY".
                events.send(RoomAction.RandomLantaRen(app.push2.Result.Loading, gamePlayMode))
                randomLantaRen(partyMode,roomGamePlay,gamePlayMode)
            }
        }
    }

    /**
     * 查询第三方绑定关系
     */
    fun queryBindStatus(){
        viewModelScope.launch {
            try {
                // If the service is null or the response is not a success, bindStatus keeps its
                // previous value. The value is only stored for callers to read and is never
                // emitted.
                ApiClients.getCustomService()?.queryThirdAccountBindStatus()?.let { res ->
                    if (res.isSuccess()){
                        bindStatus = res.data?.bindStatus
                    }
                }
            } catch (e: Exception) {
                // 查询失败时保留原有绑定状态
            }
        }
    }

    /**
     * 查询排行榜 置顶信息
     */
    fun queryRankTopData() {
        viewModelScope.launch {
            userRepository.rankTop()
        }
    }

    /**
     * 查询房间统计信息
     */
    fun queryRoomStats(){
        viewModelScope.launch {
            lantaRenRepository.queryRoomStats()
        }
    }

    /**
     * 创建房间
     */
    fun createRoom(roomType: String){
        viewModelScope.launch {
            lantaRenRepository.createTemplateRoom(roomType)
        }
    }

    fun searchRoom(method : String?){
        // 关键字为空时不发起搜索
        if (method.isNullOrEmpty()){
            return
        }

        viewModelScope.launch {
            lantaRenRepository.searchRoom(method)
        }
    }

    /**
     * 查询关注的直播间
     */
    fun showFollowLiveRoom(){
        viewModelScope.launch {
            delay(500)
            lantaRenRepository.getFavoriteRecommend()
        }
    }


    fun startQuickGameMatch(){
        viewModelScope.launch {
            lantaRenRepository.apply {
                events.send(RoomAction.StartQuickGameMatch(Result.Loading))
                // The body is the JSON object {"gamePlay":"LIARTAVERN_QUICK"} serialized by Gson
                // and sent without a media type.
                val map = mapOf("gamePlay" to "LIARTAVERN_QUICK")
                val jsonData = JsonUtils.gson.toJson(map)
                startQuickGameMatch(jsonData.toRequestBody())
            }
        }
    }
}
