/*
 * Shows a team's members in a paged list and lets a team owner check members and remove them. The
 * fragment asks the view model for pages with its cursor and collects the view model's event flow
 * while the view is started. Those events append pages, drop removed ids, clear the cursor when
 * loading ends, and refresh avatars and names from the view model's user cache. The remove icon
 * appears only when a member query for the current user returns the owner role; tapping it turns
 * on checkable mode, and the confirm label then sends the removal.
 */
package app.team

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.BaseBindingFragment
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.melrinix.model.im.IMTeamMember
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.IMTeamMember as RouteTeamMember
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.FragmentTeamMemberListBinding
import app.push2.Resources2
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.core.AppConfig
import kotlinx.coroutines.launch
import app.auth.AppResources
import im.adapter.TeamMemberListAdapter

class TeamMemberListFragment : BaseBindingFragment<FragmentTeamMemberListBinding, TeamMemberListViewModel>(
    FragmentTeamMemberListBinding::inflate,
    TeamMemberListViewModel::class
) {
    /**
     * Paging token for the next request; null stops scroll loading, and it becomes null on a
     * load-finish event.
     */
    private var cursor: String? = null
    private lateinit var teamId: String
    private lateinit var adapter : TeamMemberListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private val scrollListener = ScrollLoadListener()

    override fun onDestroy() {
        // Detaches the listener so it no longer calls into this fragment's view model or layout
        // manager.
        binding.memberRecyclerView.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    private inner class ScrollLoadListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Load the next page once the list is scrolled near its end
            if (totalItemCount <= lastVisibleItem + 3) {
               // With 20 items and item 17 as the last visible, 20 <= 17 + 3 requests a page, but
               // only while a cursor remains; every further scroll event in that zone repeats the
               // request.
               cursor?.let {
                   viewModel.queryMemberList(teamId, it)
               }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val remoteArg = getRouteArg(RouteTeamMember::class)
        if (!isNightMode()) {
            binding.contentLayout.setBackgroundResource(Resources2.Color2.contentBackground)
        }
        // Restored from the view model so a recreated view resumes paging where it stopped.
        cursor = viewModel.nextToken;
        teamId = remoteArg.teamId
        binding.rightIcon.setOnClickListener { onHeaderClick(it) }
        // Starts outside check mode with an empty checked set; every row tap goes to
        // onMemberSelected.
        adapter = TeamMemberListAdapter(false, HashSet(),::onMemberSelected)
        layoutManager = LinearLayoutManager(requireActivity())
        binding.memberRecyclerView.layoutManager = layoutManager
        binding.memberRecyclerView.adapter = adapter
        binding.memberRecyclerView.addOnScrollListener(scrollListener)
        // VM 事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started, and restarts after each
            // stop.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect {
                        when (it) {
                            is TeamMemberEvent.OnMemberListDelete -> {
                                // A null error becomes an empty string, which appendMembers shows
                                // only when no removed ids arrive.
                                appendMembers(it.list, it.error ?: "")
                            }
                            is TeamMemberEvent.OnTeamMemberListLoadFinish -> {
                                cursor = null
                            }
                            is TeamMemberEvent.OnTeamMemberListAppend -> {
                                handleMembersState(it.result)
                            }
                            is TeamMemberEvent.OnTeamMemberListAvatarUpdate -> {
                                updateMemberInfo()
                            }
                        }
                    }
                }
            }
        }
        queryMemberInfo()


        binding.ivSpaceMemberRemove.setOnClickListener { onRemoveModeOn(it) }
        binding.tvSpaceMemberRemove.setOnClickListener { onRemoveConfirmClick(remoteArg,it) }

        // Reuses the members kept in the view model after recreation; otherwise loads the first
        // page, sending "" when no cursor exists.
        val members = viewModel.members
        if (!members.isNullOrEmpty()) {
             adapter.submitList(members)
        } else {
            viewModel.queryMemberList(teamId, cursor?:"")
        }
    }

    private fun queryMemberInfo() {
        // Queries only the current user's membership; the !! throws if no current user id is set.
        IMHelper.queryMemberInfo(teamId, listOf(AppConfig.currentUserId!!), ::onMemberRoleLoaded,::onQueryFailed)
    }

    private fun updateMemberInfo() {

        if (adapter.itemCount > 0) {
            adapter.currentList.forEach {
                // A missing cache entry sets both avatar and nickname to null.
                it.userAvatar = (viewModel.userCache[it.userId] as V2NIMUser?)?.avatar
                it.nickName = (viewModel.userCache[it.userId] as V2NIMUser?)?.name
            }
            // Rows were changed in place, so the adapter is told to rebind them.
            adapter.notifyItemRangeChanged(0, adapter.currentList.size)
        }
    }

    private fun appendMembers(
        members: MutableList<String>?,
        cursor: String
    ) {
        hideLoading()
        if (members.isNullOrEmpty()) {
            // The cursor parameter here carries the error text from the delete event.
            showFragmentToast(this, cursor)
        } else {
            // Keeps rows whose userId was not removed, e.g. [a, b, c] minus [b] gives [a, c].
            val list = adapter.currentList.filter { !members.contains(it.userId) }
            // The callback runs after the new list is committed, so the exit from check mode
            // follows the updated rows.
            adapter.submitList(list) {
                onMembersRefreshed(list)
            }
        }
    }

    private fun onMembersRefreshed(members : List<IMTeamMember>) {
        showFragmentToastRes(this, AppResources.StringRes.membersRemoved)
        binding.ivSpaceMemberRemove.isVisible = true
        binding.tvSpaceMemberRemove.isVisible = false
        adapter.checkable = false
        // Rebinds every row with payload 11, the same payload switch sends, after check mode ends.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 11)
        viewModel.members = members

    }

    private fun handleMembersState(membersState: Result<Pair<String, List<IMTeamMember>>>) {
        when (membersState) {
            is Result.Loading -> {
            }
            is Result.Success -> {
                // The pair's first value is the next page token and its second value is the page's
                // members.
                cursor = membersState.result.first
                // ListAdapter's current list is read-only, so a copy gets the new page, e.g. 20
                // rows plus 20 gives 40.
                val list = adapter.currentList.toMutableList()
                list.addAll(membersState.result.second)
                adapter.submitList(list)
                viewModel.members = list
            }
            is Result.Error -> {
            }
        }
    }

    private fun onHeaderClick(view: View) {
        popBackStack()
    }

    private fun onMemberSelected(user: IMTeamMember) {
        if (adapter.checkable) {
            // In check mode a tap only refreshes the confirm label with the checked count;
            // otherwise it opens the HomeMy route for that user.
            binding.tvSpaceMemberRemove.text = getString(AppResources.StringRes.selectedCount,adapter.checkedIds.size)
        } else {
            val route = HomeMy(user.userId)
            navigateTo(route)
        }
    }

    private fun onMemberRoleLoaded(results: List<V2NIMTeamMember>) {
        results.forEach {
            // A returned member with the owner role reveals the remove icon; no path here hides it
            // again.
            if (it.memberRole == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER) {
                binding.ivSpaceMemberRemove.isVisible = true
            }
        }
    }

    private fun onQueryFailed(errorCode: Int) {

    }

    private fun onRemoveModeOn(view : View) {
      switch()
    }

    private fun switch() {
        // Swaps the icon for the confirm label, and check mode then changes what a row tap does.
        binding.ivSpaceMemberRemove.isGone = true
        binding.tvSpaceMemberRemove.isVisible = true
        adapter.checkable = true
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 11)
    }

    private fun onRemoveConfirmClick(remoteArg: RouteTeamMember, view: View) {
        // Nothing is sent until at least one member is checked.
        if (adapter.checkedIds.isEmpty()) {
            return
        }
        hideKeyboard()
        // Sends the route's spaceId rather than teamId, with a copy of the checked ids; the
        // outcome comes back as a delete event.
        viewModel.removeSpaceMember(remoteArg.spaceId, adapter.checkedIds.toList())
    }
}
