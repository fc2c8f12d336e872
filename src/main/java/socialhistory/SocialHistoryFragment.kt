/*
 * Shows one user's profile header and a snapping, paged list of that user's history traces, and
 * keeps a Unity timeline scene pointed at whichever trace is selected. Traces flow from the view
 * model's traceResultsFlow into the adapter. When scrolling stops, the snapped row becomes the
 * selection, the view model is told, and the trace is sent as JSON to Unity's
 * "PostsTimelineManager" via "ChangeMessenger". Unity replies through UnityBridge.responseFlow: a
 * scene-loaded notice unlocks the first send, and message events open a detail dialog or flip a
 * like. The first send depends on two shared flags, sceneLoaded and needsInitialSend, so it fires
 * whether the data or the scene arrives first. Add-friend visibility and friend requests go
 * through IMHelper.
 */
package socialhistory

import social.adapter.SocialHistoryAdapter
import social.adapter.SocialHistoryFootAdapter
import social.adapter.SocialHistoryHeaderAdapter
import social.adapter.SocialHistoryViewHolder
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.unity.bridge.UnityBridge
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentSocialHistoryBinding
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.UserTrace
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.route.SocialHistory
import com.melrinix.model.route.SpaceUserListRoute
import com.melrinix.model.unity.UnityMessageClick
import com.melrinix.model.unity.UnityResponse
import com.garvidor.netease_im.IMHelper
import app.core.AppConfig
import app.social.detail.SocialDetailDialogFragment
import ui.dialog2.FriendAddDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.list.BaseVDFragment
import app.media.JsonConfig
import app.media.Logger
import app.push2.loadImage
import app.push2.showFragmentToastRes
import resources.R
import sticky.StickySnapHelper

class SocialHistoryFragment :
    BaseVDFragment<FragmentSocialHistoryBinding, SocialHistoryViewModel>(
        FragmentSocialHistoryBinding::inflate,
        SocialHistoryViewModel::class,
    ) {

    /**
     * The trace adapter owns selectedIndex. Selection code and Unity sends use positions inside
     * this adapter, not positions in the ConcatAdapter.
     */
    private lateinit var mAdapter: SocialHistoryAdapter
    private lateinit var mHeaderAdapter: SocialHistoryHeaderAdapter
    private lateinit var mFooterAdapter: SocialHistoryFootAdapter

    /**
     * Set only when Unity reports the "postsTimeline" scene. Nothing here resets it.
     */
    private var sceneLoaded = false
    private var userInfo: UserInfo? = null


    /**
     * Cleared by firstSendMessage on its first call that finds a non-empty list, after which later
     * refreshes no longer trigger the initial send.
     */
    private var needsInitialSend = true

    override fun useWindowInsets(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The route supplies the userId used for loading traces and profile, checking friendship
        // and opening chat.
        val userIdRoute = navController.getBackStackEntry<SocialHistory>().toRoute<SocialHistory>()

        // Read once and reused as the list position whose trace is sent to Unity first, both on
        // restore and after the scene loads.
        val totalPages = viewModel.totalPages
        mAdapter = SocialHistoryAdapter(totalPages) { newTrace, newPage ->
            onTraceChanged(newTrace, newPage)
        }

        mHeaderAdapter = SocialHistoryHeaderAdapter(null, null)
        mFooterAdapter = SocialHistoryFootAdapter { emptyAction() }
        // Rows run header, traces, footer. The footer's action is emptyAction, which does nothing.
        val concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.DEFAULT,
            mHeaderAdapter,
            mAdapter,
            mFooterAdapter
        )

        val linearLayoutManager = LinearLayoutManager(requireActivity())

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            this.adapter = concatAdapter
        }

        val snapHelper = StickySnapHelper(Gravity.TOP)
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Selection is resolved only once scrolling is idle, so the snap helper's chosen
                // view is the settled top row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(linearLayoutManager)
                    if (snapView != null) {
                        val holder =
                            recyclerView.findContainingViewHolder(snapView) as? SocialHistoryViewHolder
                        if (holder != null) {
                            // 更新选中索引
                            val newIndex = holder.bindingAdapterPosition
                            val oldIndex = mAdapter.selectedIndex
                            // Stopping on the same row again must not resend the same trace to
                            // Unity.
                            if (oldIndex == newIndex) {
                                // 选中的项是相同的，不需要处理
                                return
                            }
                            // 1290: payload for a selection change
                            if (oldIndex >= 0) {
                                mAdapter.notifyItemChanged(oldIndex, 1290)
                            }
                            mAdapter.selectedIndex = newIndex
                            viewModel.onTraceSelected(newIndex)
                            mAdapter.notifyItemChanged(newIndex, 1290)
                            // 获取当前选中的 UserTrace
                            val selectedTrace = mAdapter.currentList[newIndex]

                            if (selectedTrace != null) {
                                // 将 selectedTrace 发送给 Unity
                                viewLifecycleOwner.lifecycleScope.launch {
                                    val timelineUserJson = JsonConfig.json.encodeToString(
                                        UserTrace.serializer(), selectedTrace
                                    )

                                    UnityBridge.sendToUnity(
                                        "PostsTimelineManager",
                                        "ChangeMessenger",
                                        timelineUserJson
                                    )
                                }
                            }

                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // itemCount includes the header and footer rows. For example, with 10 rows and row
                // 7 the last visible, 7 + 3 = 10 ≥ 10 requests more. This repeats on every scroll
                // callback while near the end.
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItemPosition =
                    linearLayoutManager.findLastVisibleItemPosition() + 3
                if (lastVisibleItemPosition >= totalItemCount) {
                    viewModel.queryUserTrace(
                        lastKey = null,
                        userId = userIdRoute.userId,
                        loadMore = true
                    )
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED, and restart on each return
            // to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // On loadMore, new traces are appended to a copy of the current list.
                    // Otherwise the list is replaced and the initial Unity send is attempted.
                    // Either way the result is stored in viewModel.traces so a recreated view can
                    // restore it.
                    viewModel.traceResultsFlow.collect { (loadMore, newTraces) ->
                        if (loadMore) {
                            val currentList = mAdapter.currentList.toMutableList()
                            currentList.addAll(newTraces)
                            mAdapter.submitList(currentList)
                            viewModel.traces = currentList
                        } else {
                            // 刷新数据
                            mAdapter.submitList(newTraces)
                            Logger.println(msg = "更新 -> ")
                            // 处理 SceneLoaded 的逻辑
                            firstSendMessage(totalPages)
                            viewModel.traces = newTraces
                        }
                    }
                }

                launch {
                    // The collector's own scope is handed on so like updates from the detail
                    // dialog are sent within it.
                    UnityBridge.responseFlow.collect { unityResponse ->
                        handleUnityResponse(unityResponse = unityResponse, position = totalPages, coroutine = this)
                    }
                }

                launch {
                    viewModel.userInfoFlow.collect {
                        // Kept for openSpaceUserList. It stays null until the first emission.
                        userInfo = it
                        binding.ivSocialHistoryAvatar.loadImage(it.avatar)
                        binding.textView3.text = it.nickname
                        // The signature line is hidden when the signature is null or empty.
                        binding.tvSocialHistorySignature.isVisible = !it.signature.isNullOrEmpty()
                        binding.tvSocialHistorySignature.text = it.signature
                    }
                }
            }
        }

        binding.view3.setOnClickListener {
            onEmptyClick(it)
        }

        binding.appCompatImageView1.setOnClickListener {
            onAddClick(it)
        }

        binding.view1.setOnClickListener {
            showAddFriendDialog(userIdRoute, it)
        }

        binding.appCompatImageView3.setOnClickListener {
            openSpaceUserList(it)
        }

        binding.appCompatImageView2.setOnClickListener {
            openChatWithUser(userIdRoute, it)
        }

        // With an empty userId, neither the profile nor the friendship is queried, so the
        // add-friend group keeps its layout visibility.
        if (userIdRoute.userId.isNotEmpty()) {
            viewModel.queryUserInfo(userIdRoute.userId)
            if (userIdRoute.userId == AppConfig.currentUserId) {
                binding.groupAddFriend.isVisible = false
            } else {
                // A successful check shows the add-friend group only for non-friends. A failed
                // check shows it.
                IMHelper.checkMyFriend(userIdRoute.userId, { isFriend ->
                    updateAddFriendVisibility(isFriend)
                }, { code ->
                    showAddFriendButton(code)
                })
            }
        }

        // If the view model already holds traces, they are shown without a new query, and the
        // trace at totalPages is sent straight to Unity. When that index is out of range,
        // getOrNull makes the method return without sending.
        val tempList = viewModel.traces
        if (!tempList.isNullOrEmpty()) {
            mAdapter.submitList(tempList)
            val selectedTrace = tempList.getOrNull(totalPages) ?: return
            viewLifecycleOwner.lifecycleScope.launch {
                val timelineUserJson =
                    JsonConfig.json.encodeToString(UserTrace.serializer(), selectedTrace)
                UnityBridge.sendToUnity(
                    "PostsTimelineManager",
                    "ChangeMessenger",
                    timelineUserJson
                )
            }
        } else {
            viewModel.queryUserTrace(lastKey = null, userId = userIdRoute.userId, loadMore = false)
        }
    }

    private fun onEmptyClick(v: View) {

    }

    private fun onAddClick(v: View) {
        navController.navigateUp()
    }

    private fun showAddFriendDialog(userIdRoute: SocialHistory, view: View) {
        // The tag lookup stops repeated taps from stacking a second dialog.
        if (childFragmentManager.findFragmentByTag("FriendAddDialog") == null) {
            val bottomSheet = FriendAddDialog(
                userIdRoute.userId,
                { content: String, source: String -> addFriendWithMessage(content, source) },
            )
            bottomSheet.show(childFragmentManager, "FriendAddDialog")
        }
    }

    private fun addFriendWithMessage(content: String, source: String) {
        // Success and failure each show a toast. The failure code is converted to Int but not
        // shown.
        IMHelper.addFriend(
            content,
            source,
            { showAddFriendSuccess() },
            { code -> showAddFriendFailure(code.toInt()) }
        )
    }

    private fun showAddFriendFailure(errorCode: Int) {
        showFragmentToastRes(R.string.add_friend_failed)
    }

    private fun showAddFriendSuccess() {

        showFragmentToastRes(R.string.add_friend_success)
    }

    private fun updateAddFriendVisibility(isFriend: Boolean) {
        binding.groupAddFriend.isVisible = !isFriend
    }

    private fun showAddFriendButton(errorCode: Int) {
        binding.groupAddFriend.isVisible = true
    }

    private fun openSpaceUserList(view: View) {
        // May be null if the profile has not arrived yet. It is passed to the route as is.
        val userId = userInfo?.userId
        navController.navigate(SpaceUserListRoute(userId))
    }

    private fun openChatWithUser(
        userIdRoute: SocialHistory,
        view: View
    ) {
        // Chat opens only when userId is non-empty and a non-empty p2p conversation id can be
        // built from it. Navigation itself uses only userId.
        if (userIdRoute.userId.isEmpty()) {
            return
        }

        val conversationId = V2NIMConversationIdUtil.p2pConversationId(userIdRoute.userId)
        if (conversationId.isNullOrEmpty()) {
            return
        }
        val singleChatArgument = SingleIMMessage(userIdRoute.userId)
        navController.navigate(singleChatArgument)
    }

    // 当历史迹点更改时触发
    private fun onTraceChanged(newTrace: UserTrace?, newPage: Int) {
        newTrace ?: return
        Logger.println("SocialHistoryFragment", newTrace.toString())

        viewLifecycleOwner.lifecycleScope.launch {
            val timelineUserJson = JsonConfig.json.encodeToString(UserTrace.serializer(), newTrace)
            UnityBridge.sendToUnity(
                "PostsTimelineManager",
                "ChangeMessenger",
                timelineUserJson
            )
        }

        val oldItemCount = mAdapter.itemCount
        val oldIndex = mAdapter.selectedIndex
        if (oldIndex in 0 until oldItemCount) {
            mAdapter.notifyItemChanged(oldIndex, 1290)
        }

        if (newPage < oldItemCount) {
            mAdapter.selectedIndex = newPage
            viewModel.onTraceSelected(newPage)
            mAdapter.notifyItemChanged(newPage, 1290)
        }
    }

    private fun handleUnityResponse(unityResponse: UnityResponse<*>, position: Int, coroutine: CoroutineScope) {
        // 检查生命周期状态
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        when (unityResponse.dataType) {
            "MessageTimeline" -> {
                // 处理 UnityMessageClick 数据
                val jsonData = unityResponse.data as? UnityMessageClick ?: return
                val messageId = jsonData.messageId

                // "MessageDetail" opens the detail dialog. "LikeMessage" toggles liked on the
                // matching item in place, treating null as false, and rebinds that whole row. An
                // unknown messageId is ignored.
                if (unityResponse.subType == "MessageDetail") {
                    SocialDetailDialogFragment(
                        messageId = messageId,
                        onClickAvatar = { userId ->
                            openHomeMy(userId)
                        },
                        onClickLiked = { messageId, isLike ->
                            onLikeChanged(coroutine, messageId, isLike)
                        }).show(childFragmentManager, "SocialDetailDialogFragment")

                } else if (unityResponse.subType == "LikeMessage") {
                    val currentList = mAdapter.currentList
                    val targetIndex =
                        currentList.indexOfFirst { it.messageId == messageId }
                    if (targetIndex < 0) return
                    val targetItem = currentList[targetIndex]
                    targetItem.liked = !(targetItem.liked ?: false)
                    mAdapter.notifyItemChanged(targetIndex)
                }
            }

            "SceneLoaded" -> {
                // Only the "postsTimeline" scene counts. Any non-String data is ignored.
                val loadedSceneName = unityResponse.data as? String ?: return
                if (loadedSceneName == "postsTimeline") {
                    sceneLoaded = true
                    firstSendMessage(position)
                }
            }
        }
    }

    /**
     * Sends only once both the scene is loaded and the flag is set, so whichever comes second
     * triggers it. If data arrives first, this returns, and the later SceneLoaded call sends. A
     * first call with an empty list leaves the flag set so a later refresh retries.
     */
    private fun firstSendMessage(newPage: Int) {
        if (!needsInitialSend || !sceneLoaded) {
            return
        }

        if (mAdapter.itemCount > 0) {
            needsInitialSend = false
        }
        // The trace is sent only if newPage is a valid position in the current list.
        val hasPageItem = mAdapter.itemCount > newPage
        if (hasPageItem) {
            val trace = mAdapter.currentList[newPage]
            viewLifecycleOwner.lifecycleScope.launch {
                val timelineUserJson = JsonConfig.json.encodeToString(
                    UserTrace.serializer(), trace
                )
                UnityBridge.sendToUnity(
                    "PostsTimelineManager",
                    "ChangeMessenger",
                    timelineUserJson
                )
            }

        }
    }

    /**
     * Reached from the detail dialog's like callback. Unlike the Unity toggle, it sets liked to
     * the given value. The row is updated in place, then Unity receives a "RefreshLiked" message
     * with a JSON body holding messageId and liked.
     */
    private fun onLikeChanged(coroutine: CoroutineScope, messageId: String, isLiked: Boolean) {
        val currentList = mAdapter.currentList
        val targetIndex = currentList.indexOfFirst { it.messageId == messageId }
        if (targetIndex < 0) return

        // 原地修改并通知局部刷新
        currentList[targetIndex].liked = isLiked
        mAdapter.notifyItemChanged(targetIndex)

        coroutine.launch {
            val json = "{\"messageId\":\"$messageId\",\"liked\":$isLiked}"
            UnityBridge.sendToUnity(
                "PostsTimelineManager",
                "RefreshLiked",
                json
            )
        }
    }

    private fun openHomeMy(userId: String) {
        navController.navigate(HomeMy(userId))
    }

    private fun emptyAction() {

    }

    companion object {
        /**
         * No arguments are attached. The user to show comes from the SocialHistory back-stack
         * route read in onViewCreated.
         */
        fun newFragment(): SocialHistoryFragment {
            return SocialHistoryFragment()
        }
    }
}
