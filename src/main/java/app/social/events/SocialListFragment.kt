/*
 * Shows a board of social messages for one space and user, with three tabs that reload the list
 * under a liked filter of null, true or false. Requests go to SocialListViewModel, and the results
 * come back through its eventFlow, where one when-branch per event updates the ListAdapter, the
 * loading state or the navigation. The view model's messages field mirrors the adapter's list, so
 * a recreated view can show it again without a fetch, and totalPages keeps the index of the last
 * clicked item. Opening and closing spaces, and closing the board, are sent to Unity through
 * UnityBridge.
 */
package app.social.events

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.buildinfo.ResourceIds
import app.core.AppConfig
import app.list.BaseVDFragment
import app.push2.Resources2
import app.push2.showFragmentToast
import app.unity.bridge.UnityBridge
import com.melrinix.map.databinding.FragmentSocialListBinding
import com.melrinix.model.data.SocialContent
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SocialDetail
import com.melrinix.model.route.SocialList
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import dialogs.TipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import social.adapter.SocialListAdapter
import ui.dialog2.SocialMoreDialog
import social.SocialAction
import social.SocialMoreType

class SocialListFragment: BaseVDFragment<FragmentSocialListBinding, SocialListViewModel>(FragmentSocialListBinding::inflate, SocialListViewModel::class) {
    companion object {
        fun newInstance() = SocialListFragment()
    }

    override fun useWindowInsets() = true

    /**
     * Route arguments (spaceId, userId, isOwner) read in onViewCreated from the SocialList back
     * stack entry; every later reload depends on them.
     */
    private lateinit var mSocialList: SocialList
    private lateinit var mAdapter: SocialListAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Filter passed to every reloadMessages call: null for tab 0, true for tab 1, false for tab 2,
     * as set by selectTab.
     */
    private var liked: Boolean? = null
    /**
     * Selected tab index, kept on the fragment rather than the view, so it is still set when the
     * view is rebuilt and selectTab(tab, true) restores the same tab.
     */
    private var tab: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSocialList = navController.getBackStackEntry<SocialList>().toRoute<SocialList>()
        mAdapter = SocialListAdapter(viewModel)
        mLinearLayoutManager = LinearLayoutManager(requireActivity())

        binding.recyclerView.apply {
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
            addOnScrollListener(scrollListener)
        }
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull to refresh reloads the first page, since the third argument is false, with the
            // current tab's filter.
            viewModel.reloadMessages(mSocialList.spaceId, mSocialList.userId, false, liked)
        }
        //关闭按钮
        binding.appCompatImageView2.setOnClickListener {
            //关闭留言板
            viewLifecycleOwner.lifecycleScope.launch {
                // The close button and the back callback below both tell Unity the board is
                // closing before popping, so either exit sends the same notification.
                UnityBridge.callUnity("Emoji3dManager", "ClientCloseMessageBoard", "")
            }
            navController.popBackStack()
        }
        //手势
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            //关闭留言板
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.callUnity("Emoji3dManager", "ClientCloseMessageBoard", "")
            }
            navController.popBackStack()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.Main) {
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is SocialEvent.OnSocialAllList -> {
                                dismissLoading()
                                binding.swipeRefreshLayout.isRefreshing = false
                                mAdapter.submitList(event.items)
                                viewModel.messages = event.items
                                // items may be null here, which counts as size 0 and shows the
                                // empty layout.
                                val size = event.items?.size ?: 0
                                //没数据显示没留言
                                binding.lySocialListEmpty.visibility = if (size <= 0) View.VISIBLE else View.GONE
                                if (size > 0) {
                                    // After a full reload the list scrolls back to the first item.
                                    binding.recyclerView.smoothScrollToPosition(0)
                                }
                            }
                            is SocialEvent.OnSocialAddList -> {
                                dismissLoading()
                                binding.swipeRefreshLayout.isRefreshing = false
                                //没数据
                                if (event.items.isEmpty()) {
                                    // An empty next page leaves the list as it is.
                                    return@collect
                                }
                                //加载下一页
                                val currentList = mAdapter.currentList.toMutableList()
                                currentList.addAll(event.items)
                                mAdapter.submitList(currentList)
                                viewModel.messages = currentList
                            }
                            is SocialEvent.OnClickItem -> {
                                val messageId = event.item.messageId
                                if (messageId != null) {
                                    navController.navigate(SocialDetail(messageId))
                                }
                                // Stores the clicked row's index so the key_detail_like result
                                // below can update that row when the detail screen reports a like
                                // change.
                                viewModel.totalPages = event.index
                            }
                            is SocialEvent.OnClickMore -> {
                                showMoreDialog(event.item)
                            }
                            is SocialEvent.OnClickImage -> {
                                val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
                                intent.putExtra("intent_url", event.item.image)
                                startActivity(intent)
                            }
                            is SocialEvent.OnToast -> {
                                dismissLoading()
                                this@SocialListFragment.showFragmentToast(event.text)
                            }
                            is SocialEvent.OnClickLiked -> {
                                dismissLoading()
                                //点赞后更新信息
                                var index = -1
                                // Every row is checked with no early exit, so if two rows share a
                                // messageId the last one is updated.
                                val currentList = mAdapter.currentList
                                currentList.forEachIndexed { i, socialContent ->
                                    if (socialContent.messageId == event.item.messageId) {
                                        index = i
                                    }
                                }
                                if (index >= 0) {
                                    val content = currentList[index]
                                    // The row object is changed in place and only that row is
                                    // rebound with a payload. Resubmitting the same list would not
                                    // show the change, because the adapter would see no
                                    // difference.
                                    content.isLiked = event.item.isLiked
                                    content.likedCount = event.item.likedCount
                                    mAdapter.notifyItemChanged(index, 12)
                                }
                            }
                            is SocialEvent.OnItemDelete -> {
                                dismissLoading()
                                this@SocialListFragment.showFragmentToast("删除成功")
                                //更新Adapter
                                val currentList = mAdapter.currentList.toMutableList()
                                // Removes every row with the deleted id from a copy, then
                                // resubmits it and mirrors it into the view model.
                                currentList.removeIf { it.messageId == event.id }
                                mAdapter.submitList(currentList)
                                viewModel.messages = currentList
                            }
                            is SocialEvent.OnClickAvatar -> {
                                val pubUserId = event.item.pubUserId
                                if (pubUserId != null) {
                                    navController.navigate(HomeMy(pubUserId))
                                }
                            }
                            is SocialEvent.OnItemInSpace -> {
                                updateSpaceStatus(event.inSpace, event.messageId, event.userId)
                            }
                            is SocialEvent.OnLoading -> {
                                finishSocialFlow()
                            }
                        }
                    }
                }
            }
        }
        // Read once, before the listener is registered; the listener below writes into this same
        // list.
        val messages = viewModel.messages
        requireActivity().supportFragmentManager
            .setFragmentResultListener("key_detail_like", viewLifecycleOwner) { _, bundle ->
                val content = bundle.getParcelable<Parcelable>("new_social_content") as? SocialContent
                // totalPages defaults to no valid index until an item click sets it, and the >= 0
                // check guards the get calls against negative indexes.
                if (content != null && viewModel.totalPages >= 0) {
                    messages?.get(viewModel.totalPages)?.isLiked = content.isLiked
                    messages?.get(viewModel.totalPages)?.likedCount = content.likedCount
                }
            }
        //有数据不刷新
        if (!messages.isNullOrEmpty()) {
            mAdapter.submitList(messages)
            binding.lySocialListEmpty.visibility = View.GONE
        } else {
            viewModel.reloadMessages(mSocialList.spaceId, mSocialList.userId, false, liked)
        }

        //切换列表
        binding.appCompatTextView1.setOnClickListener {
            // The icon and the text of each tab share one handler, so tapping either selects the
            // same tab.
            selectTab(0, false)
        }
        binding.appCompatImageView1.setOnClickListener {
            selectTab(0, false)
        }
        binding.appCompatTextView2.setOnClickListener {
            selectTab(1, false)
        }
        binding.appCompatImageView3.setOnClickListener {
            selectTab(1, false)
        }
        binding.appCompatTextView3.setOnClickListener {
            selectTab(2, false)
        }
        binding.appCompatImageView4.setOnClickListener {
            selectTab(2, false)
        }
        // Runs with isInit true, so only the tab styling and the liked filter are applied. The
        // list was already restored or requested above, and no second reload is sent.
        selectTab(tab, true)
    }

    /**
     * Paging trigger: when scrolling stops, hasNext is true and the last visible row is within
     * three rows of the end, the next page is requested. For example, with 20 rows and the last
     * visible row at 17, 17 + 3 >= 20 loads more, while the last visible row at 16 gives 19 and
     * does not.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!viewModel.hasNext) {
                    return
                }
                val totalItemCount = mLinearLayoutManager.itemCount
                val lastVisible = mLinearLayoutManager.findLastVisibleItemPosition()
                //置底
                if (lastVisible + 3 >= totalItemCount) {
                    viewModel.reloadMessages(mSocialList.spaceId, mSocialList.userId, true, liked)
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the listener from the RecyclerView it was added to in onViewCreated.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    /**
     * Switches the list tab. Tapping the tab already shown acts as a shortcut: if the first row is
     * visible it reloads the first page and shows the refresh spinner, otherwise it only scrolls
     * to the top.
     */
    private fun selectTab(position: Int, isInit: Boolean) {
        if (tab == position && !isInit) {
            if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                viewModel.reloadMessages(mSocialList.spaceId, mSocialList.userId, false, liked)
                binding.swipeRefreshLayout.isRefreshing = true
            } else
                binding.recyclerView.smoothScrollToPosition(0)
            return
        }
        tab = position
        //切换样式
        when (position) {
            0 -> {
                liked = null
                val layout = binding.view4.layoutParams as ConstraintLayout.LayoutParams
                layout.startToStart = binding.view3.id
                layout.startToEnd = ConstraintLayout.LayoutParams.UNSET
                layout.endToStart = binding.view1.id
                layout.endToEnd = ConstraintLayout.LayoutParams.UNSET
                binding.view4.layoutParams = layout
                binding.appCompatImageView1.setImageResource(ResourceIds.StyleIds.ic_tab_first_selected)
                binding.appCompatTextView1.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_selected, null))
                binding.appCompatImageView3.setImageResource(ResourceIds.StyleIds.ic_tab_second_normal)
                binding.appCompatTextView2.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_normal, null))
                binding.appCompatImageView4.setImageResource(ResourceIds.StyleIds.ic_tab_third_normal)
                binding.appCompatTextView3.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_normal, null))
            }
            1 -> {
                liked = true
                val layout = binding.view4.layoutParams as ConstraintLayout.LayoutParams
                layout.startToStart = ConstraintLayout.LayoutParams.UNSET
                layout.startToEnd = binding.view1.id
                layout.endToStart = binding.view2.id
                layout.endToEnd = ConstraintLayout.LayoutParams.UNSET
                binding.view4.layoutParams = layout
                binding.appCompatImageView1.setImageResource(ResourceIds.StyleIds.ic_tab_first_normal)
                binding.appCompatTextView1.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_normal, null))
                binding.appCompatImageView3.setImageResource(ResourceIds.StyleIds.ic_tab_second_selected)
                binding.appCompatTextView2.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_selected, null))
                binding.appCompatImageView4.setImageResource(ResourceIds.StyleIds.ic_tab_third_normal)
                binding.appCompatTextView3.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_normal, null))
            }
            2 -> {
                liked = false
                val layout = binding.view4.layoutParams as ConstraintLayout.LayoutParams
                layout.startToStart = ConstraintLayout.LayoutParams.UNSET
                layout.startToEnd = binding.view2.id
                layout.endToEnd = binding.view3.id
                layout.endToStart = ConstraintLayout.LayoutParams.UNSET
                binding.view4.layoutParams = layout
                binding.appCompatImageView1.setImageResource(ResourceIds.StyleIds.ic_tab_first_normal)
                binding.appCompatTextView1.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_normal, null))
                binding.appCompatImageView3.setImageResource(ResourceIds.StyleIds.ic_tab_second_normal)
                binding.appCompatTextView2.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_normal, null))
                binding.appCompatImageView4.setImageResource(ResourceIds.StyleIds.ic_tab_third_selected)
                binding.appCompatTextView3.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_text_selected, null))
            }
        }
        // A real tab change always fetches the first page with the new filter. The spinner is set
        // here because a programmatic reload does not start it.
        if (!isInit) {
            viewModel.reloadMessages(mSocialList.spaceId, mSocialList.userId, false, liked)
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    /**
     * Applies a space open or close result to the list and tells Unity. If either id is missing or
     * empty, nothing is updated and Unity is not called.
     */
    private fun updateSpaceStatus(inSpace: Boolean, messageId: String?, userId: String?) {
        dismissLoading()
        if (userId.isNullOrEmpty() || messageId.isNullOrEmpty()) return
        //更新状态 留言和用户
        val currentList = mAdapter.currentList
        var index = -1
        val list = mutableListOf<Int>()
        // One pass finds the row for messageId and collects the rows of other messages by the same
        // user. A row matching the message is never put in the other-rows list.
        currentList.forEachIndexed { i, it ->
            if (it.messageId == messageId) {
                index = i
            } else if (userId == it.pubUserId) {
                list.add(i)
            }
        }
        //更新这条状态
        if (index >= 0) {
            currentList[index].inSpace = inSpace
            mAdapter.notifyItemChanged(index, 18)
            //更新其他状态
            if (inSpace) {
                list.forEach {
                    // Re-reads currentList and checks the bounds, so an index that no longer
                    // exists is skipped.
                    if (it < mAdapter.currentList.size && mAdapter.currentList[it].inSpace) {
                        mAdapter.currentList[it].inSpace = false
                        mAdapter.notifyItemChanged(it, 18)
                    }
                }
            }
        }
        //调用Unity
        if (inSpace) {
            lifecycleScope.launch { UnityBridge.callUnity("Emoji3dManager", "BringPoseFromMessageBoard", messageId) }
        } else {
            lifecycleScope.launch { UnityBridge.callUnity("Emoji3dManager", "RemovePoseFromMessageBoard", userId) }
        }
    }

    private fun showMoreDialog(item: SocialContent?) {
        //更多弹窗
        val status = when {
            // The checks run in order: the viewer's own message comes first, then space ownership
            // from the route, and otherwise the plain message type.
            item?.pubUserId == AppConfig.currentUserId -> SocialMoreType.MyMessage//自己
            mSocialList.isOwner == true -> SocialMoreType.SpaceOwner//圈主
            else -> SocialMoreType.Message//其他
        }
        SocialMoreDialog(status) { action ->
            when (action) {
                SocialAction.REPORT -> {//举报
                    val intent = Intent(requireActivity(), ReportActivity::class.java)
                    intent.putExtra("data_report_user_id", item?.pubUserId)
                    intent.putExtra("data_report_entity_id", item?.messageId)
                    intent.putExtra("data_report_type", "MESSAGE")
                    startActivity(intent)
                }
                SocialAction.DELETE -> {//删除
                    // Deletion asks for confirmation first. The delete request goes to the view
                    // model, and the row is removed only when OnItemDelete arrives.
                    TipDialog(
                        title = "提示",
                        message = "是否删除该留言",
                        onConfirmClick = { viewModel.deleteMessage(item?.messageId) },
                        onCancelClick = {}
                    ).show(childFragmentManager, "TipDialog-delete-message")
                }
                else -> {}
            }
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    /** A request has started (OnLoading): the loading dialog shows until its result dismisses it. */
    private fun finishSocialFlow() = showLoading()
}
