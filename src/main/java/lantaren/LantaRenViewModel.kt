/*
 * Drives a voice room page by turning each user action into a coroutine in viewModelScope. Most
 * methods log the action, then hand their arguments and a callback, and sometimes the view model
 * itself, to a suspend helper in the lantaren package. Results return either through that per-call
 * callback or as events: helpers can send to legacyEventChannel, whose items are mapped with
 * LantaRenEvent.of and merged with initRoomlivedata into roomEvents for the page to collect. The
 * public mutable fields hold room, mic and apply-list state, which the helpers given the view
 * model can read or change. Every method returns before its request finishes, so state and
 * callbacks must be read after the result arrives.
 */
package lantaren

import androidx.lifecycle.viewModelScope
import app.core.AppConfig
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import com.melrinix.model.data.GameData
import com.melrinix.model.data.IxleTecState
import com.melrinix.model.data.HomeActivityDataList
import com.melrinix.model.data.InitRoom
import com.melrinix.model.data.NoteImageData
import com.melrinix.model.data.RechargeFirstProduct
import com.melrinix.model.data.RoomBlack
import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.model.data.RoomMicInfos
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenApplyAdd
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.data.LantaRenSeatInvite
import com.melrinix.voicecall.base.BaseLantaRenViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import lantaren.changeMic as changeMicAction
import lantaren.handleInviteMic as handleInviteMicAction
import lantaren.inviteMic as inviteMicAction

/**
 * Inherits onBaseInit from BaseLantaRenViewModel and overrides it below; every request runs in
 * viewModelScope, so its coroutine is cancelled when the view model is cleared.
 */
class LantaRenViewModel : BaseLantaRenViewModel() {

    /**
     * A Channel built with no capacity is a rendezvous channel, so a sender suspends until a
     * collector takes the event. receiveAsFlow hands each event to only one collector, so two
     * collectors of eventFlow or roomEvents would split the events between them.
     */
    val legacyEventChannel = Channel<LegacyLantaRenEvent>()
    val eventFlow = legacyEventChannel.receiveAsFlow()

    /** Room loading outcomes (InitRoomLoader). */
    val initRoomlivedata = MutableSharedFlow<LantaRenEvent>(extraBufferCapacity = 8)

    /** What the room page collects: the room loading outcomes and every request's result. */
    val roomEvents: Flow<LantaRenEvent> = merge(initRoomlivedata, eventFlow.map { LantaRenEvent.of(it) })

    /**
     * Shares its name with the initRoom method; Kotlin tells them apart because one is called and
     * the other is read.
     */
    var initRoom: InitRoom? = null
    var roomInfo: LantaRenInfo? = null
    var userInfo: UserInfo? = null
    /**
     * micId, inviteMicId and applyMicId start as null and are only read or written by code that is
     * given the view model.
     */
    var micId: String? = null
    var micLocked: Boolean = false
    var micInfos: List<RoomMicInfo>? = null
    /**
     * Starts at 0 until a mic position is chosen.
     */
    var micIndex = 0
    var inviteMicId: String? = null
    var applyMicId: String? = null
    var seatInvite: LantaRenSeatInvite? = null

    /**
     * Read by findSelfApply and filterApplyByMicPosition; both build new lists, so their results
     * can be changed without touching this list.
     */
    var applyList: MutableList<LantaRenApplyAdd> = mutableListOf()
    var autoEnabled = true

    /**
     * The suspend helper intiRoom gets isLoading unchanged; room loading outcomes are documented
     * to arrive on initRoomlivedata, not through a callback.
     */
    fun initRoom(roomId: String, isLoading: Boolean = false) {
        logAction(action = "init_room", desc = "初始化房间信息")
        viewModelScope.launch {
            intiRoom(roomId, isLoading)
        }
    }

    /**
     * The default callback drops the success flag, code and message, so callers that need the
     * outcome must pass their own.
     */
    fun queryRoomInfo(roomId:String, onCallback: (Boolean, Int?, String?) -> Unit = {a,b,c ->}){
        logAction(action = "query_room_info", desc = "查询房间信息")
        viewModelScope.launch {
            QueryRoomInfoCoroutine(roomId, this@LantaRenViewModel, onCallback)
        }
    }

    fun joinRoom(
        roomId: String,
        onJoinRoom: (Boolean, Int?, String) -> Unit = { a, b, c -> },
    ) {
        logAction(action = "join_room", desc = "发送请求进入房间")
        viewModelScope.launch {
            joinRoomAction(roomId, onJoinRoom)
        }
    }

    fun leaveRoom(
        roomId: String,
        onCallback: (Boolean, Int?, String?) -> Unit = { a, b, c -> }
    ) {
        logAction(action = "leave_room", desc = "退出房间")
        // Audio is re-enabled and the disconnected flag cleared synchronously, before the leave
        // request starts, so both take effect even if that request fails.
        AgoraVoiceManager.setAudioEnabled(true)
        AgoraVoiceManager.setDisconnected(false)
        viewModelScope.launch {
            leaveRoomAction(roomId, onCallback)
        }
    }

    /**
     * The room id and mic position go to designateFocusCoroutine; the callback gets a success flag
     * and a message.
     */
    fun queryMicOccupant(
        roomId: String,
        micPosition: String,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            designateFocusCoroutine(roomId, micPosition, callback)
        }
    }

    fun searchRoomMembers(
        roomId: String,
        search: String,
        onSuccess: (List<RoomMember>, Int?) -> Unit = { a, b -> },
        onError: (Int?, String?) -> Unit = { a, b -> },
    ){
        logAction(action = "query_room_members", desc = "查询在线用户")
        viewModelScope.launch {
            QueryRoomMembersCoroutine(roomId, search, this@LantaRenViewModel, onError, onSuccess)
        }
    }
    fun fetchIxleTecState(
        roomId: String,
        callback: (Boolean, IxleTecState?, String) -> Unit = { a, b, c -> }
    ) {
        viewModelScope.launch {
            // The helper object is built with a named callback argument and then run through its
            // invoke operator.
            IxleTecStateCoroutine(roomId,
                callback = callback)()
        }
    }

    /**
     * A null userId is sent as an empty string instead of being rejected.
     */
    fun queryUserInfo(userId: String?, onSuccess: (UserInfo?) -> Unit = { a -> }) {
        logAction(action = "query_user_info", desc = "查询用户信息")
        viewModelScope.launch {
            queryUserInfoCoroutine(userId ?: "", onSuccess)
        }
    }

    /**
     * isBlack picks the direction of the blacklist change that manageRoomBlackSuspend performs.
     */
    fun blacklistUser(
        roomId: String,
        blackUserId: String,
        isBlack: Boolean,
        callback: (Boolean, String?) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            manageRoomBlackSuspend(roomId,
                blackUserId,
                isBlack,
                callback)
        }
    }

    fun fetchRoomBlacklist(
        callback: (Boolean, String?, RoomBlack?) -> Unit =
            { a, b, c -> }
    ) {
        viewModelScope.launch {
            queryRoomBlacks(callback)
        }
    }

    fun leaveMic(
        roomId: String,
        micIndex: Int,
        onCallback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        logAction(action = "leave_mic", desc = "下麦")
        viewModelScope.launch {
            leaveMicAction(roomId, micIndex, onCallback)
        }
    }

    /**
     * Only roomId and callback reach matchPlayersFetch; the code and token arguments do not affect
     * the request.
     */
    fun enterRoomWithCode(
        roomId: String,
        code: String? = null,
        token: String? = null,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            matchPlayersFetch(roomId,
                callback)
        }
    }

    fun setUserMuted(
        roomId: String,
        userId: String,
        muted: Boolean,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            manageRoomAdminSuspend(roomId,
                userId,
                muted,
                callback
            )
        }
    }

    fun fetchRoomMicInfos(
        roomId: String,
        callback: (Boolean, String, RoomMicInfos?) -> Unit =
            { a, b, c -> }
    ) {
        viewModelScope.launch {
            QueryRoomMicInfoCoroutine(roomId, callback)
        }
    }

    fun fetchGameData(
        roomId: String,
        callback: (Boolean, String, GameData?) -> Unit = { a, b, c -> }
    ) {
        viewModelScope.launch {
            queryRoomGameInfo(roomId, callback)
        }
    }

    fun fetchNoteImages(
        noteId: String?,
        callback: (Boolean, String, List<NoteImageData>?) -> Unit = { a, b, c -> }
    ) {
        viewModelScope.launch {
            findLatelyNoteImagesCoroutine(noteId ?: "", callback)
        }
    }

    fun fetchShareData(
        roomId: String,
        callback: (Boolean, String, ShareData?) -> Unit = { a, b, c -> }
    ) {
        viewModelScope.launch {
            // The helper is run through invokeSuspend, which suspends this coroutine until it
            // returns.
            ShareLantaRenCoroutine(roomId, callback).invokeSuspend()
        }
    }

    fun fetchRoomSettings(roomId: String,
                          callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            cancelFocus(roomId, callback)
        }
    }

    /**
     * Takes no callback; whatever queryMembersByRole reports must come through state or events.
     */
    fun refreshRoom(roomId: String) {
        viewModelScope.launch {
            queryMembersByRole(roomId)
        }
    }

    fun clearApplyMicList(
        roomId: String,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            ClearAllApplyMicCoroutine(roomId, callback)
        }
    }

    fun loadRoomData(
        callback: (Boolean, LantaRenData?) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            CheckHasGameMatchCoroutine(callback)
        }
    }

    fun loadRoomExtra(
        roomId: String,
        callback: (Boolean, String) -> Unit =
            { a, b -> }
    ) {
        viewModelScope.launch {
            GameOwnerStartMatchCoroutine(roomId, callback).invokeSuspend()
        }
    }

    fun updateRoomStatus(
        roomId: String,
        locked: Boolean,
        password: String? = null,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            changeRoomLock(roomId, locked, password, callback)
        }
    }

    fun fetchFirstRecharge(
        callback: (Boolean, RechargeFirstProduct?) -> Unit
                                               = { a, b -> }
    ) {
        viewModelScope.launch {
            firstRechargeProductQuery(callback)
        }
    }

    /**
     * Sends roomId to clearAllMicInfoCoroutine and gives it the callback.
     */
    fun reportRoomState(
        roomId: String,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            clearAllMicInfoCoroutine(roomId, callback)
        }
    }

    fun setRoomMicOpen(
        roomId: String,
        open: Boolean,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            GameUserPrepareCoroutine(roomId, open, callback).invokeSuspend()
        }
    }

    /** The "more" grid's turtle-soup switch (LantaRenControlPopup). */
    fun removeRoomUsers(roomId: String, enabled: Boolean) = updateRoomSwitch(roomId, enabled)

    /**
     * This two-argument form is reached through the removeRoomUsers(roomId, enabled) shortcut,
     * which uses the default callback and so ignores the result.
     */
    fun updateRoomSwitch(
        roomId: String,
        enabled: Boolean,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        viewModelScope.launch {
            toggleRoomTurtleSoup(roomId, enabled, callback)
        }
    }

    fun setMicUserState(
        roomId: String,
        micIndex: Int,
        userId: String,
        callback: (Boolean, String) -> Unit =
            { a, b -> }
    ) {
        viewModelScope.launch {
            transferRoomOwner(roomId,
                micIndex,
                userId,
                callback)
        }
    }

    /**
     * onVerify is passed unchanged as the flag for SetFavoriteRoomCoroutine.
     */
    fun setRoomStatus(rid: String,
                      onVerify: Boolean,
                      callback: (Boolean,String) -> Unit = {a,b->}
    ){
        viewModelScope.launch {
            SetFavoriteRoomCoroutine(rid, onVerify, callback).invokeSuspend()
        }
    }

    /**
     * The callback goes first in the argument order of joinRoomWithUserAction, ahead of the view
     * model and the ids.
     */
    fun fetchRoomUser(
        roomId: String,
        userId: String,
        onCallback: (Boolean, UserInfo?, String?) -> Unit = { a, b, c -> }
    ) {
        viewModelScope.launch {
            joinRoomWithUserAction(onCallback, this@LantaRenViewModel, roomId, userId)
        }
    }

    fun changeRoomStatus(
        roomId: String,
        open: Boolean,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        logAction(action = "change_room_status", desc = "房间关闭")
        viewModelScope.launch {
            ChangeRoomStatusCoroutine(roomId, open, callback, this@LantaRenViewModel)
        }
    }

    fun changeMic(roomId:String,micIndex: Int) {
        logAction(action = "change_mic", desc = "换麦")
        viewModelScope.launch {
            // The import alias is needed: inside the class, an unqualified changeMic(roomId,
            // micIndex) would resolve to this member and call itself without end.
            changeMicAction(roomId, micIndex)
        }
    }

    /**
     * This overload differs from the switch shortcut only by the type of its second parameter, so
     * removeRoomUsers(id, true) toggles the room switch while removeRoomUsers(id, userId) removes
     * a user.
     */
    fun removeRoomUsers(
        roomId: String,
        targetUserId: String,
        callback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        logAction(action = "remove_room_users", desc = "房主将用户移出房间")
        viewModelScope.launch {
            RemoveRoomUsersCoroutine(roomId, targetUserId, callback, this@LantaRenViewModel).invokeSuspend()
        }
    }

    fun removeMicMember(roomId: String, micIndex: Int, targetUserId: String) {
        logAction(action = "remove_mic_member", desc = "踢人下麦")
        viewModelScope.launch {
            // No callback is taken; the helper gets the view model, so any outcome surfaces
            // through its state or events.
            removeMicMemberCoroutine(roomId, micIndex, targetUserId, this@LantaRenViewModel)
        }
    }

    fun toggleRoomMicLock(
        roomId: String,
        micIndex: Int,
        lock: Boolean,
        onCallback: (Boolean, String) -> Unit = { a, b -> }
    ) {
        logAction(action = "toggle_room_mic_lock", desc = "踢人下麦")
        viewModelScope.launch {
            ToggleRoomMicLockCoroutine(roomId, micIndex, lock, onCallback, this@LantaRenViewModel)()
        }
    }

    fun toggleRoomMicStatus(
        roomId: String,
        micIndex: Int,
        status: Int,
        onCallback: (Boolean) -> Unit = { a -> }
    ) {
        logAction(action = "toggle_room_mic_status", desc = "禁止麦位")
        viewModelScope.launch {
            // status is an Int passed unchanged to the helper, and the callback only gets a
            // success flag.
            ToggleRoomMicStatusCoroutine(roomId, micIndex, status, onCallback, this@LantaRenViewModel)()
        }
    }

    fun inviteMic(
        roomId: String,
        targetUserId: String,
        micIndex: Int,
        onCallback: (Boolean) -> Unit = { a -> }
    ) {
        logAction(action = "invite_mic", desc = "邀请上麦")
        viewModelScope.launch {
            // Like changeMic, the aliased top-level function avoids resolving to this member,
            // whose four-argument signature would otherwise match.
            inviteMicAction(roomId, targetUserId, micIndex, onCallback)
        }
    }

    fun applyMic(
        roomId: String,
        micIndex: Int,
        onCallback: (Boolean, String?) -> Unit = { a, b -> }
    ) {
        logAction(action = "apply_mic", desc = "申请上麦")
        viewModelScope.launch {
            // The view model is passed along, so the helper can use shared state such as
            // applyMicId or applyList.
            applyMicRequest(roomId, micIndex, this@LantaRenViewModel, onCallback)
        }
    }

    fun cancelApplyMic(
        roomId: String,
        applyMicId: String,
        callback: (Boolean, String?) -> Unit = { a, b -> }
    ) {
        logAction(action = "cancel_apply_mic", desc = "撤销上麦")
        viewModelScope.launch {
            cancelApplyMicRequest(roomId, applyMicId, this@LantaRenViewModel, callback)
        }
    }

    fun handleInviteMic(
        roomId: String,
        inviteMicId: String,
        accept: Boolean,
        onCallback: (Boolean) -> Unit = { a -> }
    ) {
        logAction(action = "handle_invite_mic", desc = "麦位-用户处理房主邀请上麦")
        viewModelScope.launch {
            // Uses the import alias for the same reason as inviteMic and changeMic.
            handleInviteMicAction(roomId, inviteMicId, accept, onCallback)
        }
    }

    fun handleApplyMic(
        roomId: String,
        applyMicId: String,
        accept: Boolean
    ) {
        logAction(action = "handle_apply_mic", desc = "麦位-房主-管理员处理上麦申请")
        viewModelScope.launch {
            // There is no callback, so the page learns of the outcome through events or state
            // changed by the helper.
            HandleApplyMicCoroutine(roomId, applyMicId, accept, this@LantaRenViewModel)()
        }
    }

    fun fetchVoiceToken(roomId: String) {
        logAction(action = "voice_token", desc = "获取voiceToken")
        viewModelScope.launch {
            GetVoiceTokenCoroutine(roomId, this@LantaRenViewModel)()
        }
    }

    fun fetchApplyMicList(
        roomId: String,
        callback: (Boolean, String, List<LantaRenApplyAdd>?) -> Unit =
            { a, b, c -> }
    ) {
        viewModelScope.launch {
            applyMicUsersQuery(roomId, callback)
        }
    }

    /**
     * Matches entries to AppConfig.currentUserId and returns the first in list order. For example,
     * with users [A, me, me], it returns the first "me" entry, and null if none match. The whole
     * list is filtered and copied even though only one item is used.
     */
    fun findSelfApply(): LantaRenApplyAdd? {
        val applyList = applyList.filter { it.userId == AppConfig.currentUserId }.toMutableList()
        if (applyList.size > 0) return applyList[0]
        return null
    }

    /**
     * Uses equality on a nullable position, so a null position returns the entries whose
     * micPosition is null. For example, with positions [1, 2, 1] and position 1, it returns the
     * first and third entries in their original order. Both branches give the same result. Any
     * exception becomes an empty list, which the caller cannot tell apart from having no match.
     */
    fun filterApplyByMicPosition(position: Int?): List<LantaRenApplyAdd> {
        return try {
            // Large lists are filtered lazily through a sequence
            if (applyList.size> 1000) {
                applyList.asSequence().filter {
                    it.micPosition == position
                }.toList().toMutableList()
            } else {
                applyList.filter { it.micPosition == position }.toMutableList()
            }
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    override fun onBaseInit() {
        // The base setup runs first. A room is left only when both roomInfo and its roomId are
        // non-null; otherwise nothing else happens.
        super.onBaseInit()
        roomInfo?.run {
            roomId?.let {
                // Uses the default callback, so the result of the leave is ignored, but leaveRoom
                // still resets the voice audio flags synchronously.
                leaveRoom(it)
            }
        }
    }

    /**
     * type goes unchanged to homePageActivityFetch, and the callback gets a success flag, a
     * message and the activity list.
     */
    fun loadHomeActivities(
        type: String,
        callback: (Boolean, String?, HomeActivityDataList?) -> Unit =
            { a, b, c -> }
    ) {
        viewModelScope.launch {
            homePageActivityFetch(type, callback)
        }
    }
}
