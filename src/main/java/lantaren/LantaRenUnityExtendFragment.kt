/*
 * Routes events from the Unity scene into the voice-room screen and keeps a local copy of the seat
 * list that most other methods read. unityObserver collects UnityBridge.responseFlow for the life
 * of the view, and handleUnityResponse dispatches on dataType and then subType. Depending on the
 * event, it toggles views, opens profile popups, applies for or changes seats, and starts or ends
 * games. onMicListChanged stores each new seat list, forwards it to Unity, and then
 * updateSelfMicState derives the current user's microphone and apply state from it. Seat lookups,
 * lock checks, speaking ids and the kick guard all read micInfoList, gamePlayerIds and adminIds,
 * which can also be replaced through their setters.
 */
package lantaren

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppConfig
import app.gift.display.PermissionHelper
import app.push2.showFragmentToast
import app.res.R
import app.media.MmkvManager
import app.unity.bridge.UnityBridge
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.JsonUtils
import app.garratia.KeyboardVisibilityMonitor
import app.garratia.RoomStyle
import app.garratia.LantaRenHelper
import app.garratia.LantaRenState
import app.garratia.LantaRenVolumeStore
import binding.RandomGameRoomSwitcher
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.model.route.FollowListMainRoute
import com.melrinix.model.route.WebRoute
import com.melrinix.model.unity.UnityResponse
import com.melrinix.voicecall.bean.CommonInputCategory
import com.melrinix.voicecall.bean.UnityApplyMic
import com.melrinix.voicecall.bean.UnityMicInfos
import com.melrinix.voicecall.bean.UnityReadyInfo
import com.melrinix.voicecall.bean.UnityReadyInfos
import com.melrinix.voicecall.bean.UnitySubTypeCategory
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import com.melrinix.voicecall.widget.LantaRenHomeOwnerHandleFreeMicPopup
import com.melrinix.voicecall.widget.LantaRenOnlinePersonnelDialog
import com.garvidor.netease_im.IMHelper
import dialog.LantaRenCommonInputDialog
import dialogs.TipDialog
import kotlinx.coroutines.launch
import ui.dialog2.RetryDialog
import com.lxj.xpopup.XPopup

/**
 * Abstract because subclasses must supply showError. It is called with 300008 when a seat request
 * succeeds in a room whose directlyMic flag is not false.
 */
abstract class LantaRenUnityExtendFragment : LantaRenMultiStyleFragment(){
    /**
     * At most one seat popup is kept; showHomeOwnerHandleFreeMicPopup dismisses the previous one
     * before it creates the next.
     */
    private var homeOwnerMicPopup: LantaRenHomeOwnerHandleFreeMicPopup? = null
    /**
     * Same single-instance rule for the profile popup. It is cleared when a new one is shown and
     * in the popup's last callback.
     */
    private var accountPopup: LantaRenAccountPopup? = null
    /**
     * Set when Unity asks for the keyboard height. It is cleared again only once a positive
     * offsetY has been sent back.
     */
    private var keyboardListening: Boolean = false
    /**
     * Latest seat list from onMicListChanged. It starts empty, so every lookup returns null or
     * false until the first update arrives.
     */
    private var micInfoList: List<RoomMicInfo> = arrayListOf()
    /**
     * Ids of the players in the current game, replaced in onPlayersUpdated. The online-users
     * dialog uses it to refuse kicking a player while gameMatching is true.
     */
    private var gamePlayerIds: List<String> = arrayListOf()
    /**
     * Room admin ids, replaced only through setAdminIds and scanned linearly by isUserAdmin.
     */
    private var adminIds: List<String> = arrayListOf()
    /**
     * Mutates the given info in place, filling its role flags from the fragment's current state
     * before the popup is built. identity and action are passed straight to LantaRenAccountPopup.
     * Callers pick action from 1002 to 1005 depending on who is viewing whom.
     */
    fun showAccountPopup(identity: String="common", info: LantaRenAccountUserInfo, action: Int){
        accountPopup?.let {
            it.dismiss()
            accountPopup = null
        }
        info.isHomeOwner = isHomeOwner
        info.isAdmin = isAdmin
        info.isGameProgress = gameMatching
        info.isGameStyle = RoomStyle.isGameStyle(styleName)
        info.gameStyle = styleName
        // othersHomeOwner and othersAdmin describe the viewed user, while isHomeOwner and isAdmin
        // above describe the current user.
        info.othersHomeOwner =  info.userId == viewModel.roomInfo?.owner?.userId
        info.othersAdmin = isUserAdmin(info.userId)
        // The six lambdas are positional, so their order must match the popup's constructor. The
        // first three all call killRoomAndJumpPage for the viewed user: the first without llg, the
        // next two with llg set.
        accountPopup = LantaRenAccountPopup(
            requireActivity(),
            identity,
            roomId ?: "",
            info,
            action,
            { _ ->
                killRoomAndJumpPage(info.userId)
            },
            {
                killRoomAndJumpPage(info.userId, llg = true)
            },
            {
                killRoomAndJumpPage(info.userId, llg = true)
            },
            {
                navigateTo(FollowListMainRoute(AppConfig.currentUserId, it))
            },
            {
                // The host comes from a persisted test flag. The viewed id is replaced by the
                // literal mine for the current user, e.g. viewing yourself opens host +
                // /client/mbti?userId=mine.
                val isTestUrl = MmkvManager.getBoolean("app_is_test_url", false)
                val targetId = if (it == AppConfig.currentUserId) "mine" else it
                val url = (if (isTestUrl) RoomStyle.getTestWebHost() else RoomStyle.getWebHost()) + "/client/mbti?userId=" + targetId
                navigateTo(WebRoute(url))
            },
            {
                // Passing false shows the bottom bar, control view and message list again (except
                // in game styles), and the reference is dropped so the next call builds a new
                // popup.
                setBottomBarVisible(false)
                accountPopup = null
            }
        )
        // Because of isDestroyOnDismiss, a dismissed popup is not reused; every call builds a
        // fresh instance.
        val dialog = XPopup.Builder(context).moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .isViewMode(false)
            .hasShadowBg(true)
            .asCustom(accountPopup)
        dialog.show()
    }
    /**
     * Exact string comparison against adminIds; an empty list gives false.
     */
    fun isUserAdmin(id: String): Boolean{
        for(uid in adminIds){
            if(id==uid)return true
        }
        return false
    }

    /**
     * Prefills the request message with the current user's nickname and caps it at 50 characters.
     * The confirmed text is sent as the friend request to userId.
     */
    fun showAddFriendDialog(userId:String){
        val dialog = LantaRenCommonInputDialog(requireActivity()).apply {
            category = CommonInputCategory.ADD_FRIEND
            title="申请加好友"
            subtitle = "告诉好友我是谁"
            inputText = viewModel.userInfo?.nickname
            subtitleVisible = true
            clearButtonVisible = false
            maxLength = 50
            // The dialog is dismissed right after the request is issued, without waiting for
            // either IMHelper callback, so no result is shown.
            onConfirm = { text ->
                IMHelper.addFriend(text, userId,{
                }){
                }
                this@apply.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * The collector is tied to viewLifecycleOwner, so it is cancelled with the view, and responses
     * are handled one at a time in emission order.
     */
    override fun unityObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                UnityBridge.responseFlow.collect { response ->
                    handleUnityResponse(response)
                }
            }
        }
    }
    /**
     * Unknown subTypes are ignored, but an unknown dataType falls to the last branch, which hides
     * the bottom bar, message list, control view and tips layout.
     */
    private suspend fun handleUnityResponse(response: UnityResponse<*>){
        when (response.dataType) {
            "SceneLoaded" -> {
                Log.e("unityResultEvent","SceneLoaded")
                binding.controlView.visibility = View.GONE
                binding.bottomBar.visibility = View.GONE
                binding.clMessageList.visibility = View.GONE
                binding.gameTipsLayout.visibility = View.GONE
                val data = response.data as? String
                Log.e("unityResultEvent", "SceneLoaded$data")
                if (data == "StarCard" || data == "CharacterTesting") {
                    binding.gameHeader.visibility = View.VISIBLE
                    binding.controlView.visibility = View.VISIBLE
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.controlView.ownerApplyMicVisibility(
                        false,
                        RoomStyle.isGameStyle(styleName)
                    )
                }
            }
            "ChatRoom" -> {
                when (response.subType) {
                    // The chat-room scene is ready: the room is marked active, onRoomCleanup runs
                    // and the room views are shown again with the game header hidden. When a
                    // rejoin is pending, game messages are hidden instead of refreshing the room.
                    UnitySubTypeCategory.INITIALIZED.value -> {
                        Log.e("unityResultEvent","ChatRoom INITIALIZED")
                        LantaRenState.active = true
                        onRoomCleanup()
                        binding.bottomBar.visibility = View.VISIBLE
                        binding.clMessageList.visibility = View.VISIBLE
                        binding.controlView.visibility = View.VISIBLE
                        binding.gameTipsLayout.visibility = View.VISIBLE
                        binding.tip.visibility = View.VISIBLE
                        binding.roomTopLayout.visibility = View.VISIBLE
                        binding.gameHeader.visibility = View.GONE
                        binding.controlView.ownerApplyMicVisibility(false, RoomStyle.isGameStyle(styleName))
                        if(LantaRenHelper.isPendingRejoin){
                            hideGameMessages()
                        }else{
                            onRoomRefresh()
                        }
                    }
                    // Opens the owner's profile with identity creator and action 1004. Nothing
                    // happens while roomInfo or its owner is null.
                    UnitySubTypeCategory.CLICK_OWNER.value -> {
                        viewModel.roomInfo?.owner?.let {
                            val creatorInfo = LantaRenAccountUserInfo(
                                it.userId,
                                it.uid ?: "",
                                it.nickname,
                                null,
                                charmValue=it.charmValue
                            )
                            showAccountPopup(
                                "creator",
                                creatorInfo,
                                1004
                            )
                        }

                    }
                    UnitySubTypeCategory.CLICK_AND_SIT.value -> {
                        //执行点击围绕上麦操作
                        val unityApplyMic = JsonUtils.jsonConfig.decodeFromString(
                            UnityApplyMic.serializer(),
                            JsonUtils.gson.toJson(response.data)
                        )
                        // Managers in free-mic styles apply directly. In other styles they get the
                        // seat popup for that position, which is skipped if the position is not in
                        // micInfoList.
                        if (isManager()) {
                            unityApplyMic.position?.toInt()?.let {
                                if(RoomStyle.isFreeMicStyle(styleName)){
                                    applyForMic(roomId ?: "", it)
                                }else{
                                    findMicByPosition(it)?.let { mic ->
                                        showHomeOwnerHandleFreeMicPopup(mic, isAdmin)
                                    }
                                }
                            }
                        } else {
                            // Ordinary users are stopped on a locked seat, and that return leaves
                            // handleUnityResponse entirely. Otherwise a user who already has a
                            // seat moves to the tapped position, and one without a seat applies
                            // for it.
                            roomId?.let { roomId ->
                                unityApplyMic.position?.toInt()?.let {
                                    if (getMicLockState(it) == true) {
                                        showFragmentToast("该麦位封闭，请稍后重试！")
                                        return
                                    }
                                }
                                unityApplyMic.position?.toInt()?.let {
                                    if (isSelfOnMic()) {
                                        viewModel.changeMic(roomId, it)
                                    } else {
                                        applyForMic(roomId, it)
                                    }

                                }
                            }
                        }
                    }
                    UnitySubTypeCategory.CLICK_PLAYER.value -> {
                        val unityApplyMic = JsonUtils.jsonConfig.decodeFromString(
                            UnityApplyMic.serializer(),
                            JsonUtils.gson.toJson(response.data)
                        )
                        showMicInfoCard(unityApplyMic.userId)
                    }
                    UnitySubTypeCategory.CLICK_TURTLE_SOUP.value -> {
                        updateSoupState(true, true)
                    }
                    UnitySubTypeCategory.PLAYER_READY_OR_START.value -> {
                        // Expects an Int payload, since the cast throws otherwise. A value of 0
                        // reloads room data, 1 opens the room mic, 2 closes it, and any other
                        // value is ignored.
                        val type = response.data as Int
                        when (type) {
                            0 -> {
                                // If the user is not in another game, the room extras are loaded.
                                // Otherwise a dialog offering to return to that game is built
                                // once, cached in tipDialog and shown again on later taps.
                                viewModel.loadRoomData { inGame, data ->
                                    if (!inGame) {
                                        viewModel.loadRoomExtra(roomId ?: "")
                                    } else {
                                        if (tipDialog == null) {
                                            val dialog = RetryDialog(requireContext()).apply {
                                                setTitle("提示")
                                                setMessage("您当前有正在游戏中的对局")
                                                setCancelText("取消")
                                                setConfirmText("回到游戏")
                                                setCancelable(false)
                                                setCanceledOnTouchOutside(false)
                                                setOnConfirm {
                                                    showRoomPasswordOrJoin(data)
                                                }
                                                setOnCancel {
                                                }
                                            }
                                            tipDialog = dialog
                                        }
                                        tipDialog?.show()
                                    }
                                }
                            }

                            1 -> {
                                viewModel.setRoomMicOpen(
                                    roomId ?: "",
                                    true
                                ) { success, msg ->
                                    if (!success) {
                                        showFragmentToast(msg)
                                    }
                                }
                            }

                            2 -> {
                                viewModel.setRoomMicOpen(roomId ?: "", false) { success, msg ->
                                    if (!success) {
                                        showFragmentToast(msg)
                                    }
                                }
                            }

                            else -> {

                            }
                        }
                    }
                    UnitySubTypeCategory.GIVE_UP_GAME_MIC.value -> {
                        // Unlike the other branches, the payload is decoded from its toString()
                        // form, so here it must already be JSON text.
                        val creatorInfo =
                            JsonUtils.jsonConfig.decodeFromString(UnityApplyMic.serializer(), response.data.toString())
                        creatorInfo.position?.let {
                            viewModel.leaveMic(roomId ?: "", it.toInt())
                        }
                    }
                    UnitySubTypeCategory.SWITCH_RANDOM_GAME_ROOM.value -> {
                        //进行随机模式切换
                        try {
                            // Loading is shown while the switch runs. The result only triggers a
                            // join when the matched room differs from the current one. Any
                            // exception thrown while starting the switch is swallowed.
                            val checker = RandomGameRoomSwitcher()
                            val roomType = viewModel.roomInfo?.gamePlay
                            checker.switchRoom(true, roomType, {
                                showLoading()
                            }, { roomData ->
                                hideLoading()
                                if (roomData.roomId != roomId) {
                                    showRoomPasswordOrJoin(roomData)
                                }
                            }, { msg, _ ->
                                hideLoading()
                                showFragmentToast(msg)
                            })
                        } catch (e: Exception) {
                        }
                    }

                    else -> {

                    }
                }
            }

            "Common" -> {
                // If offsetY is already positive, the height is sent at once and listening ends.
                // Otherwise keyboardListening stays true for readers of getKeyboardListening.
                if (response.subType == "GetKeyboardHeight") {
                    keyboardListening = true
                    Log.e(
                        "GetKeyboardHeight",
                        offsetY.toString()
                    )
                    if (offsetY > 0f) {
                        sendKeyboardHeight(offsetY)
                        keyboardListening = false
                    }
                }
            }

            "Starcard" -> {
                // All three subtypes carry the target user id as plain text. A non-string payload
                // becomes null, and showMicInfoCard then does nothing.
                when (response.subType) {
                    "ClickPlayer",
                    "ProfileClick_RoomOwner",
                    "ProfileClick_Normal" -> {
                        val userId = response.data as? String
                        showMicInfoCard(userId)
                    }
                }
            }

            "Game" -> {
                when (response.subType) {
                    UnitySubTypeCategory.QUIT_GAME.value -> {
                        onBackPressedInRoom()
                    }
                    UnitySubTypeCategory.GAME_END.value -> {
                        // Reports the game end with the room's templateId and id (empty strings
                        // when missing), then hides the game header.
                        sendCheckoutRoom(
                            viewModel.roomInfo?.templateId ?: "",
                            roomId ?: ""
                        )
                        binding.gameHeader.visibility = View.GONE

                    }
                    UnitySubTypeCategory.CLICK_PLAYER.value -> {
                        showMicInfoCard(response.data as? String)
                    }
                    else -> {

                    }
                }
            }

            "OpenHomeMap" -> {
                viewModel.joinRoom(roomId ?: "")
                viewModel.onBaseInit()
                viewModel.leaveRoom()
                navController.popBackStack()
            }

            else -> {
                binding.bottomBar.visibility = View.GONE
                binding.clMessageList.visibility = View.GONE
                binding.controlView.visibility = View.GONE
                binding.gameTipsLayout.visibility = View.GONE
            }
        }
    }

    private fun showHomeOwnerHandleFreeMicPopup(mic: RoomMicInfo, isAdmin: Boolean) {
        homeOwnerMicPopup?.let {
            it.dismiss()
            homeOwnerMicPopup = null
        }
        homeOwnerMicPopup = LantaRenHomeOwnerHandleFreeMicPopup(
            mic,
            isHomeOwner,
            isAdmin,
            isSelfOnMic(),
            onVoiceSealedMic = {
                homeOwnerMicPopup?.dismiss()
                mic.micPosition?.let { position ->
                    mic.lock?.let { lock ->
                        viewModel.toggleRoomMicLock(roomId ?: "", position, !lock) { success, msg ->
                            if (success) {
                                // lock holds the state before the toggle, so false means the seat
                                // has just been closed.
                                showFragmentToast(if (!lock) "座位已被封闭！" else "座位已解除封闭！")
                            } else {
                                showFragmentToast(msg)
                            }
                        }
                    }
                }
            },
            onInviteMember = {
                showInvitationDialog(mic, "invitation")
            },
            onApplyMic = {
                mic.micPosition?.let { position ->
                    viewModel.applyMic(roomId ?: "", position) { success, micId ->
                        if (success) {
                            // Only a false directlyMic stores micId as a pending application and
                            // marks the apply button. True or null goes to showError(300008).
                            if (viewModel.roomInfo?.directlyMic == false) {
                                viewModel.micId = micId
                                binding.controlView.resetApplyMic(true)
                                showFragmentToast("上麦成功！")
                            } else {
                                showError(300008)
                            }
                        }
                    }
                }
            }
        )
        homeOwnerMicPopup?.show(
            parentFragmentManager,
            "showHomeOwnerHandleFreeMicPopup"
        )
    }

    /**
     * Builds a minimal profile (id, seat position, status and an on-seat flag) from micInfoList
     * and picks the action code. The owner viewing themself gets 1004, any other user viewing
     * themself gets 1005, and viewing someone else gives 1002. A null userId shows nothing.
     */
    private fun showMicInfoCard(userId: String? = null) {
        Log.e("showMicInfoCard",userId.toString())
        userId?.let {
            val member = findMicByUserId(it)
            Log.e("showMicInfoCard", JsonUtils.gson.toJson(findMicByUserId(it)))
            val isRoomOwner = (userId == viewModel.roomInfo?.owner?.userId)
            val micStatus = member?.status
            val curMember = (userId == AppConfig.currentUserId)
            val accountInfo =
                LantaRenAccountUserInfo(it, "", "", member?.micPosition, micStatus, 0L, member != null)
            val anInt =
                if (isRoomOwner) {
                    if (curMember) {
                        1004
                    } else {
                        1002
                    }
                } else {
                    if (curMember) {
                        1005
                    } else {
                        1002
                    }
                }
            showAccountPopup(
                identity = "common",
                info = accountInfo,
                action = anInt
            )
        }
    }
    fun showOnlinePersonnelDialog(userId: String? = null) {
        // Nothing is shown while roomId is null. The dialog (mode 1) is also kept in
        // onlinePersonnelDialog.
        roomId?.let { roomId ->
            val dialog = LantaRenOnlinePersonnelDialog(
                isHomeOwner, roomId, 1,
                onItemClick = { member ->
                    val info = LantaRenAccountUserInfo(
                        member.userId ?: "",
                        member.uid ?: "",
                        member.nickname ?: "",
                        charmValue = member.charmValue ?: 0L
                    )
                    showAccountPopup(
                        "common",
                        info,
                        if (AppConfig.currentUserId == member.userId) 1005 else 1003
                    )
                },
                onKickUser = { member ->
                    if (gamePlayerIds.find { it == member.userId } != null && gameMatching) {
                        // A member listed in gamePlayerIds cannot be kicked while gameMatching is
                        // true. Otherwise removal is requested and only failures are toasted.
                        showFragmentToast("该用户正在游戏中无法踢出房间~")
                    } else {
                        viewModel.removeRoomUsers(roomId ?: "", member.userId ?: "") { success, msg ->
                            if (!success) {
                                showFragmentToast(msg)
                            }
                        }
                    }
                },
                onUserAdmin = { member ->
                    val isManager = member.role == "manager"
                    viewModel.setUserMuted(roomId ?: "", member.userId ?: "", !isManager)
                },
                onAitUser = { member ->
                    if (binding.sendMessageInputLayout.visibility == View.VISIBLE) {
                        // An open input just regains focus. Otherwise the current translations are
                        // saved as offsets, but only while the message list sits at translationY
                        // 0. Then the input and mask are shown and the keyboard is toggled. The
                        // mention is inserted in both cases.
                        binding.sendMessageInputLayout.requestInputFocus()
                    } else {
                        if (binding.clMessageList.translationY == 0f) {
                            bottomOffset = binding.clMessageList.translationY
                            topOffset = binding.sendMessageInputLayout.translationY
                        }
                        binding.sendMessageInputLayout.visibility = View.VISIBLE
                        binding.inputMask.visibility = View.VISIBLE
                        KeyboardVisibilityMonitor.toggleKeyboard(requireActivity(), binding.sendMessageInputLayout.binding.etInput)
                    }
                    binding.sendMessageInputLayout.insertMention(member.userId ?: "", member.nickname ?: "")
                },
            )
            onlinePersonnelDialog = dialog
            onlinePersonnelDialog?.show(parentFragmentManager, "lantaRenOnlinePersonnelDialog")
        }
    }
    /*当前自己是否上麦*/
    fun isSelfOnMic(): Boolean{
        // True only when an occupied seat's member id equals the current user's id.
        micInfoList.forEach {
            if(it.micMember!=null&&it.micMember?.userId==AppConfig.currentUserId){
                return true
            }
        }
        return false
    }
    fun getAdminIds(): List<String>{
        return adminIds
    }
    /**
     * Replaces the list reference; isUserAdmin sees it on its next call.
     */
    fun setAdminIds(ids: List<String>){
        adminIds=ids
    }
    /*更新麦位信息状态*/
    override fun onMicListChanged(micInfoList: List<RoomMicInfo>) {
        // Views are gone after onDestroyView; while merely paused the seats still update, as no
        // resume re-applies a skipped list.
        if (view == null) return
        // Logs the previous list, because the assignment happens on the next line.
        Log.e("micInfos", JsonUtils.gson.toJson(this.micInfoList))
        this.micInfoList = micInfoList
        // Unity receives the speaker state together with the full new list before the user's own
        // state is derived from it.
        sendChatRoomData(JsonUtils.jsonConfig.encodeToString(UnityMicInfos.serializer(), UnityMicInfos(LantaRenHelper.isSpeakerOn(), micInfoList)))
        updateSelfMicState(micInfoList)
    }
    /**
     * Finds the current user's seat and sets micLocked, autoEnabled and the control view from its
     * status. A normal status turns the voice on, a closed status turns it off, and either
     * prohibited status locks it off. Any other status changes none of these but still reaches the
     * steps below.
     */
    fun updateSelfMicState(second: List<RoomMicInfo>){
        val curMicMember = second.find {
            it.micMember?.userId == AppConfig.currentUserId
        }
        curMicMember?.let {
            if (it.status == RoomStyle.MicStatus.MIC_NORMAL.value()) {
                //自己已经在麦上
                val canAudioDevices = PermissionHelper.isGranted(PermissionHelper.commonPermissions)
                viewModel.micLocked = false
                viewModel.autoEnabled = true
                binding.controlView.voiceOpenVisibility(true)
                stopRoomVoice()
                if(!viewModel.autoEnabled&&!LantaRenHelper.isRoomPending){
                    setVoiceEnabled(false)
                    binding.controlView.resetVoiceStatus(false)
                }else{
                    // Without the common permissions, the voice starts off and is turned on only
                    // if the permission request then succeeds.
                    if(!canAudioDevices){
                        binding.controlView.resetVoiceStatus(false)
                        setVoiceEnabled(false)
                        showPermission(
                            success = { success ->
                                if(success){
                                    binding.controlView.resetVoiceStatus(true)
                                    setVoiceEnabled(true)
                                }
                            }
                        )
                    }else{
                        setVoiceEnabled(true)
                        binding.controlView.resetVoiceStatus(true)
                    }
                }
            } else if (it.status == RoomStyle.MicStatus.MIC_CLOSE.value()) {
                viewModel.micLocked = false
                //麦上本人已经关闭了 麦克风
                binding.controlView.resetVoiceStatus(false)
                viewModel.autoEnabled = false
                applyVoiceState(false)
                setVoiceEnabled(false)
            } else if (it.status == RoomStyle.MicStatus.MIC_OPEN_PROHIBIT.value()||it.status == RoomStyle.MicStatus.MIC_CLOSE_PROHIBIT.value()) {
                binding.controlView.resetVoiceStatus(false)
                viewModel.micLocked = true
                viewModel.autoEnabled = false
                //停止说话
                applyVoiceState(false)
                setVoiceEnabled(false)
            }
            binding.controlView.voiceOpenVisibility(true)
            // Once the user has a seat, a pending application is cancelled. On success its id is
            // cleared, the entry is removed from applyList and the list is resent to Unity. On
            // failure a toast is shown, defaulting to a network error.
            viewModel.micId?.let { micId ->
                viewModel.cancelApplyMic(roomId ?: "", micId) { success, msg ->
                    if (success) {
                        viewModel.micId = null
                        binding.controlView.resetApplyMic(false)
                        viewModel.applyList.removeAll { apply -> apply.applyMicId == micId }
                        sendApplyMicInfos()
                    } else {
                        showFragmentToast(msg ?: "网络错误！")
                    }
                }
            }
        }
        // When the user has no seat, the apply button is reset only if no application is pending,
        // and the voice session is stopped either way.
        if (curMicMember == null) {
            if (viewModel.micId == null){
                //重置麦克风的状态 休麦
                binding.controlView.resetApplyMic(false)
            }
            binding.controlView.voiceOpenVisibility(false)
            stopVoiceSession()
        }
        // Volume and voice session are refreshed on every call, whether or not the user is seated;
        // a seat closed or prohibited above (autoEnabled false) keeps its microphone off.
        LantaRenVolumeStore.INSTANCE.restoreVolumes()
        applyVoiceState(AgoraVoiceManager.getAudioEnabled() && viewModel.autoEnabled)
    }
    /**
     * Opens the user list in mode 2 to fill mic's seat. In invitation mode, picking yourself, the
     * room owner or a user who already has a seat is refused with a toast. Otherwise an invite for
     * mic's position is sent. The owner and seated-user refusals return before the seat popup is
     * dismissed. Replacement mode only shows refusal toasts.
     */
    private fun showInvitationDialog(mic: RoomMicInfo, actionMode: String){
        LantaRenOnlinePersonnelDialog(isManager(), roomId ?: "", 2,
            onItemClick = memberClick@{ member ->
                //点击邀请上麦
                if (actionMode == "replacement") {
                    val targetId = member.userId
                    if (targetId != null && mic.micMember != null) {
                        if (targetId == AppConfig.currentUserId) {
                            showFragmentToast("您是房主不能换自己上麦！")
                        } else if (findMicByUserId(targetId) != null) {
                            showFragmentToast("该用户在麦上，无法换人上麦！")
                        }
                    }
                } else if (actionMode == "invitation") {
                    val targetId = member.userId
                    if (targetId != null) {
                        if (targetId == AppConfig.currentUserId) {
                            showFragmentToast("您不能邀请自己上麦！")
                        } else {
                            if (member.userId == viewModel.roomInfo?.owner?.userId) {
                                showFragmentToast("不能邀请房主上麦！")
                                return@memberClick
                            }
                            if (findMicByUserId(member.userId ?: "") != null) {
                                showFragmentToast("该用户已在麦上！")
                                return@memberClick
                            }
                            mic.micPosition?.let { position ->
                                viewModel.inviteMic(roomId ?: "", targetId, position) { success ->
                                    if (!success) {
                                        showFragmentToast("邀请失败！")
                                    }
                                }
                            }
                        }
                    }
                    homeOwnerMicPopup?.dismiss()
                }
            }
        ).show(parentFragmentManager, "")
    }
    /**
     * Seats with a null position never match; the first match wins.
     */
    private fun findMicByPosition(position: Int): RoomMicInfo?{
        Log.e("micInfos", JsonUtils.gson.toJson(micInfoList))
        return micInfoList.find {
            it.micPosition
                ?.let { micPos -> micPos == position } ?: false
        }
    }
    /**
     * Matches only occupied seats; the first match wins.
     */
    fun findMicByUserId(userId: String): RoomMicInfo?{
        return micInfoList.find { it.micMember!=null&&it.micMember?.userId ==userId }
    }
    fun getMicInfoList(): List<RoomMicInfo>{
        return micInfoList
    }
    fun setMicInfoList(list: List<RoomMicInfo>){
        micInfoList = list
    }
    /**
     * An unknown position gives false and a known one gives its lock, which may itself be null.
     * The caller therefore compares with == true.
     */
    private fun getMicLockState(position: Int): Boolean?{
        return micInfoList.find {
            it.micPosition?.let { micPos -> micPos == position } ?: false
        }.let { mic -> if (mic == null) false else mic.lock }
    }
    /**
     * Maps voice uids to user ids: a seat counts when its member's uid, parsed as Int, is in
     * audioList. Example: audioList [42] and a member with uid "42" yields that member's userId.
     * uid must be numeric text, since toInt() throws otherwise.
     */
    fun getSpeakingUserIds(audioList: List<Int>): List<String?>{
        return micInfoList.filter {
            audioList.contains(it.micMember?.uid?.toInt())
        }.map { it.micMember?.userId }
    }
    fun getKeyboardListening(): Boolean {
        return keyboardListening
    }
    fun setKeyboardListening(listening: Boolean) {
        keyboardListening = listening
    }
    fun getGamePlayerIds(): List<String>{
        return gamePlayerIds
    }
    fun setGamePlayerIds(ids: List<String>){
        gamePlayerIds = ids
    }
    /*切换自己麦位的开关状态*/
    fun switchSelfMic() {
        // Does nothing while the seat is prohibited (micLocked) or the user has no seat. It sends
        // status 0 and then enables the voice when autoEnabled is true; otherwise it sends 1 and
        // disables the voice. The callback's result is not checked.
        val micInfo = findMicByUserId(AppConfig.currentUserId ?: "")
        if (viewModel.micLocked) return
        if (viewModel.autoEnabled) {
            micInfo?.micPosition?.let {
                viewModel.toggleRoomMicStatus(roomId ?: "", it, 0) { _ ->
                    setVoiceEnabled(true)
                }
            }
        } else {
            micInfo?.micPosition?.let {
                viewModel.toggleRoomMicStatus(roomId ?: "", it, 1) { _ ->
                    setVoiceEnabled(false)
                }
            }
        }
    }
    /**
     * Players without a known seat are dropped. For example, ids [a, b] with only a on seat 3
     * sends a single UnityReadyInfo(3, true, a).
     */
    override fun onPlayersUpdated(playerIds: List<String>) {
        super.onPlayersUpdated(playerIds)
        gamePlayerIds = playerIds
        val gameMembers = playerIds.mapNotNull {
            val micInfo = findMicByUserId(it)
            micInfo?.micPosition?.toInt()?.let { position -> UnityReadyInfo(position, true, it) }
        }
        sendPlayerReady(UnityReadyInfos(gameMembers))
    }
    /*申请上麦前先进行麦克风权限校验*/
    fun applyForMic(id: String, position: Int) {
        // The requesting flag is raised before the check. It is cleared by the refuse, single and
        // prohibit callbacks, and by success only while the fragment is visible and attached.
        LantaRenHelper.setPermissionRequesting(true)
        PermissionHelper.checkPermissionsWithTips(
            act = requireActivity(), tips = "您使用麦克风功能需要访问通话状态、蓝牙、麦克风权限", permissions = PermissionHelper.commonPermissions,
            success = {
                //获取权限成功
                if(isVisible&&!isDetached){
                    LantaRenHelper.setPermissionRequesting(false)
                    // Unless directlyMic is true, the user confirms in a TipDialog first. When it
                    // is true, the application is sent right away and recording is stopped.
                    if (viewModel.roomInfo?.directlyMic != true) {
                        TipDialog(
                            "是否申请上麦？",
                            "",
                            onCancelClickListener = {

                            },
                            onConfirmClickListener = {
                                applyMicDirect(id, position)
                            },
                        ).show(childFragmentManager, "TipDialog")
                    }else{
                        applyMicDirect(id, position)
                        AgoraVoiceManager.stopRecording(requireActivity())
                    }
                }
            }, refuse = {
                AgoraVoiceManager.stopRecording(requireActivity())
                showFragmentToast("前往设置中心打开麦克风权限！")
                LantaRenHelper.setPermissionRequesting(false)
            }, single = {
                AgoraVoiceManager.stopRecording(requireActivity())
                showFragmentToast("权限没有完全授予！")
                LantaRenHelper.setPermissionRequesting(false)
            }, prohibit = {
                LantaRenHelper.setPermissionRequesting(false)
            }, confirmDialog = {
                showPermissionDialog(R.string.mic_permission_title, R.string.mic_permission_content)
            }
        )
    }

    /**
     * Uses the same success handling as the seat popup's apply callback. A false directlyMic
     * stores micId and marks the apply button; anything else reports 300008 through showError.
     * Failures show nothing.
     */
    private fun applyMicDirect(roomId: String, position: Int) {
        viewModel.applyMic(roomId, position) { success, micId ->
            if (success) {
                if (viewModel.roomInfo?.directlyMic == false) {
                    viewModel.micId = micId
                    binding.controlView.resetApplyMic(true)
                    showFragmentToast("申请上麦成功！")
                } else {
                    showError(300008)
                }
            }
        }
    }

    /*hidden 为 true 时隐藏底部栏*/
    fun setBottomBarVisible(hidden: Boolean) {
        // Game styles keep their own layout, so nothing changes there.
        if(RoomStyle.isGameStyle(styleName))return
        binding.bottomBar.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.controlView.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.clMessageList.visibility = if (hidden) View.GONE else View.VISIBLE
    }
    /**
     * Receives 300008 when a seat request succeeds but roomInfo.directlyMic is not false.
     */
    abstract fun showError(code: Int)
}
