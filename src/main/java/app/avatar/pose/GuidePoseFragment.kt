/*
 * Shows a grid of poses to pick from during a guided avatar setup, previews the picked pose in a
 * Unity scene and binds it to the user on confirm. onViewCreated builds the grid, swallows back
 * presses, asks the view model for poses and user config, and collects both view model events and
 * Unity responses while STARTED. The avatar config goes to Unity when it arrives and again once
 * Unity reports the "PostGuide" scene loaded. A successful bind emits a start flag, stores a login
 * flag and navigates to HomeMy.
 */
package app.avatar.pose

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.GridLayoutManager
import adapter.GuidePoseEditAdapter
import app.auth.AppResources
import app.list.BaseVDFragment
import app.media.JsonConfig
import app.media.Logger
import app.media.MmkvManager
import app.push2.Resources2
import app.push2.Result
import app.push2.dpToPx
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.unity.bridge.UnityBridge
import com.melrinix.command.utils.Bus
import com.melrinix.map.databinding.FragmentGuidePoseBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.DressingUserAvatarConfig
import com.melrinix.model.route.GuidePoseRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.unity.UnityMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

class GuidePoseFragment : BaseVDFragment<FragmentGuidePoseBinding, GuidePoseViewModel>(
    FragmentGuidePoseBinding::inflate,
    GuidePoseViewModel::class
) {

    override fun useWindowInsets(): Boolean = true

    lateinit var mPoseAdapter: GuidePoseEditAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here; its userId is what onLoginResult receives when a bind result arrives.
        val route = getRoute(GuidePoseRoute::class)
        mPoseAdapter = GuidePoseEditAdapter(viewModel)

        binding.rvPoseEditBottom.apply {
            val gridLayoutManager =
                GridLayoutManager(requireActivity(), calculateSpanCount(), GridLayoutManager.VERTICAL, false)
            layoutManager = gridLayoutManager
            adapter = mPoseAdapter
        }
        // Consumes every back press while this view is at least STARTED, so the guide cannot be
        // left by going back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            //禁止用户手动返回
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is STARTED; they are cancelled on stop and
            // launched again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect {
                        when (it) {
                            is PoseEvent.OnPoseSelect -> {
                                onPoseSelect(it.emoji)
                            }

                            is PoseEvent.OnPoseListData -> {
                                updatePoseList(it.result)
                            }

                            is PoseEvent.OnPoseBind -> {
                                onLoginResult(it.success, route.userId)
                            }

                            is PoseEvent.OnUserAvatarConfig -> {
                                loadAvatarConfig(it.data)
                            }
                        }
                    }
                }

                launch {
                    val responseFlow = UnityBridge.responseFlow
                    responseFlow.collect { response ->
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            return@collect
                        }
                        // Only this exact type and payload pair counts as the scene being ready.
                        // Replaying the cached config covers the case where the config arrived
                        // before the scene had loaded.
                        if (response.dataType == "SceneLoaded" && response.data == "PostGuide") {
                            viewModel.isReady = true
                            viewModel.avatarConfig?.let {
                                loadAvatarConfig(it)
                            }
                        }
                    }
                }
            }
        }
        viewModel.queryEmojis()
        viewModel.queryUserConfig()
        binding.thirdText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun updatePoseList(data: Result<List<AvatarSale>>) {
        when (data) {
            is Result.Loading -> {
                // Loading only makes the grid visible; whatever list was shown stays until Success
                // or Error.
                binding.rvPoseEditBottom.visibility = View.VISIBLE
            }

            is Result.Success -> {
                mPoseAdapter.submitList(data.result)
            }

            is Result.Error -> {
                // Passing null empties the grid before the error toast is shown.
                mPoseAdapter.submitList(null)
                showFragmentToast(data.error)
            }
        }
    }

    @OptIn(InternalSerializationApi::class)
    private fun onPoseSelect(pose: AvatarSale) {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                val unityMessage = UnityMessage(
                    "Pose",
                    "ChangeEmoji",
                    pose.saleId!!
                )
                // The sale id is the String payload of the message, which is sent to
                // PoseManagerGuide as ChangePreviewPose.
                val messageJson =
                    JsonConfig.json.encodeToString(UnityMessage.serializer(String::class.serializer()), unityMessage)
                UnityBridge.sendMessage("PoseManagerGuide", "ChangePreviewPose", messageJson)
            }
        }
    }

    /**
     * Fits as many full max-width items as the width minus the margin allows, then adds one more
     * if the leftover exceeds half an item's min width. For example, with a 1080 px screen, a 108
     * px margin, a 330 px max and a 300 px min: width 972, maxSpan 2, w 660, leftover 312 > 150,
     * so 3 columns.
     */
    private fun calculateSpanCount(): Int {
        val marginMax = 36.dpToPx(requireActivity())
        val width = resources.displayMetrics.widthPixels - marginMax
        val itemWithMax = 110.dpToPx(requireActivity())
        val itemWithMin = 100.dpToPx(requireActivity())
        val maxSpan = width / itemWithMax
        val w = itemWithMax * maxSpan
        Logger.println(
            msg = "margin = $marginMax; with = $width; itemMaxWith = $itemWithMax; itemMinWith = $itemWithMin; maxSpan = $maxSpan; w = $w; ",
        )
        // Integer division, so any leftover of half a min width or less is spread over the
        // existing columns.
        return if (width - w > (itemWithMin / 2)) {
            maxSpan + 1
        } else {
            maxSpan
        }
    }


    /**
     * Called with the result of bindUserEmoji. On success the "key_app_start" emit runs in its own
     * coroutine, so it is not awaited before the flag is stored and navigation starts.
     */
    fun onLoginResult(success: Boolean, userId: String) {
        hideLoading()
        if (success) {
            viewLifecycleOwner.lifecycleScope.launch {
                Bus.with<Boolean>("key_app_start").suspendEmit(true)
            }
            MmkvManager.putValue("app_login", true)
            // Leaves this screen first, then opens HomeMy. LantaRenListRoute stays on the stack
            // beneath it.
            popBackStack()
            val homeMy = HomeMy(null)
            navigateTo(homeMy, NavOptions.Builder().apply {
                setPopUpTo(LantaRenListRoute, inclusive = false)
                setEnterAnim(Resources2.Attr.navEnter)
                setExitAnim(Resources2.Attr.navExit)
                setPopEnterAnim(Resources2.Attr.navPopEnter)
                setPopExitAnim(Resources2.Attr.navPopExit)
            }.build())
        } else {
            // On failure the user stays on this screen and can confirm again.
            showFragmentToastRes(AppResources.StringRes.bindFailed)
        }

    }

    /**
     * Non-null while a delay is pending or has finished without being cancelled; showDelay will
     * not start another until it is null.
     */
    var delayJob: Job? = null

    fun loadAvatarConfig(config: DressingUserAvatarConfig) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Builds a JSON-style array of quoted entries, e.g. [a, b] becomes ["a", "b"]. If
            // avatarConfig is null, toString() yields the text "null", which is what gets sent.
            val json = config.avatarConfig?.joinToString(prefix = "[", postfix = "]") { "\"${it}\"" }
                .toString()
            UnityBridge.sendMessage("PoseManagerGuide", "LoadAvatarByAvatarConfig", json)
        }
    }

    fun cancelDelay() {
        delayJob?.cancel()
        delayJob = null
    }

    fun showDelay() {
        if (delayJob != null) return
        // After 3 seconds the loading is hidden. delayJob is reset only by cancelDelay or in
        // catch, so a normal completion leaves it set.
        delayJob = flow {
            delay(3000)
            emit(1)
        }.onEach {
            hideLoading()
        }.catch {
            delayJob = null
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onConfirmClick(view: View) {
        val selectSaleId = viewModel.selectedSaleId
        // With no selection (null or empty), only a toast is shown and nothing is bound.
        if (selectSaleId.isNullOrEmpty()) {
            showFragmentToastRes(AppResources.StringRes.selectPoseFirst)
            return
        }
        // The bind result comes back later as PoseEvent.OnPoseBind, which leads to onLoginResult.
        showDialog()
        viewModel.bindUserEmoji(viewModel.selectedSaleId!!)
    }

}
