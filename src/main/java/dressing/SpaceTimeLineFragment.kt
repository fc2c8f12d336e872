/*
 * Shows one user's message timeline inside a space and keeps the Unity scene in step with the item
 * the user has selected. A header, list and footer adapter are joined into one RecyclerView. A
 * snap helper picks the item when scrolling stops, and the list asks for more data near its end.
 * Collectors fill the list from the view model, handle Unity taps and fill in the profile header.
 * mAdapter.selectedIndex is the selection state, shared by the scroll handler, the result
 * collector and item clicks. Each button that leaves the screen first sends OnBackToSpace to
 * Unity, then pops this destination.
 */
package dressing

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.JsonConfig
import app.media.Logger
import app.push2.loadImage
import app.push2.showFragmentToastRes
import app.social.detail.SocialDetailDialogFragment
import app.unity.bridge.UnityBridge
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentSocialHistoryBinding
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.UserTrace
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.route.SpaceTimeLine
import com.melrinix.model.route.SpaceUserListRoute
import com.melrinix.model.unity.UnityMessageClick
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.launch
import social.adapter.SocialHistoryAdapter
import social.adapter.SocialHistoryFootAdapter
import social.adapter.SocialHistoryHeaderAdapter
import social.adapter.SocialHistoryViewHolder
import socialhistory.SocialHistoryFragment
import socialhistory.SocialHistoryViewModel
import sticky.TimelineSnapHelper
import ui.dialog2.FriendAddDialog

/**
 * The view binding is built through FragmentSocialHistoryBinding::inflate, and the view model is
 * resolved from SocialHistoryViewModel::class.
 */
class SpaceTimeLineFragment : BaseVDFragment<FragmentSocialHistoryBinding, SocialHistoryViewModel>(
    FragmentSocialHistoryBinding::inflate,
    SocialHistoryViewModel::class
) {

    companion object {
        /**
         * Returns a new SocialHistoryFragment on every call; nothing here builds or caches a
         * repository.
         */
        fun createTimelineRepository(): SocialHistoryFragment {
            return SocialHistoryFragment()
        }
    }

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SocialHistoryAdapter
    private lateinit var mHeaderAdapter: SocialHistoryHeaderAdapter
    private lateinit var mFooterAdapter: SocialHistoryFootAdapter

    /**
     * Filled by the userInfoFlow collector. It stays null until the first emission, so
     * openSpaceUserList can navigate with a null userId.
     */
    private var userInfo: UserInfo? = null
    /**
     * Read only by headerTitle to choose the header text.
     */
    private var spaceOnly = true

    override fun useWindowInsets(): Boolean
        = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Route arguments come from the SpaceTimeLine back stack entry. Navigation throws
        // IllegalArgumentException if that destination is not on the back stack.
        val spaceTimeLine = navController.getBackStackEntry<SpaceTimeLine>().toRoute<SpaceTimeLine>()

        // The callback is bound to this view's lifecycle and is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ::onBackPressed
        )

        // Row taps go to onTraceItemClick, which moves the selection and notifies Unity.
        mAdapter = SocialHistoryAdapter(0, ::onTraceItemClick)
        // headerTitle is read once, here. A later change to spaceOnly does not reach the header
        // unless it is rebuilt.
        mHeaderAdapter = SocialHistoryHeaderAdapter(headerTitle, ::onHeaderAction)
        mFooterAdapter = SocialHistoryFootAdapter(::onFooterAction)

        val config = ConcatAdapter.Config.DEFAULT

        // Order is header, traces, footer. Because of this, the layout manager's positions and
        // item count include the header and footer rows.
        val adapterDelegate = ConcatAdapter(config, mHeaderAdapter, mAdapter, mFooterAdapter)

        val requireActivity = requireActivity()
        val linearLayoutManager = LinearLayoutManager(requireActivity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapterDelegate

        // The snap helper also serves as the lookup of the snapped view in the idle handler below.
        val snapHelper = TimelineSnapHelper(48)
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Selection is only decided once scrolling has fully stopped, not while a fling is
                // still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(linearLayoutManager)
                    val snapHolder = if (snapView != null)
                        recyclerView.findContainingViewHolder(snapView)
                    else null

                    // Only trace rows can be selected; if the header or footer is the snapped
                    // view, nothing changes. bindingAdapterPosition is relative to mAdapter, so it
                    // indexes currentList directly.
                    if (snapHolder != null && snapHolder is SocialHistoryViewHolder) {
                        val selected = mAdapter.selectedIndex
                        val index = snapHolder.bindingAdapterPosition
                        // Returning when the snapped row is already selected avoids a redundant
                        // rebind and a repeated Unity message.
                        if (selected == index)
                            return

                        // A negative selectedIndex means nothing is selected yet. Otherwise the
                        // old row is rebound with the same payload so its highlight can update.
                        if (selected >= 0)
                            mAdapter.notifyItemChanged(selected, 1290)

                        mAdapter.selectedIndex = index
                        mAdapter.notifyItemChanged(index, 1290)

                        val curr = mAdapter.currentList[index]
                        if (curr != null) {
                            // The launch is tied to the view lifecycle, so the message is dropped
                            // if the view is destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch {
                                val jsonMessage = JsonConfig.json.encodeToString(UserTrace.serializer(), curr)
                                UnityBridge.sendMessageToUnity(
                                    "TimelineInSpaceManager",
                                    "ChangeMessengerInSpace",
                                    jsonMessage
                                )
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // itemCount counts the header and footer too. With 20 items, last visible position
                // 17 gives 17 + 3 >= 20, so a load with append true is requested.
                val itemCount = linearLayoutManager.itemCount
                val lastVisiblePosition =
                    linearLayoutManager.findLastVisibleItemPosition()
                // 接近列表底部时加载更多
                if (lastVisiblePosition + 3 >= itemCount) {
                    // This call runs on every scroll callback that meets the condition, in either
                    // direction; this code sets no limit on repeats.
                    viewModel.queryUserTrace(spaceTimeLine.spaceId, spaceTimeLine.userId, true)
                }
            }
        })

        // All three collectors are cancelled when the view drops below STARTED and restarted when
        // it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.traceResultsFlow.collect {
                        hideLoading()

                        // first == true means a page to append. A new list is built because
                        // ListAdapter skips submitList when it is handed the same list instance.
                        if (it.first) {
                            val temp = mAdapter.currentList.toMutableList()
                            temp.addAll(it.second)
                            mAdapter.submitList(temp)
                        } else {
                            // A replacement list resets the selection to the first trace. It
                            // rebinds every row with the payload and sends that first trace to
                            // Unity.
                            val newData = it.second
                            mAdapter.submitList(newData)
                            Logger.println(msg = "更新 -> ")
                            if (newData.isNotEmpty()) {
                                mAdapter.selectedIndex = 0
                                mAdapter.notifyItemRangeChanged(0, newData.size, 1290)

                                val newLast = newData.first()
                                val thisString = JsonConfig.json.encodeToString(
                                    UserTrace.serializer(),
                                    newLast
                                )
                                UnityBridge.sendMessageToUnity(
                                    "TimelineInSpaceManager",
                                    "ChangeMessengerInSpace",
                                    thisString
                                )
                            }
                        }
                    }
                }

                launch {
                    // Events are ignored unless the fragment is RESUMED, the data type is
                    // MessageTimeline and the data is a UnityMessageClick.
                    UnityBridge.responseFlow.collect { response ->
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                            return@collect
                        if (response.dataType != "MessageTimeline")
                            return@collect
                        val messageClick = response.data as? UnityMessageClick ?: return@collect
                        if (response.subType == "MessageDetail") {
                            // The first callback replaces this screen with the profile for the
                            // given id. The second callback copies a like state from the dialog
                            // into the matching row.
                            SocialDetailDialogFragment(messageClick.messageId, {
                                navController.popBackStack()
                                navController.navigate(HomeMy(it))
                            }, { like1, like2 ->
                                val index =
                                    mAdapter.currentList.indexOfFirst { it.messageId == like1 }
                                if (index < 0)
                                    return@SocialDetailDialogFragment

                                // The item is changed in place, so the diff cannot see it;
                                // notifyItemChanged is what redraws the row.
                                mAdapter.currentList[index].liked = like2

                                mAdapter.notifyItemChanged(index)
                            }).show(childFragmentManager, "SocialDetailDialogFragment")
                        } else if (response.subType == "LikeMessage") {
                            val index =
                                mAdapter.currentList.indexOfFirst { it.messageId == messageClick.messageId }
                            if (index < 0)
                                return@collect

                            // A null liked counts as false, so null becomes true and true becomes
                            // false.
                            mAdapter.currentList[index].liked =
                                !(mAdapter.currentList[index].liked ?: false)
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }

                launch {
                    viewModel.userInfoFlow.collect {
                        this@SpaceTimeLineFragment.userInfo = it

                        // The signature view is hidden when the signature is null or empty, and
                        // its text is still set either way.
                        binding.ivSocialHistoryAvatar.loadImage(it.avatar)
                        binding.textView3.text = it.nickname
                        binding.tvSocialHistorySignature.isVisible = !it.signature.isNullOrEmpty()
                        binding.tvSocialHistorySignature.text = it.signature
                    }
                }
            }
        }

        bindClickListeners(spaceTimeLine)

        // With an empty userId the profile and friend checks are skipped, but the trace query
        // below still runs with that empty id.
        if (spaceTimeLine.userId.isNotEmpty()) {
            viewModel.queryUserInfo(spaceTimeLine.userId)

            // On the current user's own timeline, the add-friend group is never shown.
            if (spaceTimeLine.userId == AppConfig.currentUserId)
                binding.groupAddFriend.isGone = true
            else {
                // The success callback hides the group when the user is already a friend. The
                // failure callback shows it whatever error code comes back.
                IMHelper.checkMyFriend(spaceTimeLine.userId, {
                    updateAddFriendVisibility(it)
                }, {
                    showAddFriendGroup(it)
                })
            }
        }

        // The first load replaces the list (append false). This path selects item 0 and sends it
        // to Unity.
        viewModel.queryUserTrace(spaceTimeLine.spaceId, spaceTimeLine.userId, false)
    }

    private fun onHeaderAction() {

    }

    private fun onFooterAction() {

    }

    private val headerTitle: String
        get() {
            return if (spaceOnly)
                "空间留言"
            else
                "全部留言"
        }

    /**
     * Unity is told first, then this screen is popped. The callback object itself is left
     * registered and enabled.
     */
    private fun onBackPressed(callback: OnBackPressedCallback) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("TimelineInSpaceManager", "OnBackToSpace", "")
        }

        navController.popBackStack()
    }

    private fun onTraceItemClick(
        data: UserTrace?,
        position: Int
    ) {
        // A null row is ignored, so neither the selection nor Unity changes.
        if (data == null)
            return     // abort

        Logger.println("SocialHistoryFragment", data.toString())

        notifyTraceChanged(position, data)
    }

    /**
     * Unity always receives the tapped trace. The old highlight is cleared only if its index is
     * still inside the list, and the new one is set only when position is below
     * mAdapter.itemCount. Unlike the scroll handler, tapping the row that is already selected
     * still resends it.
     */
    fun notifyTraceChanged(position: Int, data: UserTrace) {

        viewLifecycleOwner.lifecycleScope.launch {
            val jsonMessage = JsonConfig.json.encodeToString(UserTrace.serializer(), data)
            UnityBridge.sendMessageToUnity(
                "TimelineInSpaceManager", "ChangeMessengerInSpace",
                jsonMessage
            )
        }

        val lastIndex = mAdapter.itemCount
        val selected = mAdapter.selectedIndex
        if (selected >= 0 && selected < lastIndex)
            mAdapter.notifyItemChanged(selected, 1290)

        if (position < lastIndex) {
            mAdapter.selectedIndex = position
            mAdapter.notifyItemChanged(position, 1290)
        }
    }

    /**
     * Wires five header views. Each one either leaves the screen or opens the friend dialog.
     */
    fun bindClickListeners(spaceTimeLine: SpaceTimeLine) {
        binding.view3.setOnClickListener {
            onHomeMyClick(
                spaceTimeLine,
                it
            )
        }
        binding.appCompatImageView1.setOnClickListener {
            onBackToSpaceClick(
                it
            )
        }
        binding.view1.setOnClickListener {
            showFriendAddDialog(
                spaceTimeLine,
                it
            )
        }
        binding.appCompatImageView3.setOnClickListener {
            openSpaceUserList(
                it
            )
        }
        binding.appCompatImageView2.setOnClickListener {
            onMessageClick(
                spaceTimeLine,
                it
            )
        }
    }

    /**
     * Popping before navigating replaces this timeline with the profile, so Back does not return
     * here.
     */
    private fun onHomeMyClick(spaceTimeLine: SpaceTimeLine, view: View) {
        if (spaceTimeLine.userId.isEmpty())
            return   // 缺少 userId
        navController.popBackStack()
        navController.navigate(HomeMy(spaceTimeLine.userId))
    }

    /**
     * Does the same as the system back callback.
     */
    fun onBackToSpaceClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("TimelineInSpaceManager", "OnBackToSpace", "")
        }
        navController.popBackStack()
    }

    private fun showFriendAddDialog(
        spaceTimeLine: SpaceTimeLine,
        view: View
    ) {
        // A dialog already shown under this tag blocks a second one, for example on a fast double
        // tap.
        if (childFragmentManager.findFragmentByTag("FriendAddDialog") != null)
            return      // aborted

        // The dialog passes back the target id and the request text for the friend request.
        FriendAddDialog(spaceTimeLine.userId) { thisId, message ->
            addFriendAndNotify(thisId, message)
        }.show(childFragmentManager, "FriendAddDialog")
    }

    /**
     * The error code is not used; any failed friend check shows the group.
     */
    private fun showAddFriendGroup(code: Int) {
        binding.groupAddFriend.isVisible = true
    }

    private fun updateAddFriendVisibility(isMember: Boolean) {
        binding.groupAddFriend.isGone = isMember
    }

    /**
     * The result is shown only as a toast; the add-friend group's visibility is left unchanged.
     */
    private fun addFriendAndNotify(accid: String, message: String) {
        IMHelper.addFriend(
            accid,
            message,
            ::onAddFriendSuccess,
            ::onAddFriendFailure
        )
    }

    private fun onAddFriendSuccess() {
        showFragmentToastRes(AppResources.StringRes.addFriendSuccess)
    }

    private fun onAddFriendFailure(code: Int) {
        showFragmentToastRes(AppResources.StringRes.addFriendFailure)
    }

    /**
     * Uses the userId from the loaded profile, not the route, so it is null if userInfoFlow has
     * not emitted yet.
     */
    private fun openSpaceUserList(viewHome: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("TimelineInSpaceManager", "OnBackToSpace", "")
        }
        navController.popBackStack()
        navController.navigate(SpaceUserListRoute(userInfo?.userId))
    }

    /**
     * Leaves only when there is a userId and the SDK returns a non-empty p2p conversation id. The
     * chat route receives the userId, not that conversation id.
     */
    fun onMessageClick(spaceTimeLine: SpaceTimeLine, view: View) {
        if (spaceTimeLine.userId.isEmpty())
            return
        val queryConversationId =
            V2NIMConversationIdUtil.p2pConversationId(spaceTimeLine.userId)
        if (queryConversationId.isNullOrEmpty())
            return

        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("TimelineInSpaceManager", "OnBackToSpace", "")
        }
        navController.popBackStack()
        navController.navigate(
            SingleIMMessage(
                spaceTimeLine.userId
            )
        )
    }
}
