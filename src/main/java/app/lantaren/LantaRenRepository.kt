/*
 * Wraps each voice room network call in one suspend function that runs it through the inherited
 * request or taskOf helper and sends the outcome, wrapped in a matching RoomAction, to a single
 * shared channel. Callers never get results back as return values; a collector reading events (or
 * its alias eventsChannel) receives them in the order the sends happen. The API handle is taken
 * once from ApiManager when the repository is built and may be null, in which case each call's
 * lambda yields null instead of reaching the network. The random room and template room calls go
 * through helper coroutines that are handed this repository. close ends the channel, after which
 * further sends fail.
 */
package app.lantaren

import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.api.ApiManager
import app.result.RoomAction
import okhttp3.RequestBody as RoomBody
import api.LantaRenApi
import com.melrinix.model.data.GameData
import com.melrinix.model.data.RoomAdmins
import com.melrinix.model.data.RoomBlack
import com.melrinix.model.data.ZendaRixAfoot
import com.melrinix.model.data.LantaRenParentData
import com.melrinix.network.model.NetworkResponse
import com.melrinix.model.im.IMBatchQueryUserRoomStatusInput
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.request.LantaRenGiftSendBody
import com.melrinix.model.request.LantaRenGiftSendBodyV1
import com.melrinix.model.request.LantaRenFavoriteBody

// Voice room requests; each call sends its wrapped result to the event channel.
// Voice room actions: each one calls the voice room API and sends the result to the events channel.
// Room admin, blacklist, player matching, turtle soup hint and mic request calls,
// each sending its result to the events channel.
// Voice room requests; each result is sent to [events].
// Holds the API handle and the event channel; each suspend call sends a room request
// (mic, focus, lock, reaction) and reports its result to the channel.
// Each call runs the request and sends the wrapped result as a RoomAction on the events channel.
// Calls the voice room API and forwards each result as a room action on the events channel.
// Holds the API and event-channel fields, and the suspend functions that search rooms,
// create template rooms, and send gifts or customer turtle soup requests, reporting each
// result through the event channel.
class LantaRenRepository : BaseRepository() {
    /**
     * Read-only alias of events; because it is a getter it is read on each access, so it is
     * unaffected by events being declared further down the class.
     */
    val eventsChannel: Channel<RoomAction>
        get() = events

    /**
     * Pattern shared by the one-shot calls here: the request helper runs the lambda, then the send
     * suspends until a collector takes the action, because events has no buffer.
     */
    suspend fun getCardGameAgoraRtcToken(roomId: String) {
        val result = request { api?.getCardGameAgoraRtcToken(roomId) }
        events.send(RoomAction.GetCardGameAgoraRtcToken(result))
    }

    suspend fun toggleRoomTurtleSoup(body: RequestBody) {
        val result = request { api?.toggleRoomTurtleSoup(body) }
        events.send(RoomAction.ToggleRoomTurtleSoup(result))
    }

    suspend fun transferRoomOwner(body: RequestBody) {
        val result = request { api?.transferRoomOwner(body) }
        events.send(RoomAction.TransferRoomOwner(result))
    }

    /**
     * Takes no arguments; whatever the API returns for the current session is wrapped in
     * GetFavoriteRecommend unchanged.
     */
    suspend fun getFavoriteRecommend() {
        val result = request { api?.getFavoriteRecommend() }
        events.send(RoomAction.GetFavoriteRecommend(result))
    }

    suspend fun updateRoom(body: RequestBody) {
        val result = request { api?.updateRoom(body) }
        events.send(RoomAction.UpdateRoom(result))
    }

    suspend fun getGameRecommend(gamePlay: String) {
        val response = request {
            api?.getGameRecommend(gamePlay)
        }

        events.send(RoomAction.GameRecommend(response))
    }

    suspend fun voiceToken(roomId: String) {
        val response = request {
            api?.getAgoraRtcToken(roomId)
        }

        events.send(RoomAction.GetAgoraRtcToken(response))
    }



    suspend fun getRandomRoomName() {
        val response = request {
            api?.getRandomRoomName()
        }

        events.send(RoomAction.GetRandomRoomName(response))
    }



    suspend fun handleApplyMic(body: RoomBody) {
        val response = request {
            api?.handleApplyMic(body)
        }

        events.send(RoomAction.HandleApplyMic(response))
    }

    suspend fun handleInviteMic(body: RoomBody) {
        val response = request {
            api?.handleInviteMic(body)
        }

        events.send(RoomAction.HandleInviteMic(response))
    }


    /**
     * Fetched once at construction from ApiManager's shared instance; it is nullable, so every
     * call goes through api?. and a null handle makes each request lambda return null rather than
     * throwing here.
     */
    private val api: LantaRenApi? = ApiManager.instance.lantaRenApi

    /**
     * Built with the default Channel() constructor, which is a rendezvous channel with no buffer:
     * each send waits until a receiver takes the action, so with no active collector the calling
     * coroutines stay suspended. This channel is the only output of every method in the class.
     */
    val events: Channel<RoomAction> = Channel<RoomAction>()

    /*
     *打开房间流程
     * **/
    suspend fun initRoom(roomId: String) {
        val result = request { api?.initRoom(roomId) }
        events.send(RoomAction.InitRoomResult(result))
    }

    /*
     *加入房间
     * **/
    suspend fun joinRoom(body: RequestBody) {
        // The request runs first, as the constructor argument, and its wrapped result is sent
        // afterwards, the same order as the two-step methods.
        events.send(RoomAction.JoinRoom(request { api?.joinRoom(body) }))
    }

    /*
     * 离开房间
     * **/
    suspend fun leaveRoom(body: RequestBody) {
        events.send(RoomAction.LeaveRoom(request { api?.leaveRoom(body) }))
    }

    /*
     *邀请上麦
     * **/
    suspend fun inviteMic(body: RequestBody) {
        events.send(RoomAction.InviteMic(request { api?.inviteMic(body) }))
    }

    /*
       * 离开麦位
       * **/
    suspend fun leaveMic(body: RequestBody) {
        events.send(RoomAction.LeaveMic(request { api?.leaveMic(body) }))
    }

    /**
     * Only the room id is sent; the full list of pending mic applications comes back in
     * QueryAllApplyMic.
     */
    suspend fun queryAllApplyMic(roomId: String) {
        events.send(RoomAction.QueryAllApplyMic(request { api?.queryAllApplyMic(roomId) }))
    }

    suspend fun publishTurtleSoupHint(body: RoomBody) {
        events.send(RoomAction.PublishTurtleSoupHint(request { api?.publishTurtleSoupHint(body) }))
    }

    /**
     * The action is named MatchPlayers but the endpoint called is findPlayers; receivers must
     * listen for MatchPlayers.
     */
    suspend fun matchPlayers(body: RoomBody) {
        events.send(RoomAction.MatchPlayers(request { api?.findPlayers(body) }))
    }

    suspend fun manageRoomAdmin(body: RoomBody) {
        events.send(RoomAction.ManageRoomAdmin(request { api?.manageRoomAdmin(body) }))
    }

    suspend fun manageRoomBlack(body: RoomBody) {
        events.send(RoomAction.ManageRoomBlack(request { api?.manageRoomBlack(body) }))
    }

       /**
        * These five queries use taskOf with an explicit payload type instead of request; the type
        * argument (here ZendaRixAfoot) is the only per-call difference, and the result is wrapped
        * in an action the same way as elsewhere.
        */
       suspend fun queryCurrentTurtleSoup(pageSize: String) {
              events.send(RoomAction.CurrentTurtleSoup(taskOf<ZendaRixAfoot> {
                     api?.queryCurrentTurtleSoup(pageSize)
              }))
       }

       /**
        * searchKey may be null and is forwarded unchanged, as in queryRooms; the paging values
        * here are non-null Ints.
        */
       suspend fun queryGameRooms(searchKey: String?, pageNo: Int, pageSize: Int) {
              events.send(RoomAction.GameRooms(taskOf<LantaRenParentData> {
                     api?.queryGameRooms(searchKey, pageNo, pageSize)
              }))
       }

       /**
        * Sends MembersByRole although the API call is queryRoomAdmins with only the room id; no
        * role value is passed.
        */
       suspend fun queryMembersByRole(roomId: String) {
              events.send(RoomAction.MembersByRole(taskOf<RoomAdmins> { api?.queryRoomAdmins(roomId) }))
       }

       suspend fun queryRoomBlacks() {
              events.send(RoomAction.RoomBlacks(taskOf<RoomBlack> { api?.queryRoomBlacks() }))
       }

       suspend fun queryRoomGameInfo(roomId: String) {
              events.send(RoomAction.RoomGameInfo(taskOf<GameData> { api?.queryRoomGameInfo(roomId) }))
       }

    /**
     * Closing lets a collector iterating events finish; any method called afterwards still runs
     * its request, then throws ClosedSendChannelException at its send.
     */
    override fun close() {
        events.close()
    }

    /**
     * needOnlineUserCount is passed straight to the API query; the paging values are not checked
     * here.
     */
    suspend fun queryRooms(
        searchKey: String?,
        pageNo: Int,
        pageSize: Int,
        needOnlineUserCount: Boolean,
    ) {
        val result = request { api?.queryRooms(searchKey, pageNo, pageSize, needOnlineUserCount) }
        events.send(RoomAction.QueryRooms(result))
    }

    suspend fun queryRoomInfo(roomId: String, needOnlineUserCount: Boolean) {
        val result = request { api?.queryRoomInfo(roomId, needOnlineUserCount) }
        events.send(RoomAction.QueryRoomInfo(result))
    }

    suspend fun queryRoomMicInfo(roomId: String) {
        val result = request { api?.queryRoomMicInfo(roomId) }
        events.send(RoomAction.QueryRoomMicInfo(result))
    }

    /**
     * pageNo and pageSize may be null and are forwarded as they are; searchKey is non-null here,
     * unlike in queryRooms.
     */
    suspend fun queryRoomMembers(roomId: String, searchKey: String, pageNo: Int?, pageSize: Int?) {
        val result = request { api?.queryRoomMembers(roomId, searchKey, pageNo, pageSize) }
        events.send(RoomAction.QueryRoomMembers(result))
    }

    suspend fun queryRoomStats() {
        val result = request { api?.queryRoomStats() }
        events.send(RoomAction.QueryRoomStats(result))
    }

    /** 查询海龟汤类型列表 */
    suspend fun queryTurtleSoupCategories() {
        val result = request { api?.queryTurtleSoupCategories() }
        events.send(RoomAction.QueryTurtleSoupCategories(result))
    }

    /** 增加海龟汤提示 */
    suspend fun additionTurtleSoupHint(body: RequestBody) {
        val result = request { api?.additionTurtleSoupHint(body) }
        events.send(RoomAction.AdditionTurtleSoupHint(result))
    }

    /** 查询海龟汤 */
    suspend fun queryTurtleSoups(
        roomId: String,
        categories: MutableList<String>?,
        pageNo: Int?,
        pageSize: Int?
    ) {
        val result =
            request { api?.queryTurtleSoups(roomId, categories, pageNo, pageSize) }
        events.send(RoomAction.QueryTurtleSoups(result))
    }

    /** 申请上麦 */
    suspend fun applyMic(body: RequestBody) {
        val result = request { api?.applyMic(body) }
        events.send(RoomAction.ApplyMicResult(result))
    }

    /** 批量查询多人房间状态 */
    suspend fun batchQueryUserRoomStatus(
        input: IMBatchQueryUserRoomStatusInput,
    ) {
        val result = request { api?.batchQueryUserRoomStatus(input) }
        events.send(RoomAction.BatchQueryUserRoomStatus(result))
    }

    suspend fun randomPartyRoom() {
        val result = request {
            api?.randomPartyRoom()
        }

        events.send(RoomAction.RandomPartyRoom(result))
    }

    suspend fun cancelApplyMic(body: RequestBody) {
        val result = request {
            api?.cancelApplyMic(body)
        }

        events.send(RoomAction.CancelApplyMic(result))
    }

    suspend fun randomGameRoom(roomGamePlay: String) {
        val result = request {
            api?.randomGameRoom(roomGamePlay)
        }

        events.send(RoomAction.RandomGameRoom(result))
    }

    suspend fun bringToMic(body: RequestBody) {
        val result = request {
            api?.bringToMic(body)
        }

        events.send(RoomAction.BringToMic(result))
    }

    /**
     * Only isGame and roomType reach the request, through the two-argument private extension at
     * the end of the class that runs RandomLantaRenCoroutine; roomGamePlay is never sent and is
     * only attached to the RandomLantaRen action, so the receiver gets it back alongside the
     * result.
     */
    suspend fun randomLantaRen(
        isGame: Boolean,
        roomType: String?,
        roomGamePlay: String,
    ) {
        val result = request {
            api?.randomLantaRen(isGame, roomType)
        }

        events.send(RoomAction.RandomLantaRen(result, roomGamePlay))
    }

    suspend fun changeMic(body: RoomBody) {
        val result = request { api?.changeMic(body) }
        events.send(RoomAction.ChangeMic(result))
    }

    suspend fun removeMicMember(body: RoomBody) {
        val result = request { api?.removeMicMember(body) }
        events.send(RoomAction.RemoveMicMember(result))
    }

    suspend fun changeRoomLock(body: RoomBody) {
        val result = request { api?.changeRoomLock(body) }
        events.send(RoomAction.ChangeRoomLock(result))
    }

    suspend fun reactionTurtleSoup(body: RoomBody) {
        val result = request { api?.reactionTurtleSoup(body) }
        events.send(RoomAction.ReactionTurtleSoup(result))
    }

    suspend fun cancelFocus(body: RoomBody) {
        val result = request { api?.cancelFocus(body) }
        events.send(RoomAction.CancelFocus(result))
    }

    /**
     * The named argument remove carries the wrapped result of removeRoomUsers.
     */
    suspend fun removeRoomUsers(body: RequestBody) {
        events.send(
            RoomAction.RemoveRoomUsers(
                remove = request { api?.removeRoomUsers(body) }
            )
        )
    }

    suspend fun changeRoomStatus(body: RequestBody) {
        events.send(
            RoomAction.ChangeRoomStatus(
                status = request { api?.changeRoomStatus(body) }
            )
        )
    }

    /**
     * receiverUserId may be null and is forwarded as is, together with the room id.
     */
    suspend fun roomGiftReceiverDetail(roomId: String, receiverUserId: String?) {
        events.send(
            RoomAction.RoomGiftReceiverDetail(
                detail = request { api?.roomGiftReceiverDetail(roomId, receiverUserId) }
            )
        )
    }

    suspend fun checkHasGameMatch() {
        events.send(
            RoomAction.CheckHasGameMatch(
                status = request { api?.checkHasGameMatch() }
            )
        )
    }


    /**
     * lantaRenData is not sent with the check; it rides along in CheckJoinRoomResult so the
     * receiver has the room data when the check's result arrives.
     */
    suspend fun checkJoinRoom(body: LantaRenCheckBody, lantaRenData: LantaRenData) {
        events.send(
            RoomAction.CheckJoinRoomResult(
                joinRoom = request { api?.checkJoinRoom(body) }, lantaRenData = lantaRenData
            )
        )
    }

    // Ranking
    suspend fun roomGiftReceiverRank(roomId: String, pageNo: Int?, pageSize: Int?) {
        val result = request {
            api?.roomGiftReceiverRank(roomId, pageNo, pageSize)
        }
        events.send(RoomAction.RoomGiftReceiverRank(result))
    }

    suspend fun clearAllApplyMic(body: RequestBody) {
        val result = request {
            api?.clearAllApplyMic(body)
        }
        events.send(RoomAction.ClearAllApplyMic(result))
    }

    suspend fun clearAllMicInfo(body: RequestBody) {
        val result = request {
            api?.clearAllMicInfo(body)
        }
        events.send(RoomAction.ClearAllMicInfo(result))
    }

    suspend fun searchRoom(rid: String) {
        val result = request {
            api?.searchRoom(rid)
        }

        events.send(RoomAction.SearchRoom(result))
    }

    // Room
    suspend fun createRoom(body: LantaRenCreateBody) {
        val result = request { api?.createRoom(body) }
        events.send(RoomAction.CreateRoom(result))
    }

    suspend fun searchRooms(roomName: String, pageNo: Int, pageSize: Int) {
        val result = request { api?.searchRooms(roomName, pageNo, pageSize) }
        events.send(RoomAction.SearchRooms(result))
    }

    /**
     * roomType is handed to the private extension below as its assetId, which runs
     * CreateTemplateRoomCoroutine; the result is sent as CreateRoom, the same action createRoom
     * sends, so receivers cannot tell the two paths apart by action type.
     */
    suspend fun createTemplateRoom(roomType: String) {
        val result = request { api?.createTemplateRoom(roomType) }
        events.send(RoomAction.CreateRoom(result))
    }

    suspend fun sendGift(body: LantaRenGiftSendBody) {
        val result = request { api?.sendGift(body) }
        events.send(RoomAction.SendGift(result))
    }

    suspend fun customerTurtleSoup(body: RoomBody) {
        val result = request { api?.customerTurtleSoup(body) }
        events.send(RoomAction.CustomerTurtleSoup(result))
    }

    /**
     * Uses its own body type and its own SendGiftV1 action, so receivers handle it separately from
     * sendGift's SendGift.
     */
    suspend fun sendGiftV1(body: LantaRenGiftSendBodyV1) {
        val result = request { api?.sendGiftV1(body) }
        events.send(RoomAction.SendGiftV1(result))
    }

    suspend fun designateFocus(body: RequestBody) {
        val response = request { api?.designateFocus(body) }
        events.send(RoomAction.DesignateFocus(response))
    }

    /**
     * Only favoriteBody is sent, to setFavoriteRoom; roomId is attached to SetFavoriteRoom for the
     * receiver.
     */
    suspend fun setFavoriteStatus(favoriteBody: LantaRenFavoriteBody, roomId: String) {
        val response = request { api?.setFavoriteRoom(favoriteBody) }
        events.send(RoomAction.SetFavoriteRoom(response, roomId))
    }

    suspend fun endTurtleSoupGame(body: RequestBody) {
        val response = request { api?.endTurtleSoupGame(body) }
        events.send(RoomAction.EndTurtleSoupGame(response))
    }

    suspend fun startQuickGameMatch(body: RequestBody) {
        val response = request { api?.startQuickGameMatch(body) }
        events.send(RoomAction.StartQuickGameMatch(response))
    }

    /**
     * The endpoint is listFavoriteRooms; the result arrives as QueryFavoriteRooms.
     */
    suspend fun queryFavoriteRooms() {
        val response = request { api?.listFavoriteRooms() }
        events.send(RoomAction.QueryFavoriteRooms(response))
    }

    /**
     * The elvis with return@request null makes the lambda return null both when api is null and
     * when the call itself yields null, so request sees null the same way it does in the plain
     * api?. form used above.
     */
    suspend fun startTurtleSoupGame(body: RoomBody) {
        events.send(RoomAction.StartTurtleSoupGame(request {
            api?.startTurtleSoupGame(body) ?: return@request null
        }))
    }

    /**
     * The endpoint called is startGameMatch, reported as GameOwnerStartMatch.
     */
    suspend fun gameOwnerStartMatch(body: RoomBody) {
        events.send(RoomAction.GameOwnerStartMatch(request {
            api?.startGameMatch(body) ?: return@request null
        }))
    }

    suspend fun toggleRoomMicLock(body: RoomBody) {
        events.send(RoomAction.ToggleRoomMicLock(request {
            api?.toggleRoomMicLock(body) ?: return@request null
        }))
    }

    /**
     * The endpoint called is playerPrepare, reported as GameUserPrepare.
     */
    suspend fun gameUserPrepare(body: RoomBody) {
        events.send(RoomAction.GameUserPrepare(request {
            api?.playerPrepare(body) ?: return@request null
        }))
    }

    suspend fun toggleRoomMicStatus(body: RoomBody) {
        events.send(RoomAction.ToggleRoomMicStatus(request {
            api?.toggleRoomMicStatus(body) ?: return@request null
        }))
    }


    /** The API handle, for the request helpers (RandomLantaRenCoroutine, CreateTemplateRoomCoroutine). */
    fun getApi(): LantaRenApi? = api

    /** A random game room when asked for one with a game, else a random party room. */
    private suspend fun LantaRenApi.randomLantaRen(randomGame: Boolean, gameId: String?): NetworkResponse<LantaRenData>? =
        RandomLantaRenCoroutine(randomGame, gameId, this@LantaRenRepository)()

    /** A room made from the template of the asset [assetId]. */
    private suspend fun LantaRenApi.createTemplateRoom(assetId: String): NetworkResponse<LantaRenData>? =
        CreateTemplateRoomCoroutine(assetId, this@LantaRenRepository)()
}
