/*
 * Shows the detail card for a voice room chosen on the map. It reads roomId from the
 * HomeVoiceCardRoute back stack entry, asks the view model for room info, and renders each Success
 * from roomInfoFlow while a second collector fills in the member avatars. The last loaded info is
 * cached in roomInfo, and the enter button does nothing until it is set. Entering runs a
 * permission confirmation, then enterRoom either rejoins a room the user is already in, asks for a
 * password, or calls requestJoin. requestJoin checks with the view model and, on success, leaves
 * the current room and navigates to LantaRenRoute.
 */
package app.voicecall.map

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import app.common.R.mipmap as MipmapRes
import app.common.R.string as CommonStringRes
import app.core.AppConfig
import app.gift.display.PermissionHelper
import app.gift.display.RoomDelegate
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.loadImage
import app.push2.showFragmentToast
import app.res.R.string as StringRes
import app.unity.bridge.UnityBridge
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.route.HomeVoiceCardRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.voicecall.databinding.FragmentMapVoiceCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.CustomPasswordInputDialog
import ui.dialog2.IdentityAuthDialog
import ui.dialog2.IdentityVerifyDialog
import ui.dialog2.PermissionExplainDialog

/** 语音房卡片详情 */
class MapVoiceCardFragment :
    BaseVDFragment<FragmentMapVoiceCardBinding, MapVoiceCardViewModel>
        (FragmentMapVoiceCardBinding::inflate, MapVoiceCardViewModel::class) {

    /**
     * Set by every Success from roomInfoFlow and never cleared, so an Error keeps the earlier
     * value. The enter click returns early while it is null, which is what makes the later
     * roomInfo!! hold.
     */
    private var roomInfo : LantaRenInfo? = null

    /**
     * Holds the explanation dialog while it is showing, so it is created at most once and any
     * permission callback can dismiss it.
     */
    private var permissionDialog : PermissionExplainDialog? = null

    override fun useWindowInsets() = true

    /**
     * Does nothing while a dialog is held, so repeated action4 callbacks do not stack dialogs.
     */
    private fun showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = PermissionExplainDialog(StringRes.notification_permission_title, StringRes.notification_permission_desc).also {
                it.show(childFragmentManager, "PermissionTopDialog_notification")
            }
        }
    }

    /**
     * Dropping the reference lets a later request show a new dialog.
     */
    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    @Suppress("KotlinConstantConditions")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBackStackEntry throws if no HomeVoiceCardRoute entry is on the back stack, so this
        // fragment must be reached through that route.
        val route = navController.getBackStackEntry<HomeVoiceCardRoute>().toRoute<HomeVoiceCardRoute>()
        viewModel.queryRoomInfo(roomId = route.roomId)
        binding.badgeImage.setOnClickListener {
            popCardBackStack()
        }
        // Every permission callback except action4 closes the explanation dialog. Only action goes
        // on to enterRoom, and action2 also shows a permission-denied toast.
        binding.secondDivider.setOnClickListener {
            if (roomInfo == null) return@setOnClickListener
            PermissionHelper.confirmThenRequest(
                requireActivity(),
                confirmText = resources.getText(StringRes.notification_permission_desc).toString(),
                permissionList = PermissionHelper.commonPermissions,
                action2 = {
                    dismissPermissionDialog()
                    showFragmentToast(resources.getText(CommonStringRes.permission_denied).toString())
                },
                action = {
                    dismissPermissionDialog()
                    enterRoom(roomInfo!!)
                },
                action3 = {
                    dismissPermissionDialog()
                },
                action4 = {
                    showPermissionDialog()
                }
            )
        }
        // Back presses go through popCardBackStack so the map marker focus is reset too. The
        // callback is tied to this view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popCardBackStack()
        }
        // 订阅业务数据
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are started
            // again on return, so the flows are collected again each time the card becomes
            // visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.Main) {
                    viewModel.roomInfoFlow.collect {
                        when (it) {

                            is Result.Loading -> {
                            }

                            is Result.Error -> {

                                // Only a toast: the views and roomInfo keep whatever the last
                                // Success set.
                                showFragmentToast(it.error)
                            }

                            is Result.Success -> {
                                roomInfo = it.result

                                // gamePlay picks a matching background and JSON animation pair.
                                // Any other value, including null, gets the default pair.
                                if (it.result.gamePlay=="CARDGAME"){
                                    binding.firstDivider.setBackgroundResource(MipmapRes.bg_voice_card_star)
                                    binding.animation.setAnimation("voice_swing_star.json")
                                }else if (it.result.gamePlay=="SECRETBOMB"){
                                    binding.firstDivider.setBackgroundResource(MipmapRes.bg_voice_card_boom)
                                    binding.animation.setAnimation("voice_swing_boom.json")
                                }else if (it.result.gamePlay=="LIARTAVERN"){
                                    binding.firstDivider.setBackgroundResource(MipmapRes.bg_voice_card_tavern)
                                    binding.animation.setAnimation("voice_swing_tavern.json")
                                }else {
                                    binding.firstDivider.setBackgroundResource(MipmapRes.bg_voice_card)
                                    binding.animation.setAnimation("voice_swing.json")
                                }
                                // The animation restarts on every Success, because each branch
                                // above replaces it.
                                binding.animation.playAnimation()

                                binding.frameImage.loadImage(it.result.owner?.avatar)
                                binding.countText.text = it.result.title ?: ""
                                binding.nameText.text = it.result.intro ?: ""
                                // Shows the literal 未知地址 text when ipAddr is null.
                                binding.titleText.text = it.result.ipAddr ?: "未知地址"
                                // For example, a memberCount of 12 gives "12人在线".
                                val ss = String.format("%s人在线", it.result.memberCount)
                                binding.subtitleText.text = ss
                            }
                        }
                    }
                }

                // This collector runs apart from the room info collector, so avatars can update
                // before or after the card details.
                launch {
                    viewModel.roomMembersFlow.collect {
                        try {
                            // A null avatar becomes "" so each member keeps a slot. Any exception
                            // here is swallowed, so that update is skipped and the previous
                            // avatars stay.
                            binding.avatar.setAvatars(it.members.map { it.avatar ?: "" })
                        } catch (e: Exception) { }
                    }
                }

            }
        }
    }

    /**
     * The Unity message is sent from a launched coroutine, while popBackStack runs straight away
     * without waiting for it.
     */
    fun popCardBackStack() {
        // 重置焦点并弹回栈
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage("Map", "CancelFocusOnMarker", "")
        }
        popBackStack()
    }

    fun enterRoom(
        roomInfo: LantaRenInfo,
    ) {
        // Already in this room: it leaves and navigates straight back in, skipping the password
        // prompt and checkJoinRoom. A null roomId is passed as "".
        if (RoomDelegate.instance.isInRoom(roomId = roomInfo.roomId ?: "")) {

            RoomDelegate.instance.leaveRoom(roomId = roomInfo.roomId ?: "")

            // Pops the current destination before navigating, so the room replaces it on the back
            // stack.
            navController.popBackStack()
            navController.navigate(LantaRenRoute(
                roomId = roomInfo.roomId!!,
                templateId = roomInfo.templateId ?: "",
            ))
            // 跳转到房间
            return
        }

        // A password is asked for only when locked is true and the current user is not the owner;
        // a null locked counts as unlocked. Cancelling the dialog does nothing.
        if (roomInfo.locked == true && roomInfo.owner?.userId != AppConfig.currentUserId) {
            CustomPasswordInputDialog(
                getString(StringRes.input_room_password),
                null,
                negative = { p ->
                    // 点击取消时的操作
                },
                positive = { p ->
                    // 点击确认时的操作
                    requestJoin(roomInfo, pass = p)
                }
            ).show(childFragmentManager, "CustomPasswordInputDialog")
        } else {
            requestJoin(roomInfo, null) // 进入语音房
        }
    }

    /**
     * Asks the view model whether the join is allowed; the callback gets success, state, msg and
     * code. roomId must not be null here, because of the !!.
     */
    fun requestJoin(roomInfo: LantaRenInfo, pass: String?) {
        viewModel.checkJoinRoom(
            roomId = roomInfo.roomId!!,
            password = pass
        ) { success, state, msg, code ->
            if (success) {
                // Leaves by the target room's id before navigating into it, as in the
                // already-joined branch of enterRoom.
                RoomDelegate.instance.leaveRoom(roomId = roomInfo.roomId ?: "")
                navController.popBackStack()
                navController.navigate(
                    LantaRenRoute(
                        roomId = roomInfo.roomId!!,
                        templateId = roomInfo.templateId ?: ""
                    ) // 导航到新房间
                )
            } else {
                // Shows the server message if there is one, otherwise the generic join-failed
                // text.
                showFragmentToast(msg ?: getString(StringRes.join_room_failed))
                // Code 2000005 marks the room as locked and goes back through enterRoom, which now
                // shows the password dialog unless the user is the owner.
                if (code == 2000005) {
                    roomInfo.locked = true
                    enterRoom(roomInfo)
                } else if (code == 2000020){
                    // Code 2000020 opens a verification dialog. On success it opens an auth dialog
                    // whose callback retries requestJoin with the same password. Any other code
                    // only shows the toast.
                    IdentityVerifyDialog(
                        onSuccess = { _ ->
                            IdentityAuthDialog ({
                                // 实名认证通过，继续加入房间
                                requestJoin(roomInfo, pass)
                            } ).show(childFragmentManager, "IdentityAuthOkDialog")
                        }
                    ).show(childFragmentManager, "IdentityAuthDialog")
                }
            }
        }
    }


}
