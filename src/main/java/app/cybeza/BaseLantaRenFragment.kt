/*
 * Runs a voice room screen for subclasses that supply the abstract hooks. onViewCreated reads the
 * route's room id, registers back handling and keeps the screen on, then calls setupViews,
 * checkKickedOut, registerListeners, releaseIm, initRoomData, onSetupUi and onRoomReady in that
 * order. The fields hold the signed-in user's role, session flags and the dialogs the room opens,
 * so that leaving can dismiss them. Permission requests go through showPermission, which sets
 * LantaRenHelper.speakerOn to true and resets it on most outcomes. Leaving goes through closeRoom
 * or showLantaRenWindow, which both clear the gift display and cancel the timer.
 */
package app.cybeza

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.toRoute
import app.auth.AppResources
import app.gift.display.GiftDisplayManager
import app.gift.display.PermissionHelper
import app.push2.Resources2
import app.push2.showFragmentToast
import app.lantaren.settings.LantaRenSettingsFragment
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.RoomMemberCache
import app.garratia.RoomStyle
import app.garratia.RoomTimer
import app.garratia.LantaRenHelper
import app.garratia.LantaRenState
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.voicecall.ui.settings.LantaRenMorePopup
import com.melrinix.voicecall.widget.LantaRenOnlinePersonnelDialog
import com.melrinix.voicecall.widget.LantaRenOwnerApplyMicPopup
import dialogs.TipDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.dialog2.ImageActivityDialog
import ui.dialog2.PermissionExplainDialog
import ui.dialog2.RetryDialog
import ui.dialog2.RoomGiftDialog
import ui.dialog2.RtcLoadingDialog

/**
 * binding, viewModel and navController are not declared here and come from the supertypes.
 */
abstract class BaseLantaRenFragment : LantaRenNetworkFragment(), LantaRenListener {

    abstract fun setupViews()
    var callId: String? = null
    var sessionId: String? = null
    var roomId: String? = null
    var isAdmin = false
    var isHomeOwner = false   //当前登录用户是否是房主
    var sessionActive = false
    /**
     * Set in onStop; onResume clears it after scheduling the delayed enterFrontService check.
     */
    var inBackground = false;
    /**
     * Set by killRoomAndJumpPage before it navigates; nothing in this class clears it.
     */
    var exiting = false
    var firstLaunch = true
    // Whether the signed-in user plays in the room's game, and whether its match is under way.
    var gamePlayer = false
    var gameMatching = false

    var micOn = false
    var listenerMode: Boolean = false
    var recording = false
    /**
     * Resting translationY of the message list and input bar; hideBottomBars returns to it, and
     * moveBarsUp subtracts the keyboard height from it.
     */
    var bottomOffset = 0f
    var topOffset = 0f
    var offsetY = 0f
    /**
     * At most one explanation dialog is held. showPermissionDialog replaces it, and onResume,
     * dismissPermissionDialog and onDestroyView drop it.
     */
    var permissionDialog: PermissionExplainDialog? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>


    /**
     * Either flag alone is enough, so an owner who is also an admin counts once.
     */
    fun isManager(): Boolean {
        return isHomeOwner || isAdmin
    }

    /**
     * An open dialog is dismissed first, so repeated calls never stack two explanation dialogs;
     * any exception while showing is swallowed.
     */
    fun showPermissionDialog(titleResId: Int, contentResId: Int) {
        try {
            if (permissionDialog != null) {
                permissionDialog?.dismiss()
                permissionDialog = null
            }
            val top = PermissionExplainDialog(titleResId,contentResId)
            permissionDialog = top
            permissionDialog?.show(childFragmentManager, "PermissionTopDialog_notification")
        } catch (_: Exception) {
        }
    }

    /**
     * Empty by default; onResume calls it with reset = true after returning from the background.
     */
    open fun enterFrontService(reset:Boolean = false){
    }

    abstract fun initStyle(style: String? = RoomStyle.RoomStyleType.NORMAL_STYLE.value())
    var loadingDialog: RoomGiftDialog? = null
    var dialog: RtcLoadingDialog? = null
    var tipDialog: RetryDialog? = null
    var statusPopup: RetryDialog? = null
    var micPopup: LantaRenSettingsFragment? = null
    var onlinePersonnelDialog: LantaRenOnlinePersonnelDialog? = null
    var ownerApplyMicPopup: LantaRenOwnerApplyMicPopup? = null
    var roomStore: ImageActivityDialog? = null

    var voiceSession: TipDialog? = null

    var morePopup: LantaRenMorePopup? = null
    /**
     * Passed to LantaRenHelper.showLantaRenWindow when the room shrinks to a window.
     */
    var styleName = RoomStyle.RoomStyleType.NORMAL_STYLE.value()


    /**
     * With ignoreMic only POST_NOTIFICATIONS is requested, otherwise
     * PermissionHelper.commonPermissions. speakerOn is set to true here, and every outcome except
     * prohibit sets it back to false. The callback gets true only on success. If requireActivity
     * throws because the fragment is detached, the exception is swallowed and the callback never
     * runs.
     */
    fun showPermission(success: ((Boolean) -> Unit) = ::ignoreResult, ignoreMic: Boolean = false) {
        LantaRenHelper.speakerOn = true
        val message = if (ignoreMic) {
            "为了更好语音互动，您需要授权通知权限"
        } else {
            "您使用麦克风功能需要访问通话状态、蓝牙、麦克风权限"
        }
        try {
            PermissionHelper.checkPermissionsWithTips(
                requireActivity(),
                message,
                if (ignoreMic) arrayOf("android.permission.POST_NOTIFICATIONS") else PermissionHelper.commonPermissions,
                success = { onGranted(success) },
                refuse = { onDenied(success) },
                single = { onRejected(success) },
                prohibit = { onDismiss() },
                cancelDialog = { onCancel(success) },
                confirmDialog = { showMicRationale(ignoreMic) }
            )
        } catch (_: Exception) {
        }
    }
    /**
     * Default callback for callers that don't need the result.
     */
    private fun ignoreResult(ok: Boolean) {

    }
    /**
     * speakerOn is reset before the callback, so the callback sees false.
     */
    private fun onGranted(callback: (Boolean) -> Unit) {
        dismissPermissionDialog()
        LantaRenHelper.speakerOn = false
        callback(true)
    }

    /**
     * Here the callback runs before speakerOn is reset, so a callback that reads speakerOn still
     * sees true; the toast points the user to the phone settings.
     */
    private fun onDenied(callback: (Boolean) -> Unit) {
        dismissPermissionDialog()
        callback(false)
        LantaRenHelper.speakerOn = false
        showFragmentToast("前往手机设置中打开麦克风权限！")
    }
    private fun onRejected(callback: (Boolean) -> Unit) {
        dismissPermissionDialog()
        callback(false)
        LantaRenHelper.speakerOn = false
    }

    /**
     * Only closes the dialog: the callback is not called and speakerOn stays true, which
     * suppresses onResume's repeat prompt.
     */
    private fun onDismiss() {
        dismissPermissionDialog()
    }
    private fun onCancel(callback: (Boolean) -> Unit) {
        dismissPermissionDialog()
        callback(false)
        LantaRenHelper.speakerOn = false
    }
    /**
     * Title and content are chosen by the same flag, so the explanation matches the permission set
     * being requested.
     */
    private fun showMicRationale(ignoreMic: Boolean) {
        showPermissionDialog(
            if (ignoreMic) {
                AppResources.StringRes.Mic_notification_title
            } else {
                AppResources.StringRes.Mic_title
            },
            if (ignoreMic) {
                AppResources.StringRes.Mic_notification_content
            } else {
                AppResources.StringRes.Mic_content
            }
        )
    }

    override fun useWindowInsets(): Boolean {
        return true
    }

    abstract fun onBackPressedInRoom()

    abstract fun initRoomData()

    abstract fun onRoomReady()

    /**
     * Any room still marked as entered is closed, and the flag is then cleared. Runs on view
     * creation and on every resume.
     */
    fun checkKickedOut() {
        if (viewModel.inRoom) {
            Log.e("isKick", viewModel.inRoom.toString())
            closeRoom()
            viewModel.inRoom = false
        }
    }

    override fun onResume() {
        super.onResume()
        checkKickedOut()
        // While the room is active, listener mode shows the member list; otherwise it shows the
        // message list and gift views.
        if (LantaRenState.active) {

            if (!listenerMode) {
                binding.backgroundImage.visibility = View.VISIBLE
                binding.giftHeightView.visibility = View.VISIBLE
                binding.giftNormalView.visibility = View.VISIBLE

                binding.messageList.visibility = View.VISIBLE
                binding.memberList.visibility = View.GONE
            } else {
                binding.memberList.visibility = View.VISIBLE
                binding.messageList.visibility = View.GONE

            }
            binding.topView.visibility = View.VISIBLE
            binding.bottomView.visibility = View.VISIBLE
            // The owner is asked again only when speakerOn is false, the mic popup is not showing
            // and no reconnect is under way. On grant, the bottom bar and local audio both follow
            // AgoraVoiceManager.audioEnabled.
            if (isHomeOwner && LantaRenHelper.speakerOn == false && (micPopup?.isDialogShowing() != true) && !LantaRenState.reconnecting) {
                showPermission(success = { ok ->
                    if (ok) {
                        binding.bottomView.resetVoiceStatus(AgoraVoiceManager.audioEnabled)
                        AgoraVoiceManager.enableLocalAudio(AgoraVoiceManager.audioEnabled)
                    }
                })
            }
        }
        LantaRenHelper.resetState()
        if (inBackground) {
            // The 500 ms wait runs in the view's lifecycle scope, so it is cancelled if the view
            // is destroyed first. After it, a room that is still active but reported as not
            // entered is re-entered with reset.
            viewLifecycleOwner.lifecycleScope.launch {

                delay(500L)
                if (LantaRenHelper.inRoom == false && LantaRenState.active) {

                    enterFrontService(true)
                }
            }
            inBackground = false
            viewModel.logEvent(action = "front", detail = "回到前台")
        }
        // Drops an explanation dialog left over from a permission flow that continued outside the
        // app.
        if (permissionDialog != null) {
            permissionDialog?.dismiss()
            permissionDialog = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Read by the next onResume to decide whether to run the front-return check.
        inBackground = true
        viewModel.logEvent(action = "background", detail = "退到后台")
    }



    fun stopVoiceSession() {
        AgoraVoiceManager.setAudience()
    }

    fun stopRoomVoice() {
        AgoraVoiceManager.setBroadcaster()
    }

    abstract fun onRoomRefresh()

    /**
     * clearRoomState runs before the attachment check. On a detached or removing fragment, the
     * room state is cleared but no window is shown, and the early return also skips the cleanup
     * below. Null title, avatar, room, template and mic ids become empty strings.
     */
    fun showLantaRenWindow(view: Int? = null) {
        try {
            val info = viewModel.roomInfo
            // Without room info only the cleanup below runs
            if (info != null) {
                viewModel.clearRoomState()
                if (!isAdded || activity == null || this@BaseLantaRenFragment.isRemoving) {
                    return
                }
                try {
                    LantaRenHelper.showLantaRenWindow(
                        requireActivity(),
                        info.title ?: "",
                        info.owner?.avatar ?: "",
                        info.roomId ?: "",
                        view,
                        info.templateId ?: "",
                        viewModel.autoEnabled,
                        viewModel.micId ?: "",
                        styleName
                    )
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
            return
        }
        // Reached when room info is null or after the window call, so the gifts and timer stop in
        // both cases.
        try {
            loadingDialog?.dismiss()
            GiftDisplayManager.clearAll()
            GiftDisplayManager.destroy()
            timer.cancel()
        } catch (_: Exception) {
        }
    }

    /**
     * Cancelled by closeRoom and by showLantaRenWindow.
     */
    val timer = RoomTimer()
    /**
     * Looked up from the activity's nav host on first use, so the first access needs an attached
     * activity.
     */
    private val roomNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), Resources2.Id.navHostFragment)
    }

    override fun getNavController(): NavController = roomNavController

    abstract fun onSetupUi()

    /**
     * Order matters. Dialogs close first, then the subclass cleans up, then the room is
     * unsubscribed and left, first by id (empty if null) and then without one. The member cache
     * and helper are reset next. Unless killed, killRoomAndJumpPage pops the back stack only when
     * fromEvent is false. An exception at any step silently skips every later step.
     */
    fun closeRoom(fromEvent: Boolean = false, killed: Boolean = false) {
        try {
            dialog?.dismiss()
            tipDialog?.dismiss()
            morePopup?.dismiss()

            onRoomCleanup()
            LantaRenHelper.newSession = true
            viewModel.unsubscribeRoom()
            viewModel.leaveRoom(roomId ?: "")
            viewModel.leaveRoom()
            RoomMemberCache.INSTANCE.clearItems()
            LantaRenHelper.resetState()
            if (!killed) {
                killRoomAndJumpPage(from = fromEvent)
            }
            GiftDisplayManager.clearAll()
            GiftDisplayManager.destroy()
            timer.cancel()
        } catch (_: Exception) {
        }
    }

    abstract fun onRoomCleanup()

    /**
     * fromEvent = true, so the room is torn down without popping the back stack.
     */
    fun closeRoomOnExit() {
        closeRoom(true, false)
    }

    /**
     * With msgSessionId it only marks the room as closing and navigates to HomeMy (llg) or the IM
     * chat. LantaRenState.active and viewModel.inRoom are left unchanged on that path.
     */
    fun killRoomAndJumpPage(msgSessionId: String? = null, killed: Boolean = false, llg: Boolean = false, from: Boolean = false) {
        exiting = true
        if (msgSessionId != null) {
            LantaRenHelper.roomClosing = true
            if (llg) {
                navController.navigate(HomeMy(msgSessionId))
            } else {
                navController.navigate(SingleIMMessage(targetUserId = msgSessionId))
            }
        } else {
            // Unless killed, a pending mic application is cancelled asynchronously. On success its
            // id is cleared, the apply button is reset, matching entries are removed from
            // applyList and sendApplyMicInfos runs. On failure, the server message or a network
            // error toast is shown. The callback may arrive after navigation.
            if (!killed) {
                viewModel.micId?.let {
                    viewModel.cancelApplyMic(roomId = roomId ?: "", applyMicId = it) { ok, msg ->
                        if (ok) {
                            viewModel.micId = null
                            binding.bottomView.resetApplyMic(false)
                            viewModel.applyList.removeAll { add -> add.applyMicId == it }
                            sendApplyMicInfos()
                        } else {
                            showFragmentToast(msg ?: "网络错误！")
                        }
                    }
                }
                AgoraVoiceManager.setConnected(false)
            }

            LantaRenState.active = false
            viewModel.inRoom = false
            // Callers that already leave the page, such as closeRoomOnExit, pass from = true to
            // avoid a second pop.
            if (!from) {
                Log.e("navigatorController", "navigatorController")
                navController.popBackStack()
            }
        }
    }

    fun setVoiceEnabled(enabled: Boolean) {
        AgoraVoiceManager.muteAllRemoteAudio(enabled)
    }

    fun applyVoiceState(open: Boolean) {
        AgoraVoiceManager.enableLocalAudio(open)
    }

    fun dismissPermissionDialog() {
        try {
            permissionDialog?.dismiss()
            permissionDialog = null
        } catch (_: Exception) {
        }
    }

    fun openMicrophone(roomIdFromEvent: String? = null) {
        AgoraVoiceManager.setLocalAudio(false)

    }

    fun cancelMicrophone(roomIdFromEvent: String? = null) {

        AgoraVoiceManager.setLocalAudio(true)

    }

    /** Collects the room's events with the view (the room layer's flow). */
    open fun roomObserver() {}

    /** Collects Unity's answers with the view (the Unity layer's flow). */
    open fun unityObserver() {}

    open fun onPlayersUpdated(playerIds: List<String>) {

    }

    open fun onEventRoomAdmins(roomAdmins: List<String>, isFromEvent: Boolean = false) {}

    /**
     * Both views slide back to bottomOffset over 300 ms with the same interpolator, so they move
     * together.
     */
    fun hideBottomBars() {
        binding.messageList.animate()
            .translationY(bottomOffset)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        binding.inputLayout.animate()
            .translationY(bottomOffset)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * Example: with bottomOffset 120 and a keyboard height of 800, both views move to translationY
     * −680.
     */
    fun moveBarsUp(keyboardHeight: Float) {
        binding.messageList.animate()
            .translationY(bottomOffset - keyboardHeight)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        binding.inputLayout.animate()
            .translationY(bottomOffset - keyboardHeight)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * Unlike moveBarsUp, bottomOffset is not added: a keyboard height of 800 gives translationY
     * −800.
     */
    fun moveBarsDown(keyboardHeight: Float) {
        binding.messageList.animate()
            .translationY(-keyboardHeight)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        binding.inputLayout.animate()
            .translationY(-keyboardHeight)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * Only the owner is checked. The first call shows the permission flow and then sets
     * reconnecting to true. Later calls, and onResume's prompt, then skip the dialog and only test
     * commonPermissions: if granted, audio follows audioEnabled; if not, the bottom bar and local
     * audio are forced off.
     */
    fun checkMicPermissionOnHome() {
        if (!isHomeOwner) {
            return
        }
        if(!LantaRenState.reconnecting){
            showPermission(success = { ok ->
                if (ok) {
                    binding.bottomView.resetVoiceStatus(AgoraVoiceManager.audioEnabled)
                    applyVoiceState(AgoraVoiceManager.audioEnabled)
                }
            })
        }else{
            if(PermissionHelper.isGranted(PermissionHelper.commonPermissions)){
                binding.bottomView.resetVoiceStatus(AgoraVoiceManager.audioEnabled)
                AgoraVoiceManager.enableLocalAudio(AgoraVoiceManager.audioEnabled)
            }else{
                binding.bottomView.resetVoiceStatus(false)
                AgoraVoiceManager.enableLocalAudio(false)
            }
        }
        LantaRenState.reconnecting=true
    }

    /**
     * Stops IM sync, drops the dialog and clears the keep-screen-on flag set in onViewCreated, all
     * before the superclass tears the view down.
     */
    override fun onDestroyView() {
        viewModel.stopImSync()
        dismissPermissionDialog()
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read from the LantaRenRoute back stack entry, which must be on the stack.
        val args = navController.getBackStackEntry(LantaRenRoute::class).toRoute<LantaRenRoute>()
        // roomId takes the route's roomId only while it has none, so a later view creation keeps
        // a room switched to since. applyMicId takes it only while applyMicId is empty.
        roomId = roomId ?: args.roomId
        if (viewModel.applyMicId.isNullOrEmpty()) {
            viewModel.applyMicId = args.roomId
        }
        // The callback is tied to the view lifecycle and is always enabled. It therefore consumes
        // back presses even while the room is inactive, in which case nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (LantaRenState.active == true) {
                        onBackPressedInRoom()
                    }
                }
            }
        )
        requireActivity().window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Views are built before checkKickedOut so that closeRoom can use binding. initRoomData
        // precedes onSetupUi and onRoomReady, so subclasses can rely on room data in both.
        setupViews()
        checkKickedOut()
        viewModel.registerListeners()
        viewModel.releaseIm()
        initRoomData()
        onSetupUi()
        onRoomReady()
    }
}
