/*
 * Runs a voice room screen on top of BaseLantaRenFragment: it joins the room, loads its details,
 * starts the voice token and the timed member refresh, and recovers from disconnects. Control runs
 * from checkRoomJoin to roomViewModel.initRoom and then to a RoomLoaded event in roomObserver.
 * That event fills roomInfo and applyList, pushes mic, member and admin data to the UI hooks, and
 * starts room services, either directly on a refresh or after the user's own profile loads.
 * Recovery goes through enterFrontService and reconnectRoom, which share the attempt counter in
 * showReconnectDialog. Gift combos, member entry banners and the cached message list follow the
 * Fragment lifecycle callbacks, which pause, resume, stop and tear down GiftDisplayManager and
 * timer.
 */
package lantaren

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.lantaren.adapter.MessageActionAdapter
import com.melrinix.model.data.Gift
import com.melrinix.model.data.GiftMerge
import com.melrinix.model.data.GiftSingle
import com.melrinix.model.data.GiftUserInfo
import com.melrinix.model.data.IxleTecState
import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.LantaRenData
import com.melrinix.voicecall.bean.EmojiData
import com.melrinix.voicecall.helper.LiveMessageScrollController
import app.core.AppConfig
import dialogs.TipDialog
import app.push2.showFragmentToast as showToast
import app.gift.display.GiftDisplayManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.voicecall.roomlist.LantaRenListViewModel
import dialog.CustomPasswordInputDialog
import ui.dialog2.IdentityVerifyDialog as IdentityAuthDialog
import ui.dialog2.IdentityAuthDialog as IdentityAuthOkDialog
import ui.dialog2.PayDialog
import ui.dialog2.RetryDialog
import ui.dialog2.RoomGiftDialog
import ui.dialog2.RtcLoadingDialog
import app.cybeza.BaseLantaRenFragment
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import roomcore.RoomJoinState
import app.garratia.RoomMemberCache.INSTANCE as RoomMemberCache
import app.garratia.RoomStyle as LantaRenCode
import app.garratia.LantaRenState
import app.media.SpUtils
import app.media.MmkvManager
import store.RecentRoomStore
import java.text.SimpleDateFormat
import java.util.Locale

abstract class LantaRenExtendFragment : BaseLantaRenFragment() {

    /** The room ViewModel under the name the room code reads it by. */
    val roomViewModel: LantaRenViewModel get() = viewModel
    /**
     * Rejoins only when the screen is in the foreground, the shared room state is active and a
     * disconnect was flagged. The flag is cleared after the rejoin starts, so a second restore
     * does not rejoin again.
     */
    override fun onNetworkRestored() {
        super.onNetworkRestored()
        if (!inBackground && LantaRenState.active && disconnected) {
            refreshRoomState()
            disconnected = false
        }
    }

    /**
     * Nothing happens if the view is below STARTED, the room has no channel id, or
     * AgoraVoiceManager reports it is disconnected. A joinChannel result of 0 or -17 counts as
     * joined: the owner reapplies their audio state and the loading dialog closes. Any other
     * result goes to showReconnectDialog(true), which calls this method again.
     */
    fun reconnectRoom() {
        if (isFragmentActive()) {
            dialog?.setLoadingText("正在重新连接...")
            val agoraId = roomViewModel.roomInfo?.agoraChannelId?.toLong()
            agoraId?.let { id ->
                callId?.toIntOrNull()?.let { AgoraVoiceManager.setUid(it) }
                if (!AgoraVoiceManager.isDisconnected()) {
                    val result = AgoraVoiceManager.joinChannel(id.toString())
                    if (result == -17 || result == 0) {
                        if(isHomeOwner){
                            applyVoiceState(AgoraVoiceManager.isAudioEnabled())
                        }
                        dialog?.dismiss()
                    } else {
                        showReconnectDialog(true)
                    }
                }
            }
        }
    }

    // 重试限制相关变量
    private var reconnectAttempts = 0
    /**
     * With a limit of 3, the first three calls each schedule a retry one second later and the
     * fourth shows the dialog. The counter goes back to zero only through the dialog's retry
     * button, not after a successful join.
     */
    private val MAX_RECONNECT_ATTEMPTS = 3
    //重连次数达到上限后显示重连提示弹窗，否则间隔1秒后再次重连
    fun showReconnectDialog(isReconnect:Boolean = false) {
        if (!isFragmentActive()) return

        try {

            if (reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
                // The dialog is built once and reused. Its callbacks keep the isReconnect value of
                // the call that built it, so later calls with a different flag still rerun that
                // same path.
                if (tipDialog == null) {
                    tipDialog = RetryDialog(requireContext())
                    tipDialog?.apply {
                        title = "提示"
                        message = "当前房间连接失败，是否继续重连？"
                        confirmText = "退出房间"
                        cancelText = "重连"
                        // The dialog cannot be dismissed by back or by touching outside, so the
                        // user must pick one of the two buttons.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // The cancel button is the retry action. It clears the counter, so up to
                        // three more silent retries follow if this attempt fails too.
                        onCancel = {
                            reconnectAttempts = 0
                            if(isReconnect){
                                reconnectRoom()
                            }else{
                                enterFrontService()
                            }
                            roomViewModel.logEvent(source = "front", event = "loading_reconnect")
                        }
                        // The confirm button is the exit action and closes the room.
                        onConfirm = {
                           closeRoom()
                        }
                    }
                }
                tipDialog?.show()
            } else {
                // The retry runs in the view lifecycle scope, so it is dropped if the view is
                // destroyed during the one-second wait.
                reconnectAttempts++
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000L)
                    if (isReconnect) {
                        reconnectRoom()
                    } else {
                        enterFrontService()
                    }
                }
            }
        }catch (e:Exception){
            // Any exception raised while building the dialog or launching the retry is only
            // logged; no retry follows it.
            roomViewModel.logEvent(source = "showReconnectDialog", event = "Exception")
        }
    }

    // 延迟加载 roomLogic，仅在首次访问时创建实例
    private val roomLogic by lazy {
        // Used here only for the join check when switching to another room in
        // joinRoomWithPassword.
        LantaRenListViewModel()
    }

    private var autoJoin = true

    // 定时刷新成员列表的任务
    private var roomRefreshJob: Job? = null

    //礼物连击View
    private var comboHideJob: Job? = null
    /**
     * The gift whose combo count is on screen. The finish callback compares finished gifts with it
     * to hide the count, and hideComboCount clears it.
     */
    var currentGift: Gift? = null

    /**
     * Reset together with currentGift when the combo view hides.
     */
    var comboCountState: MutableList<String> = ArrayList()

    /**
     * Its userInfo is set from the user's profile, and its items are cached to RoomMemberCache in
     * onStop and restored in onResume after a return from background.
     */
    var ownerListener: MessageActionAdapter? = null
    var personnelListener: MessageActionAdapter? = null

    /**
     * Must be initialised before onResume runs after a return from background, because that path
     * calls onUserTapNewMessages.
     */
    lateinit var scrollController: LiveMessageScrollController

    lateinit var messageLinearLayoutManager: LinearLayoutManager
    lateinit var gameMessageLinearLayoutManager: LinearLayoutManager



    // 启动5000ms至10000ms间隔的随机定时刷新任务
    fun startRandomIntervalUpdate() {
        // Assigns a new job without cancelling the old one; startRoomServices stops the previous
        // job first. The loop refreshes at once, then waits a random 5 to 10 s (for example 7300
        // ms) before each further refresh, and ends when the view lifecycle scope is cancelled.
        roomRefreshJob = viewLifecycleOwner.lifecycleScope.launch {
            // 首次立即执行一次
            refreshMembersIfAdded()
            
            while (isActive) {
                // 生成5000ms至10000ms之间的随机间隔
                val randomInterval = (5000L..10000L).random()
                delay(randomInterval)
                if (isActive) {
                    refreshMembersIfAdded()
                }
            }
        }
    }

    /**
     * The room's services once it is loaded: the RTC token (its event joins the voice channel, and
     * the IM room after it) and the timed member refresh, restarted so only one runs.
     */
    private fun startRoomServices() {
        // A null roomId is sent as an empty string.
        roomViewModel.fetchVoiceToken(roomId.orEmpty())
        stopRandomIntervalUpdate()
        startRandomIntervalUpdate()
    }

    /** The room is joined first; a joined room loads through initRoom and its RoomLoaded event. */
    override fun initRoomData() {
        checkRoomJoin()
    }

    /** The room's own events (loading, token, mic results) and Unity's answers are collected with the view. */
    override fun onSetupUi() {
        roomObserver()
        unityObserver()
    }

    // 停止随机间隔更新
    private fun stopRandomIntervalUpdate() {
        roomRefreshJob?.cancel()
        roomRefreshJob = null
    }

    // 刷新用户列表
    private fun refreshMembers() {
        // Searches with an empty keyword. The count updates the UI only when present, but the
        // owner check runs on every response.
        roomViewModel.searchRoomMembers(roomId.orEmpty(), "", { users, count ->
            count?.let { total ->
                onMembersChanged(users, total)
                onlinePersonnelDialog?.updateCount(total)
                onlinePersonnelDialog?.updatePersonnel(null,false)
            }

            // 检测是否有房主
            val hasOwner = users.any { it.userId == roomViewModel.roomInfo?.owner?.userId }
            roomViewModel.roomInfo?.owner?.let { owner ->
                owner.isLeave = !hasOwner
                // 广播房主在线状态
                sendOwnerOnlineStatus(owner)
            }
        })
    }

    /**
     * Called from the GiftDisplayManager finish callback, and only for gifts the current user
     * sent.
     */
    open fun onGiftMerged(giftMerge: GiftMerge) {
        // 实现礼物合并的具体逻辑
        // 由子类重写
    }

    // 抢唱状态加载完成，由子类重写
    open fun onIxleTecState(data: IxleTecState) {
    }

    // 收到表情，由子类重写
    open fun onEmojiReceived(emojiData: EmojiData) {
    }

    // Fragment状态检查方法
    private fun isFragmentActive(): Boolean {
        // Returns false once the view lifecycle is below STARTED, so reconnect work requested
        // while the screen is stopped is skipped. The view check comes before viewLifecycleOwner,
        // which would throw when there is no view.
        return isAdded && !isDetached && !isRemoving &&
                activity != null && view != null &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    // 重连状态标志
    var isReconnecting: Boolean = false

    /**
     * Posted on joinRoomView to end an entry banner. It is removed before each new banner, so an
     * earlier timer cannot hide the next member's banner early.
     */
    private val hideMemberAnimationTask = object:Runnable{
        override fun run() {
            hideEnterAnimation()
        }
    }
    /**
     * Always cancels the pending auto-hide job, but resets currentGift and comboCountState only
     * when the view was actually visible.
     */
    fun hideComboCount() {
        comboHideJob?.cancel()
        comboHideJob = null
        if (binding.giftComboCount.visibility == View.VISIBLE) {
            binding.giftComboCount.visibility = View.GONE
            currentGift = null
            comboCountState.clear()
            Log.d("LantaRenExtend", "Combo count view hidden and state reset")
        }
    }
    /**
     * Each call restarts the 4 s timer, so a run of combo hits keeps the count visible until 4 s
     * after the last hit.
     */
    fun showComboCount() {
        if (binding.giftComboCount.visibility != View.VISIBLE) {
            binding.giftComboCount.visibility = View.VISIBLE
            Log.d("LantaRenExtend", "Combo count view shown")
        }
        scheduleComboCountAutoHide()
    }

    private fun scheduleComboCountAutoHide() {
        comboHideJob?.cancel()
        // hideComboCount cancels this same job while it runs. The rest of hideComboCount has no
        // suspension point, so it still completes.
        comboHideJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(4000) // 4秒后隐藏
            if (isActive && binding.giftComboCount.visibility == View.VISIBLE) {
                hideComboCount()
            }
        }
    }
    /**
     * Keeps joinRoomView visible at both the start and the end of the entry animation; hiding is
     * left to hideMemberAnimationTask.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            binding.joinRoomView.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
            binding.joinRoomView.visibility = View.VISIBLE
        }
    }

    //进入房间动画
    private val enterAnimation: Animation by lazy {
        // Built on first use and shared by every entry banner, so the listener is attached only
        // once.
        val a = AnimationUtils.loadAnimation(context, uikit.R.anim.room_member_enter)
        a.setAnimationListener(animationListener)
        a
    }

    private fun hideEnterAnimation(){
        with(binding){
            // Tells timer the animation is over. Its exceptions are swallowed, so the view is
            // still hidden.
            joinRoomView.hide()
            try {
                timer.onAnimationFinished()
            }catch (e:Exception){
            }
        }
    }

    // 显示成员进入房间动画，2.5秒后隐藏
    private fun showMemberEnterAnimation(member: RoomMember) {
        try {
            // Cancels the pending hide first, so the 2.5 s countdown starts over for this member.
            binding.joinRoomView.removeCallbacks(hideMemberAnimationTask)
            binding.joinRoomView.clear()
            binding.joinRoomView.setData(member)
            binding.joinRoomView.visibility = View.VISIBLE
            binding.joinRoomView.startAnimation(enterAnimation)
            binding.joinRoomView.postDelayed(hideMemberAnimationTask, 2500L)
        } catch (e: Exception) {
        }
    }

    fun hideGameMessages() {
        binding.gameMessageList.visibility = View.GONE
        binding.gameMessageContainer.visibility = View.GONE
        hideBottomBars()
    }

    /**
     * Used after a network restore and when switching rooms: the ViewModel's room state is
     * cleared, then the normal join path runs.
     */
    private fun refreshRoomState() {
        viewModel.clearRoomState()
        checkRoomJoin()
    }

    /**
     * Does nothing without a room id or a signed-in user id. A successful join is recorded in
     * RecentRoomStore and then loaded. USER_ALREADY_IN_ROOM is loaded as joined but not recorded.
     * ROOM_NOT_EXISTS and ROOM_JOIN_FORBIDDEN show the message and close the room. Any other
     * failure code gets no handling here.
     */
    private fun checkRoomJoin() {
        roomId?.let {
            AppConfig.currentUserId?.let { uid ->
                roomViewModel.joinRoom(roomId = it) { success, code, message ->
                    if (success) {
                        RecentRoomStore.record(uid, it)
                        RoomJoinState.setJoining(false)
                        roomViewModel.initRoom(it)
                    } else {
                        when (code) {
                            LantaRenCode.ErrorCode.USER_ALREADY_IN_ROOM.code -> {
                                RoomJoinState.setJoining(false)
                                roomViewModel.initRoom(it)
                            }
                            LantaRenCode.ErrorCode.ROOM_NOT_EXISTS.code,
                            LantaRenCode.ErrorCode.ROOM_JOIN_FORBIDDEN.code -> {
                                showToast(message)
                                closeRoom()
                                dialog?.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads with isRefresh true, so RoomLoaded restarts services directly instead of going
     * through loadMyUserInfo. The profile is queried separately and stored in both the adapter and
     * the ViewModel, and the voice uid is updated from it.
     */
    override fun onRoomRefresh() {
        roomViewModel.initRoom(roomId.orEmpty(), true)
        AppConfig.currentUserId?.let { uid ->
            roomViewModel.queryUserInfo(uid){ info ->
                if (info != null) {
                    ownerListener?.userInfo = info
                    roomViewModel.userInfo = info
                    info.uid?.let { userUid ->
                        AgoraVoiceManager.setUid(userUid.toInt())
                    }
                }
            }
        }
    }

    /**
     * Used on first load. Services start only after a profile with a uid arrives, so the voice uid
     * is set before fetchVoiceToken leads to the channel join. A null profile or uid means no
     * token fetch and no member refresh.
     */
    private fun loadMyUserInfo() {
        AppConfig.currentUserId?.let { uid ->
            roomViewModel.queryUserInfo(uid) { info ->
                if (info != null) {
                    ownerListener?.userInfo = info
                    info.uid?.let { userUid ->
                        AgoraVoiceManager.setUid(userUid.toInt())
                        startRoomServices()
                    }
                }
            }
        }
    }

    override fun roomObserver() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            roomViewModel.roomEvents.collect { event ->
                when (event) {
                    is LantaRenEvent.TokenUpdated -> {
                        // The token is stored before enterRoom so the join can use it. Both
                        // channel arguments come from the same agoraChannelId.
                        AgoraVoiceManager.setToken(event.rtcInfo.token)
                        val channelId = roomViewModel.roomInfo?.agoraChannelId?.toString()
                        val channelName = roomViewModel.roomInfo?.agoraChannelId?.toString()
                        roomViewModel.enterRoom(
                            channelId.orEmpty(),
                            channelName.orEmpty(),
                            roomViewModel.roomInfo?.gamePlay!!,
                            requireActivity()
                        )
                    }

                    is LantaRenEvent.RoomLoaded -> {
                        // Runs asynchronously. The new gift pack entry shows only when the product
                        // can be recharged and the day stored for this user differs from today's
                        // yyyyMMdd string.
                        roomViewModel.fetchFirstRecharge { _, product ->
                            // 首充礼包入口每天只提示一次
                            val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(System.currentTimeMillis())
                            // The key is a fixed prefix plus the current user id. It is only read
                            // here.
                            val lastShownDay = MmkvManager.getString("app_click_voice_room_show_first_product" + AppConfig.currentUserId)
                            binding.roomBottomBar.showNewGiftPack(today != lastShownDay && product?.canRecharge == true)
                        }
                        hideLoading()
                        dialog?.dismiss()
                        tipDialog?.dismiss()
                        LantaRenState.setRoomTitle(event.detail.roomInfo?.title)
                        // roomId is overwritten from the loaded details, so a null roomInfo also
                        // clears it.
                        roomId = event.detail.roomInfo?.roomId
                        roomViewModel.roomInfo = event.detail.roomInfo
                        // toMutableList makes a new list, so later edits to applyList do not touch
                        // the event's list.
                        roomViewModel.applyList = event.detail.applyMicUsers.toMutableList()
                        event.detail.roomInfo?.let { info ->
                            onEventLantaRenInfo(info, event.isRefresh, event.detail.roomInfo?.gamePlay)
                            ownerApplyMicPopup?.updateApplyMicUsers(roomViewModel.applyList)
                        }
                        event.detail.micInfos?.let { micInfos ->
                            onMicListChanged(micInfos)
                            ownerApplyMicPopup?.updateMicRoomMicInfos(micInfos)
                        }
                        event.detail.roomMembers?.let { members ->
                            onMembersChanged(members, event.detail.memberCount ?: 0)
                            RoomMemberCache.replaceMembers(members)
                        }
                        onEventRoomAdmins(event.detail.roomAdmins, false)
                        initStyle(event.detail.roomInfo?.gamePlay)
                        // Returning from background counts as finished once the room has loaded.
                        if (inBackground) {
                            inBackground = false
                        }
                        // A first load waits for the user's profile before starting services; a
                        // refresh starts them at once.
                        if (!event.isRefresh) {
                            loadMyUserInfo()
                        } else {
                            startRoomServices()
                        }
                        queryGameState(event.detail.roomInfo?.gamePlay)
                        queryIxleTecState(event.detail.roomInfo?.gamePlay)
                        // Set last. onNetworkRestored rejoins only after this flag is set.
                        LantaRenState.active = true
                    }

                    is LantaRenEvent.MicSwitched -> showToast("换麦成功！")

                    is LantaRenEvent.MicLeft -> showToast("已成功下麦！")

                    is LantaRenEvent.ShowMessage -> showToast(event.message)

                    is LantaRenEvent.OperationFailed -> {
                        showToast(event.message)
                        hideLoading()
                    }

                    is LantaRenEvent.LoadFailed -> {
                        // inBackground is cleared only when the event asks for it.
                        if (event.clearBackground && inBackground) {
                            inBackground = false
                        }
                        showToast(event.message)
                        hideLoading()
                        dialog?.dismiss()
                        // Only ROOM_NOT_EXISTS closes the screen; other load failures leave it
                        // open with the message shown.
                        if (event.code == LantaRenCode.ErrorCode.ROOM_NOT_EXISTS.code) {
                            closeRoom()
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown only when the order id is non-empty and an amount is given; otherwise the call does
     * nothing.
     */
    fun showPayDialog(fragmentManager: FragmentManager,totalAmount: Double?, orderId: String?){
        if(!orderId.isNullOrEmpty() && totalAmount != null) {
            val payDialog = PayDialog(totalAmount.toDouble(), orderId)
            payDialog.show(fragmentManager,"PayDialog_main")
        }
    }

    /**
     * Recovery path that showReconnectDialog calls when isReconnect is false. It checks that the
     * room exists, rejoins it, reloads it as a refresh and restarts services. When the voice and
     * socket links are both up, it also offers any pending seat invite; otherwise it drops the
     * invite and calls reconnectRoom. A failed room query schedules another attempt, unless the
     * code is ROOM_NOT_EXISTS, which closes the room.
     */
    override fun enterFrontService(isReconnect: Boolean) {
        // 检查Fragment状态
        if (!isFragmentActive()) return

       //先显示加载view
        roomViewModel.logEvent(source = "front", event = "loading")
        // The loading dialog is created once and shown again on later calls.
        if (dialog == null) {
            dialog = RtcLoadingDialog(this.requireContext()).apply {
                show()
            }
        } else {
            dialog?.show()
        }

        // On a reconnect where at least one of the two links is still up, the text says room data
        // is being fetched; otherwise it says reconnecting.
        if (isReconnect && (!AgoraVoiceManager.isDisconnected() || roomViewModel.isSocketConnected())) {
            dialog?.setLoadingText("正在获取房间数据...")
        }else{
            dialog?.setLoadingText("正在重新连接...")
        }

        roomViewModel.queryRoomInfo(roomId.orEmpty()) { result, code, info ->
            if (result) {
                // The join result only closes the dialog when the user is already in the room. The
                // reload below runs whatever the join returns.
                roomViewModel.joinRoom(roomId.orEmpty()) { success, joinCode, _ ->
                    if (!success && joinCode == LantaRenCode.ErrorCode.USER_ALREADY_IN_ROOM.code) {
                        dialog?.dismiss()
                    }
                }
                // startRoomServices runs right after initRoom returns, and on a reconnect the
                // dialog is closed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    roomViewModel.initRoom(roomId.orEmpty(), true)
                    if (isReconnect) {
                        dialog?.dismiss()
                    }
                    startRoomServices()
                }
                // Both links must be up. A pending invite is shown once and then cleared, so a
                // later recovery does not ask again.
                if (!AgoraVoiceManager.isDisconnected() && roomViewModel.isSocketConnected()) {
                    // 有待处理的上麦邀请时弹窗询问
                    roomViewModel.seatInvite?.inviteMicId?.let { inviteMicId ->
                        TipDialog(
                            "邀请上麦通知",
                            "${roomViewModel.seatInvite?.operatorUser}邀请你上麦，是否同意？",
                            onConfirm = {
                                showPermission({ granted ->
                                    if (granted) {
                                        // The invite is accepted only after the permission is
                                        // granted. A denied permission sends no answer at all.
                                        roomViewModel.handleInviteMic(roomId.orEmpty(), inviteMicId, true)
                                    }
                                })
                            },
                            onCancel = {
                                roomViewModel.handleInviteMic(roomId.orEmpty(), inviteMicId, false)
                            }
                        ).show(childFragmentManager, "TipDialog")
                        // Cleared as soon as the dialog is shown, before the user answers.
                        roomViewModel.seatInvite = null
                    }
                } else {
                    roomViewModel.seatInvite = null
                    // reconnectRoom itself does nothing while AgoraVoiceManager reports it is
                    // disconnected.
                    reconnectRoom()
                }
            } else {
                if (isReconnect) {
                    dialog?.setLoadingText("房间断开连接...")
                }
                if (code != LantaRenCode.ErrorCode.ROOM_NOT_EXISTS.code) {
                    if (isReconnect) {
                        // Uses the fragment's scope rather than the view's, so the text update can
                        // still run after the view is gone.
                        lifecycleScope.launch {
                            delay(500L)
                            dialog?.setLoadingText("正在重新连接...")
                        }
                    }
                    roomViewModel.logEvent(source = "front", event = "loading_connect")
                    // Called without arguments, so the retry re-enters this method rather than
                    // reconnectRoom.
                    showReconnectDialog()
                } else {
                    showToast(info)
                    closeRoom()
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * The owner skips the password prompt even for a locked room. Cancelling the prompt does
     * nothing.
     */
    fun showRoomPasswordOrJoin(vr: LantaRenData?) {
        if (vr == null) return
        if (vr.locked && vr.owner?.userId != AppConfig.currentUserId) {
            CustomPasswordInputDialog(
                getString(common.R.string.room_password_dialog_title),
                null,
                onConfirm = { password ->
                    joinRoomWithPassword(vr, password)
                },
                onCancel = { }
            ).show(childFragmentManager, "CustomPasswordInputDialog")
        } else {
            joinRoomWithPassword(vr, null)
        }
    }

    private fun joinRoomWithPassword(vr: LantaRenData, password: String?) {
        // On success it announces the switch, leaves the current room and joins the new one
        // through refreshRoomState. On failure it shows the message and may prompt or verify
        // before retrying.
        roomLogic.checkJoinRoomWithCallback(vr.roomId!!, password) { success, canJoin, msg, code ->
            if (success && canJoin == true) {
                sendCheckoutRoom(vr.templateId.orEmpty(), vr.roomId.orEmpty())
                // The room is left as closing it leaves it; the new one is joined and loaded as the screen's entry does.
                roomViewModel.leaveRoom(roomId.orEmpty())
                roomViewModel.leaveRoom()
                // roomId must be set before refreshRoomState, because checkRoomJoin reads it.
                roomId = vr.roomId
                refreshRoomState()
                LantaRenState.roomId = vr.roomId
            } else {
                showToast(msg ?: getString(common.R.string.join_room_failed))
                // Setting locked to true makes showRoomPasswordOrJoin prompt a non-owner again.
                if (code == 2000005) {
                    // 房间已加锁，重新输入密码
                    vr.locked = true
                    showRoomPasswordOrJoin(vr)
                } else if (code == 2000020) {
                    // 需要实名认证
                    if (isAdded && !isDetached && !isRemoving) {
                        // When the first dialog's callback fires, the second dialog retries the
                        // join with the same password. runCatching swallows any failure while
                        // showing it.
                        IdentityAuthDialog { _ ->
                            runCatching {
                                IdentityAuthOkDialog {
                                    joinRoomWithPassword(vr, password)
                                }.show(childFragmentManager, "IdentityAuthOkDialog")
                            }
                        }.show(childFragmentManager, "IdentityAuthDialog")
                    }
                }
            }
        }
    }

    // 房间设置点击
    fun showRoomSettings(userId: String) {
        val dialog = RoomGiftDialog(
            roomId
        )
        dialog.show(parentFragmentManager, "")
    }

    /**
     * Called from the refresh loop; the request is skipped if the fragment was detached between
     * ticks.
     */
    private fun refreshMembersIfAdded() {
        if (isAdded && !isDetached) {
            refreshMembers()
        }
    }

    private fun queryGameState(gamePlay: String?) {
        // Returns early for play types that LantaRenCode does not accept.
        if (!LantaRenCode.isValidGamePlay(gamePlay)) return
        roomId?.let { currentRoomId ->
            roomViewModel.fetchGameData(currentRoomId) { success, msg, data ->
                if (success) {
                    // The user is a player if their id is in playerIds. A null list means not a
                    // player.
                    val isPlayer = data?.playerIds?.firstOrNull { it == AppConfig.currentUserId } != null
                    gamePlayer = isPlayer
                    data?.playerIds?.let { onPlayersUpdated(it) }
                    gameMatching = data?.isMatch == true
                    if (data?.isMatch == true) {
                        // Only a running match starts the game. The last argument is true when the
                        // fragment is not visible, and a missing port is sent as 0.
                        sendGameStart(
                            data.gameAsset.orEmpty(),
                            roomId.orEmpty(),
                            data.matchId,
                            data.gameHost.orEmpty(),
                            data.gamePort ?: 0,
                            false,
                            !isVisible
                        )
                    }
                } else {
                    showToast(msg)
                }
            }
        }
    }

    /**
     * Has the same play type and roomId guards as queryGameState. On failure, or when the state
     * has an empty or missing song list, the prepare view is shown.
     */
    private fun queryIxleTecState(gamePlay: String?) {
        if (!LantaRenCode.isValidGamePlay(gamePlay)) return
        roomId?.let { currentRoomId ->
            roomViewModel.fetchIxleTecState(currentRoomId) { success, state, _ ->
                if (success) {
                    binding.ixleTecControlView.showSelectSongOrStart(false)
                    state?.let {
                        onIxleTecState(it)
                        if (it.songs.isNullOrEmpty()) {
                            binding.ixleTecControlView.showAndHiedPrepareView(true)
                        }
                    }
                } else {
                    binding.ixleTecControlView.showAndHiedPrepareView(true)
                    binding.ixleTecControlView.showSelectSongOrStart(false)
                }
            }
        }
    }

    /**
     * Runs after onDestroyView. It dismisses and drops both dialogs and fully tears down
     * GiftDisplayManager and timer, which the view and pause callbacks only stop or pause.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        tipDialog?.dismiss()
        // 清理强引用防止内存泄漏
        dialog = null
        tipDialog = null
        //关闭定时刷新
        stopRandomIntervalUpdate()
        GiftDisplayManager.clearAll()
        GiftDisplayManager.destroy()
        timer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        comboHideJob?.cancel()
        comboHideJob = null
        // GiftDisplayManager is stopped with the view. It is cleared and destroyed only in
        // onDestroy.
        GiftDisplayManager.stop()
    }
    override fun onPause() {
        super.onPause()
        GiftDisplayManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // After a return from background, the adapter is cleared and refilled from the cached
        // items. The cache is then emptied, so each restore uses only the items cached since the
        // last one. The scroll jump runs after a 200 ms delay, once the new list has been set.
        if(inBackground){
            ownerListener?.data?.clear()
            ownerListener?.setList(mutableListOf())
            ownerListener?.setList(RoomMemberCache.getItems())
            RoomMemberCache.clearItems()
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                scrollController.onUserTapNewMessages()
            }
        }
        GiftDisplayManager.onResume()
    }

    override fun onStop() {
        super.onStop()
        ownerListener?.let {
            // 最多缓存最近50条
            val items = it.data
            // Keeps only the last 50. For example, 80 items keep indexes 30 to 79. toMutableList
            // passes a new list rather than the adapter's own.
            RoomMemberCache.addItems((if (items.size > 50) items.takeLast(50) else items).toMutableList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 GiftDisplayManager
        GiftDisplayManager.run {
            // Set up on each new view: context, display slots, the current user id, a resume, then
            // the finish callback.
            initialize(requireContext())
            // 将布局中的 View 传进去
            setupSlots(
                normalView = binding.giftNormalDisplayView,
                heightView = binding.giftHeightDisplayView
            )
            setMyUserId(AppConfig.currentUserId.orEmpty())
            onResume()
            // When a display finishes, the combo count hides if it belongs to the same gift id.
            // Null fields become empty strings in the merge record.
            myFinishedCallback = { comboKey, gift ->
                if (gift.gift?.giftId == currentGift?.giftId) {
                    hideComboCount()
                }
                val single = GiftSingle(
                    gift.gift?.thumbnail ?: "",
                    gift.quantity,
                    gift.gift?.giftId ?: "",
                    gift.gift?.giftName ?: ""
                )
                val receiver = GiftUserInfo(gift.receiver?.userId ?: "", gift.receiver?.nickname ?: "")
                val sender = GiftUserInfo(gift.sender?.userId ?: "", gift.sender?.nickname ?: "")
                // 只合并自己送出的礼物
                if (gift.sender?.userId == AppConfig.currentUserId) {
                    onGiftMerged(GiftMerge(single, receiver, sender))
                }
            }
        }

        // 初始化成员进入动画助手
        timer.setOnShowListener { member ->
            try {
                // 延迟后开始下一个动画
                viewLifecycleOwner.lifecycleScope.launch {
                    // Each member that timer reports waits 500 ms before its banner animates. The
                    // wait is tied to the view lifecycle.
                    delay(500)
                    showMemberEnterAnimation(member)
                }
            } catch (e: Exception) {
            }
        }
    }
}
