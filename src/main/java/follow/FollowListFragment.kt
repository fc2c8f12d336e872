/*
 * Shows a paged list of users for one follow type and lets the user follow or unfollow each row.
 * newInstance packs the type text, user id and isSelf flag into arguments, which onViewCreated
 * reads back. onViewCreated also wires the adapter and collects viewModel.actionFlow through
 * FollowEventCollector, which calls handleListResultFrom and handleRelationResult. Pages load on
 * refresh and when scrolling near the end. A pending follow request is tracked by selectedUserId
 * plus adapter.userIds until its result clears it. viewModel.users mirrors the shown list so a
 * recreated view can reuse it.
 */
package follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.model.convert.FollowTypeMapper
import app.push2.Resources2
import app.push2.Result
import app.push2.showFragmentToast
import app.ui.adapter.FollowAdapter
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.follow.FollowListItem
import com.melrinix.model.data.follow.FollowListResponse
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.HomeMy
import com.melrinix.ui.databinding.FragmentFollowListBinding
import dialogs.TipDialog
import kotlinx.coroutines.launch

class FollowListFragment : Fragment() {
    companion object {
        /**
         * The type is stored as its text and mapped back to a FollowType with FollowTypeMapper in
         * onViewCreated. userId may be null.
         */
        fun newInstance(followType: FollowType, userId: String?, isSelf: Boolean): FollowListFragment {
            val args = Bundle()
            args.putString("followType", followType.text)
            args.putString("userId", userId)
            args.putBoolean("isSelf", isSelf)
            val fragment = FollowListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the nav host is looked up on first navigation, when an activity is attached;
     * requireActivity throws if none is.
     */
    private val router: NavController by lazy {
        requireActivity().findNavController(Resources2.Id.nav_host_fragment)
    }

    private lateinit var binding: FragmentFollowListBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FollowAdapter

    private var userId: String? = null
    private var isSelf: Boolean = false
    /**
     * Only the most recently toggled user is held here; handleRelationResult matches rows against
     * it.
     */
    private var selectedUserId: String? = null
    /**
     * Holds this default until onViewCreated replaces it from the arguments.
     */
    private var followType: FollowType = FollowType.MUTUAL_FOLLOWER

    private val viewModel: FollowListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userId = arguments?.getString("userId")
        followType = FollowTypeMapper.toFollowType(arguments?.getString("followType") ?: "")
        isSelf = arguments?.getBoolean("isSelf", false) ?: false

        // The first lambda receives a row tap, and the second receives a follow-button tap with
        // the row position.
        adapter = FollowAdapter(
            {
                openUserProfile(it)
            },
            { item, position ->
                toggleFollow(item, position)
            }
        )

        layoutManager = LinearLayoutManager(requireActivity()).apply {
            binding.followRecycler.layoutManager = this
        }

        binding.followRecycler.adapter = adapter
        binding.followRecycler.setHasFixedSize(true)
        binding.followRecycler.addOnScrollListener(scrollListener)

        // repeatOnLifecycle stops collecting below STARTED and restarts at STARTED, with a new
        // collector on each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collect(FollowEventCollector(this@FollowListFragment))
            }
        }

        // The view model outlives the view, so a recreated view shows the cached users instead of
        // loading again.
        if (viewModel.users.isNullOrEmpty()) {
            viewModel.load(followType, userId)
        } else {
            adapter.submitList(viewModel.users)
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        Bus.with("key_relation_changed").post(true)
        // The page counter is reset to 0 before load is called again with the same type and user.
        viewModel.setPage(0)
        viewModel.load(followType, userId)
    }

    private fun openUserProfile(item: FollowListItem) {
        router.navigate(HomeMy(item.userId))
    }

    /**
     * Page 1 replaces the list, and any other page is appended to the adapter's current list. The
     * empty text shows only for a first page with no users, or for any first-page error.
     */
    fun handleListResultFrom(result: Result<FollowListResponse>, pageSize: Int, pageNo: Int) {
        when (result) {
            is Result.Success -> {
                binding.refreshLayout.isRefreshing = false
                binding.tvFollowEmpty.isVisible = pageNo == 1 && result.data?.users.isNullOrEmpty()
                result.data?.users?.forEach {
                    // A publisher is looked up by the item's userId; an item with no entry gets
                    // null.
                    it.user = result.data?.publishers?.get(it.userId)
                }
                // A full page means more may follow. With pageSize 20, 20 users set hasNext true
                // and 12 set it false. The check uses viewModel.pageSize, not the pageSize
                // argument.
                viewModel.hasNext = (result.data?.users?.size ?: 0) >= viewModel.pageSize
                if (pageNo == 1) {
                    viewModel.users = result.data?.users
                    adapter.submitList(result.data?.users)
                } else {
                    // currentList is read-only, so it is copied before appending. viewModel.users
                    // gets the same list to survive view recreation.
                    val list = adapter.currentList.toMutableList()
                    list.addAll(result.data?.users ?: emptyList())
                    viewModel.users = list
                    adapter.submitList(list)
                }
            }

            is Result.Error -> {
                binding.refreshLayout.isRefreshing = false
                binding.tvFollowEmpty.isVisible = pageNo == 1
                showFragmentToast(result.message)
            }

            is Result.Loading -> Unit
        }
    }

    /**
     * On success, rows whose userId equals selectedUserId become copies with the new relation, and
     * the pending mark is removed. On error, the mark is removed and the row is rebound with the
     * payload that marked it.
     */
    internal fun handleRelationResult(result: Result<FollowResponse>) {
        when (result) {
            is Result.Success -> {
                val list = adapter.currentList.map {
                    if (it.userId == selectedUserId) it.copy(relation = result.data?.relation) else it
                }
                adapter.userIds.removeIf { it == selectedUserId }
                adapter.submitList(list)
                Bus.with("key_relation_changed").post(true)
            }

            is Result.Error -> {
                val index = adapter.currentList.indexOfFirst { it.userId == selectedUserId }
                if (index != -1) {
                    adapter.userIds.removeIf { it == selectedUserId }
                    adapter.notifyItemChanged(index, 12)
                }
            }

            is Result.Loading -> Unit
        }
    }

    fun toggleFollow(item: FollowListItem, position: Int) {
        // Because of this early return, the later `?: ""` fallbacks only satisfy the type.
        if (item.userId.isNullOrEmpty()) return
        // A null relation gives a null type, which falls through to the plain follow path.
        val type = item.relation?.let { FollowTypeMapper.toFollowType(it) }
        // Unfollowing a mutual or followed user asks for confirmation first, and only the mutual
        // case adds a message. Once confirmed, the steps match the follow path below but with
        // isFollow false.
        if (type == FollowType.MUTUAL_FOLLOWER || type == FollowType.MY_FOLLOWING) {
            val message = if (type == FollowType.MUTUAL_FOLLOWER) {
                getString(AppResources.StringRes.unfollow_mutual_tip)
            } else {
                null
            }
            TipDialog(
                title = getString(AppResources.StringRes.unfollow_tip_title),
                message = message,
                onConfirmClick = {
                    selectedUserId = item.userId
                    adapter.userIds.add(item.userId ?: "")
                    adapter.notifyItemChanged(position, 12)
                    viewModel.requestFollow(userId = item.userId ?: "", isFollow = false)
                },
                onCancelClick = {},
            ).show(childFragmentManager, "TipDialog-showFollow")
        } else {
            // The row is marked pending and rebound before the request, so it shows the pending
            // state until handleRelationResult clears it.
            selectedUserId = item.userId
            adapter.userIds.add(item.userId ?: "")
            adapter.notifyItemChanged(position, 12)
            viewModel.requestFollow(userId = item.userId ?: "", isFollow = true)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Pages load only once scrolling stops and the view model reports more data.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            if (!viewModel.hasNext) return

            // Load the next page once the last visible item is within three of the end
            val totalCount = layoutManager.itemCount
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // With 20 items, a last visible position of 17 gives 20 >= 20 and loads, while 16
            // gives 19 and does not.
            if (lastVisible + 3 >= totalCount) {
                viewModel.load(followType, userId)
            }
        }
    }

    /**
     * Applies a FollowResponse stored under "note_follow_data" to the cached users, replacing each
     * item whose userId matches its targetUserId. Nothing happens when users is null or the
     * fragment is not added.
     */
    fun restoreState(bundle: Bundle) {
        // The list is a new copy, and matching items are replaced by copies with the new relation.
        if (!isAdded || isDetached) return
        viewModel.users?.toMutableList()?.let { updated ->
            bundle.getParcelable<FollowResponse>("note_follow_data")?.let { data ->
                updated.forEachIndexed { index, item ->
                    if (item.userId == data.targetUserId) {
                        // copy leaves out user, which is declared outside the constructor.
                        updated[index] = item.copy(relation = data.relation).also { it.user = item.user }
                    }
                }
            }

            // Checked again before publishing; if the fragment is hidden, the updated copy is
            // dropped and the cached list stays as it was.
            if (!isVisible || isDetached) return
            viewModel.users = updated
            adapter.submitList(updated)
        }
    }
}
