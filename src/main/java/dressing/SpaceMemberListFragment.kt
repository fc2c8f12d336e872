/*
 * Displays a space's member list or its blacklist, with paging, an optional search header and
 * owner-only bulk removal. onViewCreated reads the SpaceMemberList route, builds the adapters,
 * installs the scroll pager and starts the first query. After that, the screen changes only
 * through view model events: full results, appended pages, deletions and toasts, handled by
 * submitMembers, appendMembers and removeMembers. Removal mode lives in the adapter's selectable
 * flag and checkedUserIds set. enterRemoveMode turns it on, confirmRemove sends the checked ids,
 * and finishRemove resets it once the trimmed list is committed.
 */
package dressing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.Logger
import app.push2.showFragmentToast
import app.ui.adapter.SearchAdapter
import com.melrinix.map.databinding.FragmentSpaceMemberListBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.SpaceMember
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SpaceMemberList
import kotlinx.coroutines.launch
import ui.space.adapter.SpaceMemberListAdapter

class SpaceMemberListFragment : BaseVDFragment<FragmentSpaceMemberListBinding, SpaceMemberListViewModel>(
    FragmentSpaceMemberListBinding::inflate, SpaceMemberListViewModel::class) {
    private lateinit var spaceId: String
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SpaceMemberListAdapter
    /**
     * Loads the next page only when scrolling stops and the view model reports more data.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            if (!viewModel.hasNext) return
            val totalItemCount = layoutManager.itemCount
            val currentFirstVisiblePos = layoutManager.findLastVisibleItemPosition()
            // The next page is requested when the last visible row is within two rows of the end.
            // With 20 rows, a last visible position of 18 gives 20 >= 20 and loads more; 17 gives
            // 19 and does not.
            if ((currentFirstVisiblePos + 2) >= totalItemCount) {
                viewModel.querySpaceMember(spaceId, true)
            }
        }
    }

    override fun useWindowInsets(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Detaches the listener that onViewCreated attached.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arg = navController.getBackStackEntry<SpaceMemberList>().toRoute<SpaceMemberList>()
        spaceId = arg.spaceId
        viewModel.refreshing = arg.isBlack
        if (arg.isBlack) {
            binding.subtitleText.text = "黑名单"
        } else {
            binding.subtitleText.text = "空间成员"
        }
        // Each text change stores a trimmed-to-null search key and reloads from the first page.
        // The false argument marks a fresh query; the scroll pager passes true to append.
        val searchAdapter = SearchAdapter({ editable ->
            if (!editable.isNullOrEmpty()) {
                Logger.e(msg = "输入 : $editable")
                viewModel.searchKey = editable.toString()
            } else {
                viewModel.searchKey = null
            }
            viewModel.querySpaceMember(arg.spaceId, false)
        })
        // The same click callback serves both modes: in removal mode it refreshes the selected
        // count, otherwise it opens the user's profile.
        adapter = SpaceMemberListAdapter(false, hashSetOf(), { user ->
            if (adapter.selectable) {
                binding.tvSpaceMemberRemove.text = "移除(${adapter.checkedUserIds.size})"
            } else {
                // Null, empty or current-user ids do not navigate.
                user.userId?.takeIf { it.isNotEmpty() && it != AppConfig.currentUserId }?.let { userId ->
                    navController.navigate(HomeMy(userId))
                }
            }
        })
        binding.firstIcon.setOnClickListener { onInviteClick(it) }
        layoutManager = LinearLayoutManager(requireActivity())
        val concatAdapter = ConcatAdapter(searchAdapter, adapter)
        binding.recyclerView.apply {
            layoutManager = this@SpaceMemberListFragment.layoutManager
            // The blacklist has no search header
            adapter = if (arg.isBlack) {
                this@SpaceMemberListFragment.adapter
            } else {
                concatAdapter
            }
            addOnScrollListener(scrollListener)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED; collection restarts
            // each time it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect {
                        when (it) {
                            is MemberEvent.MemberListAll -> submitMembers(it.result.orEmpty())
                            is MemberEvent.MemberListAppend -> appendMembers(it.result)
                            is MemberEvent.MemberListDelete -> removeMembers(it.userId)
                            is MemberEvent.MemberListToast -> {
                                // Clears the loading indicator that confirmRemove may have shown
                                // before the toast appears.
                                hideLoading()
                                showFragmentToast(it.text)
                            }
                        }
                    }
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener { onRefresh(arg) }
        viewModel.querySpaceMember(arg.spaceId, false)
        binding.ivSpaceMemberRemove.setOnClickListener { enterRemoveMode(it) }
        binding.tvSpaceMemberRemove.setOnClickListener { confirmRemove(arg, it) }
        // Only the owner sees the entry point into removal mode.
        if (arg.isOwner) {
            binding.ivSpaceMemberRemove.visibility = View.VISIBLE
        } else {
            binding.ivSpaceMemberRemove.visibility = View.GONE
        }

    }

    private fun finishRemove() {
        showFragmentToast("移出成功")
        binding.ivSpaceMemberRemove.visibility = View.VISIBLE
        binding.tvSpaceMemberRemove.visibility = View.GONE
        adapter.checkedUserIds.clear()
        adapter.selectable = false
        // Rebinds every row with the same payload enterRemoveMode uses, so rows redraw for the
        // cleared selection.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 11)
    }

    private fun onRefresh(arg: SpaceMemberList) {
        viewModel.querySpaceMember(arg.spaceId, false)
    }

    private fun enterRemoveMode(v: View) {
        binding.ivSpaceMemberRemove.visibility = View.GONE
        binding.tvSpaceMemberRemove.visibility = View.VISIBLE
        adapter.selectable = true
        // Every row must be rebound because the selectable flag changes how each member row
        // behaves on click.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 11)
    }

    private fun confirmRemove(arg: SpaceMemberList, v: View) {
        showLoading()
        // The set is copied to a list; the loading indicator stays until a delete or toast event
        // arrives.
        viewModel.removeSpaceMember(arg.spaceId, adapter.checkedUserIds.toList())
    }

    private fun onInviteClick(v: View) {
        navController.navigateUp()
    }

    fun submitMembers(members: List<SpaceMember>) {
        binding.swipeRefresh.isRefreshing = false
        adapter.submitList(members)
    }

    fun appendMembers(members: List<SpaceMember>?) {
        binding.swipeRefresh.isRefreshing = false
        if (members.isNullOrEmpty()) return
        // The adapter's current list is copied before new members are added at the end and
        // submitted, so earlier rows keep their order.
        val list = adapter.currentList.toMutableList()
        list.addAll(members)
        adapter.submitList(list)
    }

    fun removeMembers(userIds: List<String>) {
        hideLoading()
        // Drops every row whose userId is among the removed ids.
        val list = adapter.currentList.toMutableList().filter { !userIds.contains(it.userId) }
        // finishRemove runs in the commit callback, so removal mode is reset only after the
        // trimmed list is applied.
        adapter.submitList(list) {
            finishRemove()
        }
    }

}
