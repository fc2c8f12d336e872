/*
 * Runs a map search screen: keywords go to the Unity map through UnityBridge, and matching notes
 * or users return into lists beside chips of past keywords. Search actions first require an
 * enabled location provider and fine-location permission. While the view is STARTED,
 * CollectFlowsAction collects view-model SearchEvents and Unity responses, and a SearchNoteList
 * response cancels the fallback job and has the view model load notes by id. isSpaceSearch and the
 * view model's search type pick note or user mode, and the cached lists plus hasLoadedData restore
 * results on a new view. One MediaPlayer with playingNoteId plays one note's audio at a time.
 */
package app.search

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.list.BottomEvent
import app.push2.showFragmentToast
import app.unity.bridge.UnityBridge
import com.google.android.material.tabs.TabLayoutMediator
import com.melrinix.map.databinding.FragmentHomeSearchBinding
import com.melrinix.model.data.MapMarkerData
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.HomeNoteCardRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.unity.UnityMessageMap
import com.melrinix.model.unity.UnityResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.Logger
import app.push2.R
import app.push2.Result
import app.push2.showFragmentToastRes
import social.SocialAction
import social.SocialMoreType
import app.ui.adapter.AudioPlayPayload
import app.ui.adapter.HomeHistorySearchAdapter
import app.ui.adapter.NoteAction
import app.ui.adapter.NoteCardAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.SearchNoteRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import com.garvidor.netease_im.IMHelper
import dialogs.TipDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.dialog2.FriendAddDialog
import dialog.PermissionTopDialog
import ui.dialog2.SocialMoreDialog

@Deprecated("废弃")
class HomeSearchFragment :
    BaseVDFragment<FragmentHomeSearchBinding, HomeSearchViewModel>(
        FragmentHomeSearchBinding::inflate, HomeSearchViewModel::class
    ) {

    companion object {
        /**
         * The key is kept in a plain field on this instance rather than in the fragment arguments,
         * so it is not carried into an instance the system recreates.
         */
        fun newInstance(initialKey: String = ""): HomeSearchFragment = HomeSearchFragment().apply {
            this.initialKey = initialKey
        }
    }

    private var initialKey: String = ""

    private var initialized = false

    private fun onLocationClick() {
        lifecycleScope.launch {
            UnityBridge.sendMessage("Map", "LocateDeviceLocation", "")
            UnityBridge.postEvent(BottomEvent.RequestLocation.INSTANCE)
        }
    }

    /**
     * Sends a note-marker search for key to the map without the loading indicator, history entry
     * or fallback job that performSearch adds; it runs in the fragment's lifecycleScope, so it
     * does not need a view.
     */
    fun searchText(key: String) {
        lifecycleScope.launch {
            SearchTextMarkerAction(key).run()
        }
    }

    /**
     * Tells the Unity "Map" object to leave search mode; the back icon in onClick runs it just
     * before popping this screen.
     */
    class ViewCreatedExitMapAction {
        suspend fun run() {
            UnityBridge.sendMessage("Map", "MapSearchMode_Exit", "")
        }
    }

    /**
     * Starts the two collectors in the scope it is given; onViewCreated passes the
     * repeatOnLifecycle scope, so both are cancelled when the view drops below STARTED and started
     * again on every return.
     */
    class CollectFlowsAction(
        private val fragment: HomeSearchFragment,
        private val scope: CoroutineScope
    ) {
        fun run() {
            // Main is explicit because the state handlers touch views; the second launch inherits
            // the dispatcher of the supplied scope.
            scope.launch(Dispatchers.Main) {
                CollectSearchStateAction(fragment).run()
            }
            scope.launch {
                CollectUnityResponseAction(fragment).run()
            }
        }

        class CollectSearchStateAction(
            private val fragment: HomeSearchFragment
        ) {
            suspend fun run() {
                // Collection suspends for the life of the scope, handing each event to
                // SearchStateCollector in arrival order.
                val flow = fragment.viewModel.eventFlow
                val collector = SearchStateCollector(fragment)
                flow.collect(collector)
            }

            class SearchStateCollector(
                private val fragment: HomeSearchFragment
            ) : FlowCollector<SearchEvent> {
                override suspend fun emit(value: SearchEvent) {
                    handleState(value)
                }

                private fun handleState(state: SearchEvent) {
                    // One branch per SearchEvent subclass, each forwarding its payload to one
                    // fragment method that updates the views and the cached lists.
                    when (state) {
                        is SearchEvent.OnSpaceSearchHistory -> {
                            fragment.setHistoryItems(
                                state.list
                            )
                        }

                        is SearchEvent.OnNoteListResult -> {
                            fragment.onNotesState(
                                state.result
                            )
                        }

                        is SearchEvent.OnUserSearchResult -> {
                            // The fragment's own user adapter is passed in, so onUserListState
                            // submits into whichever adapter the caller names.
                            fragment.onUserListState(
                                state.result,
                                fragment.mUserAdapter
                            )
                        }

                        is SearchEvent.OnToast -> {
                            // The toast text comes from the view model as a ready string, not a
                            // resource id.
                            showFragmentToast(fragment, state.text)
                        }

                        is SearchEvent.OnNoteLikedResult -> {
                            fragment.updateNoteLike(state.data)
                        }

                        is SearchEvent.OnItemDelete -> {
                            fragment.removeNoteById(state.id)
                        }
                    }
                }
            }
        }

        class CollectUnityResponseAction(
            private val fragment: HomeSearchFragment
        ) {
            suspend fun run() {
                // The bridge flow carries every Unity response; filtering by dataType and subType
                // happens in handleUnityResponse.
                val flow = UnityBridge.getResponseFlow()
                val collector = UnityResponseCollector(fragment)
                flow.collect(collector)
            }

            class UnityResponseCollector(
                private val fragment: HomeSearchFragment
            ) : FlowCollector<UnityResponse<*>> {
                override suspend fun emit(value: UnityResponse<*>) {
                    handleUnityResponse(value)
                }

                /**
                 * Ignores anything whose dataType is not "NewMap", then checks SearchNoteList and
                 * FocusMapMarker separately. Example: a SearchNoteList whose data is a
                 * UnityMessageMap cancels the fallback job, hides loading, resets the layout and
                 * passes noteIdList to queryNoteList; the loaded notes come back later as
                 * OnNoteListResult.
                 */
                private suspend fun handleUnityResponse(response: UnityResponse<*>) {
                    if (response.dataType != "NewMap") return
                    if (response.subType == "SearchNoteList") {
                        try {
                            // Cancelling first keeps the delayed fallback in
                            // showSearchMapDataDelay from later clearing viewModel.notes after
                            // real results have arrived.
                            fragment.cancelSearchJob()
                            fragment.hideLoading()
                            // If data is some other type, loading is still hidden but no note
                            // query starts; any exception in this block is swallowed.
                            val messageMap = (response.data as? UnityMessageMap)
                            if (messageMap != null) {
                                val itemList = messageMap.noteIdList
                                fragment.resetResultLayout()
                                fragment.viewModel.queryNoteList(itemList)
                            }
                        } catch (e: Exception) {
                            // a malformed search result is ignored
                        }
                    }
                    if (response.subType == "FocusMapMarker") {
                        // A FocusMapMarker payload that is not MapMarkerData, or has no
                        // markerType, ends handling here.
                        val data = (response.data as? MapMarkerData) ?: return
                        val markerType = data.markerType ?: return
                        // Navigates by marker type: a note opens its card, a user opens that
                        // user's home, an audio room opens with its room and template ids; SPACE
                        // and unknown types do nothing, and a missing id skips navigation.
                        when (markerType) {
                            "USER_NOTE" -> {
                                data.noteId?.let { noteId ->
                                    fragment.navController.navigate(HomeNoteCardRoute(noteId))
                                }
                            }

                            "USER" -> {
                                data.userId?.let { fragment.navController.navigate(HomeMy(it)) }
                            }

                            "AUDIO_ROOM" -> {
                                // Both a non-empty template id and a room id are needed before the
                                // room route is built.
                                if (data.audioRoomTemplateId.isNullOrEmpty()) return
                                data.audioRoomId?.let {
                                    fragment.navController.navigate(
                                        LantaRenRoute(it, data.audioRoomTemplateId!!)
                                    )
                                }
                            }

                            "SPACE" -> {}
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a JSON body such as {"searchKey":"cafe","markerType":"USER_NOTE"} and sends it as
     * MapDoSearch; JSONObject escapes the key, and matches arrive later as a SearchNoteList
     * response.
     */
    class SearchTextMarkerAction(private val key: String) {
        suspend fun run() {
            UnityBridge.sendMessage(
                "Map",
                "MapDoSearch",
                JSONObject().put("searchKey", key).put("markerType", "USER_NOTE").toString()
            )
        }
    }


    /**
     * 定位权限请求
     */
    private lateinit var locationPermission: ActivityResultLauncher<String>

    /**
     * 是否为空间搜索
     */
    private var isSpaceSearch: Boolean = true

    /**
     * 已收到过搜索结果
     */
    private var hasLoadedData = false

    /**
     * 权限说明弹窗
     */
    private var permissionDialog: PermissionTopDialog? = null

    /**
     * 延迟显示搜索地图数据的任务
     */
    private var searchMapJob: Job? = null

    /**
     * 检查定位服务与定位权限
     */
    private fun checkLocationPermission() {
        // Checks location services before permission: if neither the GPS nor the network provider
        // is enabled, a snackbar offers system location settings and the method stops. Otherwise a
        // granted permission starts updates, a rationale case sends the user to app settings, and
        // a first request shows the top dialog and launches the system prompt.
        val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (!isGpsEnabled && !isNetworkEnabled) {
            Snackbar.make(
                binding.ivHomeSearchLocation,
                AppResources.StringRes.location_service_disabled,
                Snackbar.LENGTH_LONG
            ).setAction(AppResources.StringRes.turn_on) {
                // 打开系统设置页面，让用户手动开启定位服务
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // These flags open settings in its own task and keep it out of the back stack
                    // and recents once the user leaves it.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
                }
                startActivity(intent)
            }.show()
            return
        }

        when {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                startLocationUpdates()
            }
            // True after an earlier denial that did not block further prompts; here the user is
            // pointed to app settings instead of being asked again.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                showLocationPermissionSnackbar()
            }
            else -> {
                // The dialog is shown before the prompt so its explanation sits behind it; the
                // permission callback registered in onViewCreated dismisses it whatever the
                // answer.
                showPermissionTopDialog()
                locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * 启动定位
     */
    private fun startLocationUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * 用户列表adapter
     */
    private lateinit var mUserAdapter: SearchFriendAdapter

    /**
     * 历史搜索
     */
    private lateinit var mHistorySearchAdapter: HomeHistorySearchAdapter

    /**
     * 笔记列表
     */
    private lateinit var mNoteCardAdapter: NoteCardAdapter

    // 音频播放器
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Id of the note whose audio the current mediaPlayer holds, or null; togglePlayback compares
     * against it to choose between stopping and switching.
     */
    private var playingNoteId: String? = null

    override fun useWindowInsets(): Boolean = true

    /**
     * Releases the player when the fragment itself is destroyed; runCatching keeps a player in a
     * bad state from blocking super.onDestroy. Unlike stopPlayback, no row is updated here.
     */
    override fun onDestroy() {
        runCatching {
            mediaPlayer?.let {
                if (it.isPlaying) it.stop()
                it.release()
            }
            mediaPlayer = null
            playingNoteId = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // 定位权限结果
        locationPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            dismissPermissionDialog()
            // Reached only after the top dialog has been dismissed; a grant starts location
            // updates and a refusal shows a toast.
            if (granted) {
                startLocationUpdates()
            } else {
                showFragmentToastRes(AppResources.StringRes.location_permission_refused)
            }
        }

        // 用户列表
        mUserAdapter = SearchFriendAdapter({ user ->
            popBackStack()
            // Tapping a user pops this screen before navigating to that user's home; the click
            // needs a non-null userId.
            navigateTo(HomeMy(user.userId!!))
        }) { _, _ -> }
        binding.rvSearchUserList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchUserList.adapter = mUserAdapter

        // 历史搜索
        mHistorySearchAdapter = HomeHistorySearchAdapter(ArrayList()) { text ->
            val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // A history chip runs the same location gate as the send button; with permission it
            // writes the keyword into the input and searches it, otherwise it shows the settings
            // snackbar or a TipDialog whose confirm launches the permission request. Unlike the
            // send button it does not clear the result lists first.
            val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (!isGpsEnabled && !isNetworkEnabled) {
                Snackbar.make(
                    binding.ivHomeSearchLocation,
                    getString(AppResources.StringRes.location_service_disabled),
                    Snackbar.LENGTH_LONG
                ).setAction(getString(AppResources.StringRes.turn_on)) {
                    // 打开系统设置页面，让用户手动开启定位服务
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        )
                    }
                    startActivity(intent)
                }.show()
            } else {
                when {
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        // 已授权，直接执行搜索
                        binding.etSearchInput.setText(text)
                        performSearch(text)
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) -> showLocationPermissionSnackbar()
                    else -> {
                        // The tag check stops repeated taps from stacking a second permission
                        // dialog.
                        if (childFragmentManager.findFragmentByTag("TipDialog_permission") == null) {
                            val title = getString(AppResources.StringRes.permission_tip_title)
                            val message = getString(AppResources.StringRes.location_permission_rationale)
                            val confirmText = getString(AppResources.StringRes.go_authorize)
                            TipDialog(
                                title = title,
                                message = message,
                                confirmText = confirmText,
                                onConfirmClick = { locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) },
                                onCancelClick = { }
                            ).show(childFragmentManager, "TipDialog_permission")
                        }
                    }
                }
            }
        }
        binding.rvSearch.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvSearch.adapter = mHistorySearchAdapter

        // 笔记列表
        mNoteCardAdapter = NoteCardAdapter { event ->
            when (event) {
                is NoteAction.FollowAction -> {
                    // Only one FriendAddDialog is shown at a time; its submit calls
                    // IMHelper.addFriend and toasts success or failure.
                    if (childFragmentManager.findFragmentByTag("FriendAddDialog") == null) {
                        FriendAddDialog(event.data.pubUserId) { content, id ->
                            IMHelper.addFriend(
                                content,
                                id,
                                { showFragmentToastRes(AppResources.StringRes.friend_request_sent) },
                                { showFragmentToastRes(AppResources.StringRes.friend_request_failed) }
                            )
                        }.show(childFragmentManager, "FriendAddDialog")
                    }
                }

                is NoteAction.AvatarAction -> {
                    event.data.pubUserId?.let { navController.navigate(HomeMy(it)) }
                }

                is NoteAction.CollabAction -> {
                    navigateTo(AigcImageUploadRoute(event.data.pubUserId))
                }

                is NoteAction.ToMessageAction -> {
                    event.data.pubUserId?.let {
                        // The p2p conversation id is only checked for being non-empty; the route
                        // itself receives the user id.
                        val sessionId = V2NIMConversationIdUtil.p2pConversationId(it)
                        if (!sessionId.isNullOrEmpty()) navController.navigate(SingleIMMessage(it))
                    }
                }

                is NoteAction.ItemAction -> {
                    event.data.noteId?.let { navigateTo(NoteDetailRoute(it)) }
                }

                is NoteAction.LikedAction -> {
                    // The like goes to the view model, whose answer arrives as OnNoteLikedResult
                    // and is applied by updateNoteLike.
                    viewModel.onClickLiked(event.data, event.index)
                }

                is NoteAction.ImageAction -> {
                    val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
                    // The preview gets the image URLs as an array plus the tapped index; a note
                    // without images sends a null array.
                    intent.putExtra("intent_url_array", event.data.images?.toTypedArray())
                    intent.putExtra("intent_url_array_index", event.index)
                    startActivity(intent)
                }

                is NoteAction.MoreAction -> {
                    showNoteMoreDialog(event.data)
                }

                is NoteAction.AudioAction -> {
                    // Tapping the note that is playing stops it; tapping another switches playback
                    // to that note.
                    togglePlayback(event.data.noteId, event.data.audioUrl)
                }
            }
        }
        binding.rvSearchSpaceList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSearchSpaceList.adapter = mNoteCardAdapter

        // repeatOnLifecycle restarts CollectFlowsAction each time the view reaches STARTED and
        // cancels it on STOPPED, so collected events are handled only between those states.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CollectFlowsAction(this@HomeSearchFragment, this).run()
            }
        }

        // The callback is bound to the view's lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back cancels any pending fallback job before popping; unlike the back icon it sends
            // no map exit message.
            viewLifecycleOwner.lifecycleScope.launch { cancelSearchJob() }
            popBackStack()
        }

        // onClick must follow the adapter setup because its restore step submits lists into
        // mNoteCardAdapter and mUserAdapter.
        onClick()

        // The input takes focus and the keyboard opens as soon as the view is ready.
        binding.etSearchInput.requestFocus()
        showKeyboard(binding.etSearchInput)
    }

    /**
     * Wires every button and input listener, then restores earlier results or requests history
     * according to the view model's search type.
     */
    private fun onClick() {
        /**
         * 定位
         */
        binding.ivHomeSearchLocation.setOnClickListener { checkLocationPermission() }

        /**
         * 返回
         */
        binding.micIcon.setOnClickListener {
            // This icon works as back: it tells the map to leave search mode and then pops the
            // screen.
            viewLifecycleOwner.lifecycleScope.launch { ViewCreatedExitMapAction().run() }
            popBackStack()
        }

        /**
         * 输入文本变化
         */
        binding.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear and send buttons show only while the input has text; an empty or null
            // Editable hides both.
            override fun afterTextChanged(s: Editable?) {
                binding.ivSearchClear.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                binding.tvLayoutSend.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
            }
        })

        /**
         * 清除文本
         */
        binding.ivSearchClear.setOnClickListener { binding.etSearchInput.text?.clear() }

        /**
         * 搜索
         */
        binding.tvLayoutSend.setOnClickListener {
            // Send repeats the location gate; with permission a blank keyword such as three spaces
            // only shows a toast, while any other text clears both result lists and calls
            // performSearch with the untrimmed text.
            val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (!isGpsEnabled && !isNetworkEnabled) {
                Snackbar.make(
                    binding.ivHomeSearchLocation,
                    AppResources.StringRes.location_service_disabled,
                    Snackbar.LENGTH_LONG
                ).setAction(AppResources.StringRes.turn_on) {
                    // 打开系统设置页面，让用户手动开启定位服务
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        )
                    }
                    startActivity(intent)
                }.show()
                return@setOnClickListener
            }

            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // 已授权，直接执行搜索
                    val keyword = binding.etSearchInput.text.toString()
                    if (keyword.trim().isEmpty()) {
                        showFragmentToastRes(AppResources.StringRes.search_keyword_empty)
                    } else {
                        mUserAdapter.submitList(null)
                        mNoteCardAdapter.submitList(null)
                        performSearch(keyword)
                    }
                }
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) -> showLocationPermissionSnackbar()
                else -> {
                    if (childFragmentManager.findFragmentByTag("TipDialog_permission") == null) {
                        val title = getString(AppResources.StringRes.permission_tip_title)
                        val message = getString(AppResources.StringRes.location_permission_rationale)
                        val confirmText = getString(AppResources.StringRes.go_authorize)
                        TipDialog(
                            title = title,
                            message = message,
                            confirmText = confirmText,
                            onConfirmClick = { locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) },
                            onCancelClick = { }
                        ).show(childFragmentManager, "TipDialog_permission")
                    }
                }
            }
        }

        /**
         * 删除历史记录
         */
        binding.ivSearchDelete.setOnClickListener {
            // A visible TipDialog blocks a second one; confirm clears stored history in the view
            // model, empties the chip adapter with a range-removed notice of the old size and
            // shows the empty placeholder.
            val fragment = childFragmentManager.findFragmentByTag("TipDialog")
            if (fragment != null && fragment.isVisible) return@setOnClickListener
            TipDialog(
                title = getString(AppResources.StringRes.clear_history_title),
                message = getString(AppResources.StringRes.clear_history_message),
                onConfirmClick = {
                    viewModel.clearSearchHistory()
                    val oldSize = mHistorySearchAdapter.items.size
                    mHistorySearchAdapter.items.clear()
                    mHistorySearchAdapter.notifyItemRangeRemoved(0, oldSize)
                    binding.lySearchEmpty.visibility = View.VISIBLE
                },
                onCancelClick = {}
            ).show(childFragmentManager, "TipDialog")
        }

        /**
         * 空间标签
         */
        binding.tvSearchSpace.setOnClickListener {
            // isSpaceSearch is set even when the note tab is already active and the handler
            // returns early; otherwise it switches to type 0, restyles the tabs and resends the
            // current keyword to the map.
            isSpaceSearch = true

            if ((viewModel.getSearchType() ?: 0) == 0) return@setOnClickListener
            viewModel.setSearchType(0)
            updateTabStyle(true)
            // Both branches send the same map search and differ only in which sub-tab is
            // highlighted; a null city value counts as 0, which highlights the city tab.
            val range = viewModel.getSearchCity() ?: 0
            val keyword = binding.etSearchInput.text.toString()
            if (range == 0) {
                viewLifecycleOwner.lifecycleScope.launch { SearchTextMarkerAction(keyword).run() }
                updateSearchTabs(true)
            } else {
                viewLifecycleOwner.lifecycleScope.launch { SearchTextMarkerAction(keyword).run() }
                updateSearchTabs(false)
            }
        }

        /**
         * 用户标签
         */
        binding.tvSearchUser.setOnClickListener {
            // Always switches to user mode and queries friends with the current text, which may be
            // empty.
            isSpaceSearch = false

            viewModel.setSearchType(1)
            updateTabStyle(false)
            val keyword = binding.etSearchInput.text.toString()
            viewModel.queryFriend(keyword)
        }

        binding.tvSearchCity.setOnClickListener { }

        /**
         * 深度搜索
         */
        binding.tvSearchCountry.setOnClickListener {
            // Opens the note search route with whatever text is in the input.
            navigateTo(SearchNoteRoute(binding.etSearchInput.text.toString()))
        }

        // Runs on every view creation, and a null type counts as notes. hasLoadedData lives on the
        // fragment, so after the view is recreated a search that returned nothing still restores
        // the empty result screen instead of requesting history, which would arrive as
        // OnSpaceSearchHistory.
        when (viewModel.getSearchType() ?: 0) {
            // 搜索笔记
            0 -> {
                val notes = viewModel.notes
                if (!notes.isNullOrEmpty() || hasLoadedData) {
                    // 有数据或已经产生过搜索行为则恢复结果
                    resetResultLayout()
                    updateTabStyle(true)
                    setSearchResultVisible(false)
                    mNoteCardAdapter.submitList(notes)
                    if ((viewModel.getSearchCity() ?: 0) == 0) {
                        updateSearchTabs(true)
                    } else {
                        updateSearchTabs(false)
                    }
                    // The empty-result image shows only when the restored list is null or empty.
                    binding.ivHomeSearchEmpty.visibility = if (!notes.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    viewModel.queryHistory()
                }
            }
            // 搜索用户
            1 -> {
                val users = viewModel.users
                if (!users.isNullOrEmpty() || hasLoadedData) {
                    // 有数据或已经产生过搜索行为则恢复结果
                    resetResultLayout()
                    updateTabStyle(false)
                    setSearchResultVisible(false)
                    mUserAdapter.submitList(users)
                    binding.ivHomeSearchEmpty.visibility = if (!users.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    viewModel.queryHistory()
                }
            }
        }
    }

    /**
     * Highlights exactly one of the city and country sub-tabs and clears the other's background.
     */
    fun updateSearchTabs(isSpace: Boolean) {
        if (isSpace) {
            binding.tvSearchCity.setBackgroundResource(AppResources.DrawableRes.search_tab_selected_bg)
            binding.tvSearchCountry.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.tvSearchCountry.setBackgroundResource(AppResources.DrawableRes.search_tab_selected_bg)
            binding.tvSearchCity.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * In user mode only the friend query runs, with no history entry. In note mode it shows
     * loading, sends the map search, starts the fallback job, hides the send button and the
     * history section, appends the keyword to the chips and persists it; a repeated keyword is
     * appended again.
     */
    fun performSearch(keyword: String) {
        hideKeyboard()
        if (isSpaceSearch.not()) {
            viewModel.setSearchType(1)
            updateTabStyle(false)
            viewModel.queryFriend(keyword)
            return
        }
        showLoading()
        viewLifecycleOwner.lifecycleScope.launch { SearchTextMarkerAction(keyword).run() }
        showSearchMapDataDelay()
        binding.tvLayoutSend.visibility = View.GONE
        binding.contentLayout.setBackgroundColor(Color.TRANSPARENT)

        setSearchResultVisible(false)

        // 添加到历史
        val size = mHistorySearchAdapter.items.size
        // Appends at the end and notifies one insertion at the old size, so with three chips the
        // new one goes in at index 3.
        mHistorySearchAdapter.items.add(keyword)
        mHistorySearchAdapter.notifyItemRangeInserted(size, 1)
        binding.lySearchEmpty.visibility = View.GONE

        viewModel.saveHistory(keyword)
    }

    /**
     * Marks a search as having happened for every state, Loading included, so later view creations
     * restore results. Error drops the cached users and shows the empty image only in user mode;
     * Success caches the list and shows that image only when the list is null or empty in user
     * mode.
     */
    fun onUserListState(state: Result<List<UserInfo>?>, adapter: SearchFriendAdapter) {

        hasLoadedData = true

        when (state) {
            is Result.Loading -> { showLoading() }

            is Result.Error -> {
                hideLoading()
                viewModel.users = null
                resetResultLayout()
                if (isSpaceSearch.not()) {
                    binding.ivHomeSearchEmpty.visibility = View.VISIBLE
                }
            }

            is Result.Success -> {
                hideLoading()

                binding.ivHomeSearchEmpty.visibility = if (state.data.isNullOrEmpty().not() || isSpaceSearch) View.GONE else View.VISIBLE
                viewModel.users = state.data
                adapter.submitList(state.data) {}
            }
        }
    }

    /**
     * Mirrors onUserListState for notes: on Success the empty image shows only for an empty list
     * in note mode, the list is cached and the list scrolls to the top. Loading changes nothing
     * because performSearch already showed loading; Error caches an empty list rather than null.
     */
    fun onNotesState(state: Result<List<NoteData>?>) {

        hasLoadedData = true

        when (state) {
            is Result.Success -> {

                hideLoading()

                binding.ivHomeSearchEmpty.visibility = if (state.data.isNullOrEmpty().not() || isSpaceSearch.not()) View.GONE else View.VISIBLE

                viewModel.notes = state.data

                binding.contentLayout.setBackgroundColor(Color.TRANSPARENT)

                setSearchResultVisible(false)

                mNoteCardAdapter.submitList(state.data)
                binding.rvSearchSpaceList.smoothScrollToPosition(0)
            }

            is Result.Loading -> { }

            is Result.Error -> {
                hideLoading()

                binding.contentLayout.setBackgroundColor(Color.TRANSPARENT)

                setSearchResultVisible(false)

                // 清空笔记
                mNoteCardAdapter.submitList(null)
                viewModel.notes = emptyList()
                if (isSpaceSearch) binding.ivHomeSearchEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A non-empty list shows the history section and replaces every chip; null or empty hides the
     * section.
     */
    fun setHistoryItems(items: List<String>?) {
        if (!items.isNullOrEmpty()) {

            setSearchResultVisible(true)

            // 历史搜索
            mHistorySearchAdapter.items.clear()
            mHistorySearchAdapter.items.addAll(items)
            mHistorySearchAdapter.notifyDataSetChanged()
            binding.lySearchEmpty.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE

        } else {

            setSearchResultVisible(false)

        }
    }

    /**
     * Keeps at most one fallback job: while searchMapJob is non-null further calls return. Each
     * value from searchMapDelayFlow hides loading, resets the layout and clears cached notes; the
     * job is cleared by cancelSearchJob, called on a SearchNoteList response and on back, or by
     * catch when the flow throws.
     */
    fun showSearchMapDataDelay() {
        if (searchMapJob != null) return
        searchMapJob = flow { searchMapDelayFlow() }
            .onEach {
                hideLoading()
                resetResultLayout()
                viewModel.notes = null
            }
            .catch { searchMapJob = null }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Unsets the search bar's top-to-bottom constraint (-1 is UNSET) and pins its bottom to the
     * parent (0 is PARENT_ID), then shows the location button and hides the history section.
     */
    fun resetResultLayout() {
        val params = binding.lySearchBar.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = -1
        params.bottomToBottom = 0
        binding.ivHomeSearchLocation.visibility = View.VISIBLE

        binding.contentLayout.setBackgroundColor(Color.TRANSPARENT)
        setSearchResultVisible(false)
    }

    /**
     * A mutable copy is needed because currentList is read-only; every note with the deleted id is
     * removed, and the new list also becomes the cached one.
     */
    private fun removeNoteById(deletedNoteId: String) {
        hideLoading()
        showFragmentToastRes(AppResources.StringRes.note_deleted)
        val currentList = mNoteCardAdapter.currentList.toMutableList()
        currentList.removeIf { it.noteId == deletedNoteId }
        mNoteCardAdapter.submitList(currentList)
        viewModel.notes = currentList
    }

    /**
     * The loop keeps the last matching index. The matching item is changed in place, so a diff
     * would see no difference; notifyItemChanged with a payload rebinds that row instead.
     */
    private fun updateNoteLike(event: NoteData?) {
        hideLoading()
        if (event == null) return
        val items = mNoteCardAdapter.currentList
        var idx = -1
        items.forEachIndexed { index, item ->
            if (item.noteId == event.noteId) idx = index
        }
        if (idx >= 0) {
            val old = items[idx]
            old.isLiked = event.isLiked
            old.likedCount = event.likedCount
            mNoteCardAdapter.notifyItemChanged(idx, 12)

            viewModel.notes = items
        }
    }

    /**
     * The selected tab's text is bold black and the other gray; note mode shows the sub-tabs and
     * the note list, user mode hides them and shows the user list, each with its own search bar
     * tint.
     */
    fun updateTabStyle(isSpace: Boolean) {
        if (isSpace) {
            binding.tvSearchSpace.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            binding.tvSearchSpace.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL)
            binding.tvSearchUser.setTextColor(ResourcesCompat.getColor(resources, R.color.gray, null))
            binding.tvSearchUser.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

            binding.tvSearchCity.visibility = View.VISIBLE
            binding.tvSearchCountry.visibility = View.VISIBLE

            binding.rvSearchSpaceList.visibility = View.VISIBLE
            binding.rvSearchUserList.visibility = View.GONE
            binding.lySearchBar.backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.TransparentColor, null)
        } else {
            binding.tvSearchSpace.setTextColor(ResourcesCompat.getColor(resources, R.color.gray, null))
            binding.tvSearchSpace.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            binding.tvSearchUser.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            binding.tvSearchUser.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL)

            binding.tvSearchCity.visibility = View.GONE
            binding.tvSearchCountry.visibility = View.GONE

            binding.rvSearchSpaceList.visibility = View.GONE
            binding.rvSearchUserList.visibility = View.VISIBLE
            binding.lySearchBar.backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.MapCorner, null)
        }
    }

    /**
     * A note the current user published gets the MyMessage menu. Report opens ReportActivity with
     * the publisher id, note id and "MESSAGE" type; delete asks for confirmation, then the view
     * model deletes and answers with OnItemDelete, handled by removeNoteById.
     */
    private fun showNoteMoreDialog(note: NoteData?) {

        val type = if (note?.pubUserId == AppConfig.currentUserId) SocialMoreType.MyMessage else SocialMoreType.Message

        SocialMoreDialog(type) { socialMoreClick ->
            when (socialMoreClick) {
                SocialAction.REPORT -> {
                    val intent = Intent(requireActivity(), ReportActivity::class.java)
                    intent.putExtra("data_report_user_id", note?.pubUserId)
                    intent.putExtra("data_report_entity_id", note?.noteId)
                    intent.putExtra("data_report_type", "MESSAGE")
                    startActivity(intent)
                }

                // 删除
                SocialAction.DELETE -> {

                    TipDialog(
                        title = "提示",
                        message = "是否删除该动态",
                        onConfirmClick = { viewModel.messageDelete(note?.noteId) },
                        onCancelClick = {}
                    ).show(childFragmentManager, "TipDialog-delete-message")

                }

                else -> {}
            }
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    /**
     * The id is saved before the fields are cleared so its row can be reset afterwards; errors
     * from stop or release are ignored and both fields are cleared regardless.
     */
    private fun stopPlayback() {
        val previousPlayingId = playingNoteId
        try {
            mediaPlayer?.let {
                if (it.isPlaying) it.stop()
                it.release()
            }
        } catch (_: Exception) { }
        mediaPlayer = null
        playingNoteId = null
        // 如果之前有正在播放的项，恢复其状态
        previousPlayingId?.let { prevId ->
            updatePlayingItem(prevId, false)
        }
    }

    /**
     * Finds the first row with this id and rebinds it with an AudioPlayPayload; an id no longer in
     * the list is ignored.
     */
    private fun updatePlayingItem(noteId: String, isPlaying: Boolean) {
        val currentList = mNoteCardAdapter.currentList
        val index = currentList.indexOfFirst { it.noteId == noteId }
        if (index >= 0) {
            mNoteCardAdapter.notifyItemChanged(index, AudioPlayPayload(isPlaying))
        }
    }

    /**
     * Example: with note A playing, tapping A just stops it; tapping B stops A, resets A's row and
     * starts B if B has an audio URL. A null noteId does nothing.
     */
    private fun togglePlayback(noteId: String?, audioUrl: String?) {
        noteId ?: return
        if (playingNoteId == noteId) { stopPlayback(); return }
        stopPlayback()
        audioUrl ?: return

        startPlayback(noteId, audioUrl)
    }

    /**
     * prepareAsync returns at once, so audio starts in the prepared listener while the fields and
     * the row are marked playing immediately. Completion and error both end in stopPlayback;
     * returning true from the error listener keeps the completion listener from also running. If
     * setup throws, this player is released and the state reset.
     */
    private fun startPlayback(noteId: String, url: String) {
        val player = MediaPlayer()
        try {

            player.apply {
                setDataSource(url)
                setOnPreparedListener { mp -> mp.start() }
                setOnCompletionListener { stopPlayback() }
                setOnErrorListener { _, _, _ -> stopPlayback(); true }
                prepareAsync()
            }

            mediaPlayer = player
            playingNoteId = noteId

            updatePlayingItem(noteId, true)

        } catch (e: Exception) {
            Logger.e(msg = "HomeSearchFragment 音频播放异常: ${e.message}")
            runCatching { player.release() }
            stopPlayback()
        }
    }

    /**
     * Toggles the history section: true shows the chips, title and delete icon, plus the empty
     * placeholder only when there are no chips; false hides all four.
     */
    fun setSearchResultVisible(visible: Boolean) {
        binding.rvSearch.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvSearchHistory.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivSearchDelete.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            if (mHistorySearchAdapter.items.size > 0)
                binding.lySearchEmpty.visibility = View.GONE
            else binding.lySearchEmpty.visibility = View.VISIBLE
        } else {
            binding.lySearchEmpty.visibility = View.GONE
        }
    }

    /**
     * Only one top dialog is kept; dismissPermissionDialog clears the field so a later request can
     * show it again.
     */
    private fun showPermissionTopDialog() {
        if (permissionDialog == null) {
            permissionDialog = PermissionTopDialog(
                title = AppResources.StringRes.location_permission_title,
                subtitle = AppResources.StringRes.location_permission_description
            ).apply {
                show(this@HomeSearchFragment.childFragmentManager, "PermissionTopDialog_location")
            }
        }
    }

    /**
     * Cancelling and nulling lets showSearchMapDataDelay start a fresh job on the next search.
     */
    private fun cancelSearchJob() {
        searchMapJob?.cancel()
        searchMapJob = null
    }

    /**
     * Nulling the field lets showPermissionTopDialog show a new dialog next time.
     */
    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    /**
     * After a denial, offers to open this app's details page in system settings, addressed by a
     * package: URI, where the permission can be granted.
     */
    private fun showLocationPermissionSnackbar() {
        Snackbar.make(
            binding.ivHomeSearchLocation,
            AppResources.StringRes.location_permission_denied,
            Snackbar.LENGTH_LONG
        ).setAction(AppResources.StringRes.go_authorize) {
            // 打开应用设置页面
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            startActivity(intent)
        }.show()
    }
}
