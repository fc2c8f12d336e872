/*
 * Shows the user's teams in a RecyclerView with pull-to-refresh. The data comes from the view
 * model's teamListState flow, which is collected only while the view is at least STARTED. Each
 * Success result goes to the adapter and is handed back to the view model through setTeamList.
 * When the view is created, any non-empty viewModel.teamList is submitted at once, so the list can
 * appear before the flow emits. Tapping a team navigates to its message screen by team id.
 */
package app.team

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.BaseBindingFragment
import app.push2.Result
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.im.IMTeam
import com.melrinix.model.route.TeamIMMessage
import com.garvidor.netease_im_ui.databinding.FragmentTeamListBinding
import im.adapter.TeamListAdapter
import kotlinx.coroutines.launch

class TeamListFragment: BaseBindingFragment<FragmentTeamListBinding,TeamListViewModel>(
    FragmentTeamListBinding::inflate,TeamListViewModel::class
) {

    companion object {
        fun newInstance() = TeamListFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TeamListAdapter(
            { team -> onTeamClick(team) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so no
            // UI updates are made while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.teamListState.collect { result ->
                        binding.refreshLayout.isRefreshing = false
                        when (result) {
                            is Result.Loading -> {}
                            is Result.Error -> {
                                // On error the empty-state view is hidden, and the adapter keeps
                                // whatever list it already had.
                                binding.lyTeamListEmpty.visibility = View.GONE
                            }
                            is Result.Success -> {
                                adapter.submitList(result.result)
                                viewModel.setTeamList(result.result)
                                if (result.result.isNotEmpty()) {
                                    binding.lyTeamListEmpty.visibility = View.GONE
                                } else {
                                    binding.lyTeamListEmpty.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
        val items = viewModel.teamList
        if (!items.isNullOrEmpty()) {
            adapter.submitList(items)
        }
    }

    private fun onTeamClick(team: IMTeam) {
        // The conversation id is computed only as a validity check; the navigation target takes
        // the raw team id.
        val conversationId = V2NIMConversationIdUtil.teamConversationId(team.tid)
        if (!conversationId.isNullOrEmpty()) {
            navigateTo(TeamIMMessage(team.tid))
        }
    }

    /**
     * Only asks the view model to query again; the result arrives through the collected
     * teamListState flow.
     */
    private fun onRefresh() {
        viewModel.queryTeamList()
    }
}
