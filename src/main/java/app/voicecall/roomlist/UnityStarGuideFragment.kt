/*
 * Hosts a guide screen that reacts to messages from the Unity bridge and to the view model's room
 * state while its view is at least started. A quick-match message runs a permission check. Its
 * callbacks either start random room joining through the view model, show an error, or leave the
 * screen. Room state then flows through handleState into handleRoomData, which enters the active
 * room directly, asks for a password, or calls joinRoom. joinRoom hands the view model's check
 * result to joinRoomResult, which navigates on success or reacts to specific status codes,
 * sometimes looping back into handleRoomData or joinRoom. permissionDialog is the only mutable
 * state shared between these methods.
 */
package app.voicecall.roomlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.Analytics
import app.auth.AppResources
import app.common.CommonResources
import app.core.AppConfig
import app.gift.display.PermissionHelper
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showToast
import app.result.RoomAction
import app.unity.bridge.UnityBridge
import app.garratia.LantaRenHelper
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.route.LantaRenCreateRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.unity.UnityResponse
import com.melrinix.voicecall.databinding.FragmentUnityStarGuideBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dialog.CustomPasswordInputDialog
import ui.dialog2.IdentityAuthDialog
import ui.dialog2.IdentityVerifyDialog
import ui.dialog2.PermissionExplainDialog

class UnityStarGuideFragment : BaseVDFragment<FragmentUnityStarGuideBinding, UnityStarGuideViewModel>(
    FragmentUnityStarGuideBinding::inflate,
    UnityStarGuideViewModel::class
) {

    /**
     * Non-null means an explanation dialog is currently held, which stops
     * showNotificationPermission from creating a second one until dismissPermissionDialog clears
     * the field.
     */
    private var permissionDialog: PermissionExplainDialog? = null

    /**
     * 显示权限授权浮层（置于顶层）
     */
    private fun showNotificationPermission() {
        // Showing on childFragmentManager needs an attached fragment, so an existing dialog or a
        // detached fragment makes this a no-op.
        if (permissionDialog != null || !isAdded || isDetached) return
        permissionDialog = PermissionExplainDialog(
            AppResources.StringRes.notification_permission_title,
            AppResources.StringRes.game_ready_premission_notice
        ).apply {
            show(this@UnityStarGuideFragment.childFragmentManager, "PermissionTopDialog_notification")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are relaunched
            // when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends for as long as its flow runs, so each collector needs its own
                // child coroutine or the second would never start.
                launch { 
                    UnityBridge.responseFlow.collect { response ->
                        unityResult(response)
                    }
                }
                launch {
                    // 收集快速匹配状态
                    viewModel.uiState.collect { state ->
                        when (state) {
                            is RoomAction.RandomLantaRen -> {
                                // Only RandomLantaRen states are handled; other RoomAction values
                                // are ignored.
                                handleState(state.result)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on dataType, then on subType; values not listed match no branch and nothing
     * happens. It is suspend only because of the delay in the OpenHomeMap branch.
     */
    private suspend fun unityResult(response: UnityResponse<*>) {
        when (response.dataType) {
            "SceneLoaded" -> {
                // 场景加载完成，无需处理
            }

            "Game" -> {
                when (response.subType) {
                    "QuickMatchGame" -> {
                        val notificationPermission = resources.getText(
                            AppResources.StringRes.game_ready_premission_notice
                        ).toString()
                        
                        // Maps each outcome to one helper: success starts auto join, refuse shows
                        // an error toast, single only closes the dialog, prohibit closes it and
                        // leaves, and confirmDialog shows the explanation dialog.
                        PermissionHelper.checkPermissionsWithTips(
                            act = requireActivity(),
                            tips = notificationPermission,
                            permissions = PermissionHelper.commonPermissions,
                            success = { 
                                dismissAndEnableAutoJoin()
                            },
                            refuse = {
                                showRetryToast()
                            },
                            single = {
                                dismissPermissionDialog()
                            },
                            prohibit = {
                                dismissAndRetry()
                            },
                            confirmDialog = {
                                showNotificationPermission()
                            }
                        )
                        // Tracked after checkPermissionsWithTips returns, independently of which
                        // callback runs.
                        Analytics.trackEvent(requireActivity(), "home_card_tutorial_match_clk", null, "home")
                    }

                    "QuitGame", "GameEnd" -> {
                        // 返回主页或退出游戏
                        Analytics.trackEvent(requireActivity(), "home_card_tutorial_skip_clk", null, "home")
                        popBackStack()
                    }
                }
            }

            "OpenHomeMap" -> {
                // Asks Unity to load the default scene before the guide is closed.
                UnityBridge.sendMessage(
                    "EmbedCommunicationObj",
                    "LoadScene",
                    "{\"sceneName\":\"DefaultScene\"}"
                )
                // Waits 200 ms between the scene request and the back navigation; because
                // unityResult is called inside collect, no further Unity response is handled
                // during the wait.
                delay(200)
                // 关闭新手引导
                navController.popBackStack()
            }
        }
    }

    /**
     * 关闭权限浮层并提示错误
     */
    private fun showRetryToast() {
        dismissPermissionDialog()
        showFragmentToast(this, resources.getText(CommonResources.StringRes.room_list_error).toString())
    }
    
    /**
     * 关闭浮层并返回上一页
     */
    private fun dismissAndRetry() {
        dismissPermissionDialog()
        popBackStack()
    }
    
    /**
     * 关闭浮层并开始随机进房
     */
    private fun dismissAndEnableAutoJoin() {
        dismissPermissionDialog()
        viewModel.onRandomRoomInfo(true)
    }

    /**
     * When no dialog is held this only resets the field; clearing it lets
     * showNotificationPermission create a new dialog next time.
     */
    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    /**
     * Loading shows the progress dialog, and Success leaves it open until handleRoomData or
     * joinRoomResult dismisses it.
     */
    private fun handleState(state: Result<LantaRenData>) {
        when (state) {
            is Result.Loading -> showDialog()

            is Result.Success -> handleRoomData(state.result)

            is Result.Error -> {
                dismissDialog()
                // 错误处理
                showToast(requireActivity(), state.error)
                // The guide is popped before the create route is pushed, so going back from the
                // create page does not return here.
                if (state.errorCode == 2000001) {
                    // 如果错误码是2000001跳转到房间创建页面
                    navController.popBackStack()
                    val route = LantaRenCreateRoute
                    navController.navigate(route)
                }
            }
        }
    }

    /**
     * Does nothing while the fragment is not visible. roomId is forced non-null, so data without a
     * room id throws here. The view model's result is forwarded with the same data and password.
     */
    fun joinRoom(it: LantaRenData, pwd: String?) {
        if (!isVisible) return
        viewModel.checkJoinRoom(
            it.roomId!!,
            pwd
        ) { success, isSensitiveOpen, message, statusCode ->
            joinRoomResult(
                it,
                pwd,
                success,
                isSensitiveOpen,
                message,
                statusCode
            )
        }
    }

    fun joinRoomResult(
        it: LantaRenData,
        pwd: String?,
        isSuccess: Boolean,
        isChangeChannel: Boolean?,
        message: String?,
        statusCode: Int
    ) {
        // The progress dialog is closed first for both outcomes.
        dismissDialog()
        if (isSuccess) {
            try {
                // The helper switches room before navigating, and the guide is popped so the room
                // screen replaces it. Any throw from switching or navigating is swallowed, which
                // leaves the user on the guide.
                LantaRenHelper.switchRoom(it.roomId!!)
                navController.popBackStack()
                navController.navigate(
                    LantaRenRoute(
                        it.roomId!!,
                        it.templateId ?: ""
                    )
                )
            } catch (_: Throwable) {
            }
        } else {
            try {
                showFragmentToast(this, message ?: getString(AppResources.StringRes.err_unknown))
            } catch (_: Throwable) {
            }
            // For 2000005 the data is marked locked and fed back into handleRoomData. When the
            // room is not active and is owned by someone else, that pass takes the locked branch
            // and asks for a password again.
            if (statusCode == 2000005) {
                it.locked = true
                handleRoomData(it)
            } else if (statusCode == 2000020 && isAdded && !isDetached) {
                // After IdentityVerifyDialog succeeds, the confirm action of IdentityAuthDialog
                // retries joinRoom with the same password.
                IdentityVerifyDialog(onSuccess = { _ ->
                    val identityAuthDialog2 = IdentityAuthDialog({
                        joinRoom(it, pwd)
                    })

                    // --- 显示弹窗 ---
                    identityAuthDialog2.show(childFragmentManager, "IdentityAuthOkDialog")
                }).show(childFragmentManager, "IdentityAuthDialog")
            }
        }
    }

    /**
     * Null data or a detached fragment ends with the dialog dismissed and no navigation.
     */
    private fun handleRoomData(it: LantaRenData?) {
        if (it == null || isDetached || !isAdded) {
            dismissDialog()
            return
        }
        // An active room is entered without a join check and without popping the guide, unlike the
        // success path in joinRoomResult.
        if (LantaRenHelper.matchesActiveRoom(it.roomId ?: "") && isAdded && !isDetached) {
            dismissDialog()
            LantaRenHelper.switchRoom(it.roomId!!)
            navController.navigate(LantaRenRoute(it.roomId!!, it.templateId ?: ""))
        } else if (it.locked && it.owner?.userId != AppConfig.currentUserId) {
            if (!LantaRenHelper.matchesActiveRoom(it.roomId ?: "")) {
                dismissDialog()
                if (isAdded && !isDetached) {
                    // The entered password is passed to joinRoom. Cancel does nothing, so the
                    // guide stays shown with the progress dialog already closed.
                    CustomPasswordInputDialog(
                        title = getString(AppResources.StringRes.roomlist_please_input_password),
                        null,
                        confirmCallback = { value ->
                            joinRoom(it, value)
                        },
                        cancelCallback = {
                        }
                    ).show(childFragmentManager, "CustomPasswordInputDialog")
                }
            } else {
                joinRoom(it, null)
            }
        } else {
            // Unlocked rooms, and locked rooms owned by the current user, join with a null
            // password, and the progress dialog stays open until joinRoomResult closes it.
            joinRoom(it, null)
        }
    }
}
