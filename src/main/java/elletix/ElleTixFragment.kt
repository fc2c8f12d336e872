/*
 * Hosts a full-screen Unity game session whose server details come from the ElleTixRoute
 * navigation entry. onViewCreated keeps the screen on, pads the root for the system bars, swallows
 * system back, subscribes to UnityBridge responses and binds the back and title buttons. When
 * Unity reports the ChatRoom as initialized, the fragment sends a connect command built from the
 * route. Game quit or end events, or confirming the exit dialog, pop the back stack, and
 * SceneLoaded events show or hide the overlay buttons.
 */
package elletix

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.toRoute
import app.list.BaseVDFragment
import com.melrinix.model.route.ElleTixRoute
import com.melrinix.model.route.GameAttachedData
import com.melrinix.model.unity.UnityResponse
import com.melrinix.voicecall.bean.UnitySubTypeCategory
import com.melrinix.voicecall.databinding.FragmentElleTixBinding
import app.core.AppConfig
import dialogs.TipDialog
import kotlinx.coroutines.launch
import app.unity.bridge.UnityBridge
import app.media.JsonConfig
import app.media.setDebouncedClick
import app.mahjong.share.MahjongWebDialog

class ElleTixFragment :
    BaseVDFragment<FragmentElleTixBinding, ElleTixViewModel>(
        FragmentElleTixBinding::inflate,
        ElleTixViewModel::class,
    ) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the game asset, host and port from the back stack entry. This throws if no
        // ElleTixRoute entry is on the back stack.
        val route = navController.getBackStackEntry<ElleTixRoute>().toRoute<ElleTixRoute>()

        // Stays on for the whole fragment instance; onDestroy clears it again.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 3. 适配全面屏（系统状态栏/导航栏）
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyInsets(v, insets)
        }

        // 4. 系统返回键拦截
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // The callback stays enabled while the view lifecycle is active, so system
                    // back does nothing; leaving goes through the exit dialog or a Unity quit or
                    // end event.
                    override fun handleOnBackPressed() {
                        // 拦截返回键，不做处理
                    }
                },
            )

        // 2. 订阅 Unity 回应
        observeUnityMessages(route)

        // 点击监听
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun applyInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // A 24 px status bar gives 24 px top padding; the insets are returned unconsumed, so child
        // views still receive them.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    private fun bindClickListeners() {
        binding.back.setDebouncedClick {
            showExitTipDialog(it)
        }

        binding.title.setDebouncedClick {
            // Shows the page at this path in a dialog, on the fragment manager that owns the
            // clicked view.
            MahjongWebDialog("/game/cardGameNoteTavern", transparent = false)
                .show(FragmentManager.findFragmentManager(it), "MahjongWebDialog-showWebDialog")
        }
    }

    private fun showExitTipDialog(view: AppCompatImageView) {
        // Only the positive button leaves the screen; the negative one just closes the dialog and
        // keeps the session.
        TipDialog(
            title = "确认退出新手体验?",
            message = "体验进度将不予保留。您可以随时前往大厅创建或加入房间开始正式游戏。",
            positive = "确认退出",
            negative = "继续体验",
            onNegativeClick = { onExitCancelled() },
            onPositiveClick = { onExitConfirmed() },
        ).show(childFragmentManager, "TipDialog")
    }

    /**
     * 取消
     */
    private fun onExitCancelled() {
        // 无需处理
    }

    /**
     * 确认退出
     */
    private fun onExitConfirmed() {
        navController.popBackStack()
    }

    /**
     * Passes gameAsset as assetId, gameHost as host and gamePort as port, with an empty roomId; a
     * missing text field becomes empty and a missing port 0. Results without data are ignored.
     */
    fun observeGameData() {
        viewModel.startQuickGameMatch { success, msg, data ->
            if (data != null) {
                val address = data.gameAsset ?: ""
                val assetId = data.gameHost ?: ""
                val roomId =
                    data.gamePort ?: 0
                sendUnityGameStart(address, "", assetId, roomId)
            }
        }
    }

    fun sendUnityGameStart(
        assetId: String,
        roomId: String,
        host: String,
        port: Int,
        isShowUserMicrophone: Boolean = true,
        isShowTeamBarrage: Boolean = false,
    ) {
        // 2. 构造 attachedData
        val ip = "$host:$port"
        // gameServer is "host:port", e.g. host "h" and port 7000 give "h:7000", while a missing
        // host and port give ":0".
        val attachedData =
            JsonConfig.gson.toJson(
                GameAttachedData(
                    gameServer = ip,
                    isShowUserMicrophone = isShowUserMicrophone,
                    isShowTeamBarrage = isShowTeamBarrage,
                ),
            )

        // 3. 构造指令 JSON
        lifecycleScope.launch {
            // assetId and roomId go in as JSON strings and attachedData as a nested object, e.g.
            // {"assetId":"a","roomId":"7","attachedData":{...}}.
            val fullJson =
                "{\"assetId\":\"$assetId\",\"roomId\":\"$roomId\",\"attachedData\":$attachedData}"

            UnityBridge.sendMessage(
                "ChatRoomMessager",
                "SendMessageToUnity_ConnectToServer",
                fullJson,
            )
        }
    }

    /**
     * 订阅
     */
    fun observeUnityMessages(route: ElleTixRoute) {
        // Collects on the view lifecycle scope, so collection stops when the view is destroyed;
        // responses are handled one at a time on this coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                UnityBridge.responseFlow.collect { response ->
                    handleUnityResponse(response, route)
                }
            }
        }
    }

    private suspend fun handleUnityResponse(
        response: UnityResponse<*>,
        route: ElleTixRoute,
    ) {
        // dataType values other than Game, ChatRoom and SceneLoaded, and subtypes not listed
        // below, are ignored.
        when (response.dataType) {
            "Game" -> {
                when (response.subType) {
                    UnitySubTypeCategory.QUIT_GAME.value -> {
                        // 返回上一页
                        navController.popBackStack()
                    }

                    UnitySubTypeCategory.GAME_END.value -> {
                        navController.popBackStack()
                    }

                    UnitySubTypeCategory.CLICK_PLAYER.value -> {
                        // 无需处理
                    }
                }
            }

            "ChatRoom" -> {
                when (response.subType) {
                    UnitySubTypeCategory.INITIALIZED.value -> {
                        // Connects using the route's asset, host and port, with the current user
                        // id as roomId; user 42 gives roomId "42".
                        sendUnityGameStart(
                            route.gameAsset ?: "",
                            AppConfig.currentUserId.toString(),
                            route.gameHost ?: "",
                            route.gamePort ?: 0,
                        )
                    }
                }
            }

            "SceneLoaded" -> {
                val data = response.data as? String
                // ExpandContentLoader hides the back and title buttons and CharacterTesting shows
                // them; any other scene name, or data that is not a String, leaves them unchanged.
                if (data == "ExpandContentLoader") {
                    binding.back.visibility = View.GONE
                    binding.title.visibility = View.GONE
                } else if (data == "CharacterTesting") {
                    binding.back.visibility = View.VISIBLE
                    binding.title.visibility = View.VISIBLE
                }
            }
        }
    }
}
