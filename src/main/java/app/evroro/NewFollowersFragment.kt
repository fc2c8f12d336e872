/*
 * Shows a paged list of users who newly followed the current user, with a follow or unfollow
 * button per row and a clear-all action. onViewCreated builds the adapter and list, then collects
 * viewModel.uiState while the view is STARTED and routes each result to handleNewFollowersResult
 * or handleRelationResult. First load, pull-to-refresh and clearing call loadList(true); the
 * scroll listener calls loadList(false) near the end while hasNext holds. Follow actions set
 * selectedUserId before calling the view model, and the relation handler uses that shared field to
 * find which row to mark busy, update or restore.
 */
package app.evroro

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.auth.AppResources
import app.media.Logger
import app.message.BaseBindingFragment
import app.push2.Result
import app.push2.showFragmentToast
import app.result.AppActionResult
import app.ui.adapter.FollowAdapter
import app.model.convert.FollowTypeMapper
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.follow.FollowListItem
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.NewFollowersResponse
import com.melrinix.model.route.HomeMy
import com.garvidor.netease_im_ui.databinding.FragmentNewFollowersBinding
import dialogs.TipDialog
import kotlinx.coroutines.launch

/**
 * 新的关注用户
 */
class NewFollowersFragment :
    BaseBindingFragment<FragmentNewFollowersBinding, NewFollowersViewModel>(
        FragmentNewFollowersBinding::inflate,
        NewFollowersViewModel::class
    ) {

    private lateinit var adapter: FollowAdapter
    /**
     * Read by handleRelationResult for every Loading, Error and Success, so it must be set before
     * followOrUnfollowUser is called; a newer click overwrites it, and any result still pending
     * then applies to the newer row.
     */
    private var selectedUserId: String? = null // 上次被处理的 item

    override fun useWindowInsets(): Boolean {
        return true
    }

    private lateinit var layoutManager: LinearLayoutManager
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 列表没有滚动了

                        // 有没有下一页了
                        if (!viewModel.hasNext) return

                        // 判断 item count 和 layout manager 中的 item count
                        val totalItem = layoutManager.itemCount
                        // Prefetches three rows early: with 20 items, last visible index 16 gives
                        // 19 < 20 and nothing loads, while index 17 gives 20 >= 20 and the next
                        // page is requested. Checked only when scrolling goes idle, so one fling
                        // triggers at most one request.
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() + 3

                        if (lastVisibleItemPosition >= totalItem) {
                            viewModel.loadList(false)
                        }
                    }
                }
            }
        }

    /**
     * Shared by follow and unfollow results: Loading marks the row busy through adapter.userIds,
     * Error clears that mark, and Success writes the new relation into a copied list.
     */
    private fun handleRelationResult(result: Result<FollowResponse?>) {
        when (result) {
            is Result.Loading -> {
                // 改变关注按钮为正在操作样式
                val position = adapter.currentList.indexOfFirst { it.userId == selectedUserId }
                if (position != -1) {
                    adapter.userIds.add(selectedUserId ?: "")
                    // Passes payload 12 so RecyclerView does a partial rebind of this row instead
                    // of a full one.
                    adapter.notifyItemChanged(position, 12)
                }
            }

            is Result.Error -> {
                // 恢复正常样式
                val position = adapter.currentList.indexOfFirst { it.userId == selectedUserId }
                if (position != -1) {
                    // removeIf drops every copy of the id, so repeated Loading emissions leave no
                    // stale busy mark.
                    adapter.userIds.removeIf { it == selectedUserId }
                    adapter.notifyItemChanged(position, 12)
                }
            }

            is Result.Success -> {
                val result = result.result

                // 改变列表关系
                val newItems = adapter.currentList.map {
                    if (it.userId == selectedUserId) {
                        // If the response is null, relation becomes null; onFollowItemClicked then
                        // sees no follow type, and the next tap follows again.
                        it.copy(relation = result?.relation)
                    } else it
                }

                // 恢复正常样式
                adapter.userIds.removeIf { it == selectedUserId }
                // The busy mark is cleared before submitList, so the row redrawn by the list diff
                // shows normal style; the bus event afterwards tells other listeners that a
                // relation changed.
                adapter.submitList(newItems)
                // 发射关系刷新事件
                Bus.with("key_relation_changed").post(true)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.e(message = "NewFollowers ============ onViewCreated")

        // First callback opens the profile only for rows that have a userId; the second records
        // selectedUserId and handles the follow button.
        adapter = FollowAdapter(
            {
                it.userId?.let { userId ->
                    navigateTo(HomeMy(userId))
                }
            },
            { item, _ ->
                selectedUserId = item.userId
                // 处理关注状态
                onFollowItemClicked(item)
            }
        )

        // Held in a field because the scroll listener reads itemCount and the last visible
        // position from it.
        layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.apply {
            // The qualified this is needed because inside apply, plain layoutManager and adapter
            // would resolve to the RecyclerView's own properties.
            layoutManager = this@NewFollowersFragment.layoutManager
            adapter = this@NewFollowersFragment.adapter
            setHasFixedSize(true)
            addOnScrollListener(scrollListener)
        }

        binding.backImage.setOnClickListener {
            this@NewFollowersFragment.popBackStack()
        }

        binding.moreImage.setOnClickListener {
            showClearDialog()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED and is cancelled when it drops
            // below, restarting on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is AppActionResult.ResultUserQueryNewFollowers -> {
                            handleNewFollowersResult(uiState.result, uiState.pageNo)
                        }

                        is AppActionResult.ResultUserFollowUser -> handleRelationResult(uiState.result)

                        is AppActionResult.ResultUserUnFollowUser -> handleRelationResult(uiState.result)

                        is AppActionResult.ResultUserClearNewFollowers -> {
                            // 清空新的关注用户列表, 刷新列表
                            viewModel.loadList(true)
                        }

                        else -> Unit
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadList(true)
        }

        viewModel.loadList(true)
    }

    private fun showClearDialog() {
        TipDialog(
            title = getString(AppResources.StringRes.clearNewFollowersTitle),
            message = getString(AppResources.StringRes.clearNewFollowersMessage),
            cancelText = getString(AppResources.StringRes.cancel),
            confirmText = getString(AppResources.StringRes.confirm),
            onConfirmClick = {
                viewModel.clearAllNewUserFollow()
            },
            onCancelClick = {}
        ).show(childFragmentManager, "TipDialog_clearNewFollowers")
    }

    /**
     * Ignores rows with a null or empty userId. A missing relation, or any type other than
     * MUTUAL_FOLLOWER or MY_FOLLOWING, follows at once; otherwise a confirmation dialog unfollows,
     * with the extra message only for mutual followers.
     */
    private fun onFollowItemClicked(item: FollowListItem) {

        // 防护处理, userId 必须有
        val userId = item.userId
        if (userId.isNullOrEmpty()) return

        // 当前状态
        val followType =
            item.relation?.let { FollowTypeMapper.toFollowType(it) }

        // 弹出提示对话框
        val dialogManager = childFragmentManager

        // 关注, 点击没有二次确认提示
        if (followType != FollowType.MUTUAL_FOLLOWER && followType != FollowType.MY_FOLLOWING) {
            // Set again here because this method can also be reached without the adapter callback
            // having set it.
            this@NewFollowersFragment.selectedUserId = item.userId

            // 调用关注接口, true: 关注
            viewModel.followOrUnfollowUser(item.userId ?: "", true)
            return
        }

        // 取消关注, 点击有二次确认提示, false: 取消关注
        TipDialog(
            title = getString(AppResources.StringRes.unfollowConfirmTitle),
            message =
                if (followType == FollowType.MUTUAL_FOLLOWER)
                    getString(AppResources.StringRes.unfollowMutualFollowerMessage)
                else null,
            onConfirmClick = {
                selectedUserId = item.userId

                // 调用关注接口, false: 取消关注
                viewModel.followOrUnfollowUser(item.userId ?: "", false)
            },
            onCancelClick = {}
        ).show(dialogManager, "TipDialog-showFollow")
    }

    /**
     * Page 1 replaces the list and decides the empty view; later pages append to the adapter's
     * current list and never show it. The view model's followList is kept equal to what is
     * submitted.
     */
    private fun handleNewFollowersResult(result: Result<NewFollowersResponse>, pageNo: Int) {

        when (result) {
            is Result.Success -> {
                binding.refreshLayout.isRefreshing = false

                val result = result.result
                val isEmptyData = if (pageNo == 1) {
                    result?.items.isNullOrEmpty()
                } else false
                setEmptyViewVisible(isEmptyData)

                // 整理数据
                result?.items?.onEach { item ->
                    val userId = item.userId
                    // Items without a userId, or absent from publishers, get a null user.
                    val publisher = userId?.let { result.publishers?.get(it) }
                    item.user = publisher
                }

                // A full page means more may follow: with pageSize 20, 20 items set hasNext true
                // and 7 set it false, so an exactly full last page costs one extra empty request.
                viewModel.hasNext =
                    if (result?.items?.size ?: 0 >= viewModel.pageSize) true else false
                if (pageNo == 1) {
                    viewModel.followList = result?.items
                    adapter.submitList(result?.items)
                } else {
                    // Copied because currentList is read-only and submitList needs a new list
                    // instance to diff against.
                    val oldList = adapter.currentList.toMutableList()
                    oldList.addAll(result?.items ?: emptyList())
                    viewModel.followList = oldList

                    adapter.submitList(oldList)
                }
            }

            is Result.Loading -> {
                // 获取新的关注用户列表是没有 loading 过程的
            }

            is Result.Error -> {
                binding.refreshLayout.isRefreshing = false
                // An error on page 1 shows the empty view; on later pages it hides it.
                setEmptyViewVisible(pageNo == 1)

                showFragmentToast(result.error)
            }
        }
    }

    private fun setEmptyViewVisible(isEmptyData: Boolean) {
        binding.ivNewFollowersEmpty.isVisible = isEmptyData
        binding.tvNewFollowersEmpty.isVisible = isEmptyData
    }

    override fun onDestroy() {
        // 移除 rv listener
        runCatching {
            // Wrapped in runCatching so a failure while reaching the binding does not skip
            // super.onDestroy().
            binding.recyclerView.removeOnScrollListener(scrollListener)
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onPageEnd in onStop, both keyed by the class name, to time how long the page
        // is visible.
        Analytics.onPageStart(NewFollowersFragment::class.java.name)
    }

    override fun onStop() {
        super.onStop()
        Analytics.onPageEnd(NewFollowersFragment::class.java.name)
    }
}
