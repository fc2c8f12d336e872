/*
 * Displays system messages as a paged list driven by SystemMsgViewModel. loadInitialData collects
 * the view model's stateFlow while the view lives, and turns each result into list and empty-state
 * updates. A refresh result replaces the list, and any other success appends to it. After each
 * submitted list commits, the adapter's current list is stored back in the view model, so a
 * recreated view restores it instead of loading again. Whether the fragment sits inside a
 * DialogFragment decides its nav controller, the page background and what the adapter is told.
 */
package app.message.system

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import app.auth.AppResources
import app.list.BaseListFragment
import app.push2.Resources2
import app.push2.Result
import com.melrinix.command.databinding.FragmentListLayoutBinding
import com.melrinix.model.data.SystemMessageOutput
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SystemMsgFragment: BaseListFragment<SystemMessageOutput, SystemMessageViewHolder, SystemMsgViewModel>(
    SystemMsgViewModel::class
) {

    override fun useWindowInsets() = true

    private val navigator by lazy { createNavigator() }
    override fun getNavController() = navigator
    // Standalone screens navigate through their own host, otherwise through the activity's nav host
    private fun createNavigator() = if (standalone) NavHostFragment.findNavController(this) else androidx.navigation.Navigation.findNavController(requireActivity(), Resources2.Id.navHostContainer)
    private val standalone by lazy { isStandalone() }
    /**
     * Walks the parent fragment chain upward and counts the screen as standalone if any ancestor
     * is a DialogFragment; with no parent the sequence is empty and the result is false.
     */
    private fun isStandalone() = generateSequence(parentFragment) { it.parentFragment }.any { it is androidx.fragment.app.DialogFragment }

    /**
     * Built lazily, so the nav controller and standalone flag it receives are resolved at first
     * access.
     */
    val messageAdapter by lazy { createAdapter() }
    override val adapter: ListAdapter<SystemMessageOutput, SystemMessageViewHolder> get() = messageAdapter

    private fun createAdapter() = SystemMessageAdapter(navController, standalone)

    /**
     * True only while the last page returned at least 20 items, as the view model sets it.
     */
    override fun canLoadMore(): Boolean {
        return viewModel.hasNext
    }

    override fun loadMore() {
        viewModel.loadData()
    }

    override val layoutType: Int get() {
        return 1
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!standalone) {
            (binding as FragmentListLayoutBinding).rootLayout.setBackgroundResource(Resources2.Color2.pageBackground)
        }
        (binding as FragmentListLayoutBinding).ivIcon.setOnClickListener {
            navController.popBackStack()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // A non-null list means an earlier load already committed to the adapter, so the cached
        // users and list are shown again; otherwise a refresh requests page 1.
        if (viewModel.messages != null) {
            messageAdapter.setFromUsers(viewModel.fromUsers)
            messageAdapter.submitList(viewModel.messages)
        } else {
            viewModel.loadData(true)
        }
    }

    override fun loadInitialData() {
        // Collection stops when the view is destroyed; the view model's channel then keeps its
        // sender suspended until a new view collects.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect(object : FlowCollector<Result<Pair<Boolean, List<SystemMessageOutput>?>>> {
                override suspend fun emit(t: Result<Pair<Boolean, List<SystemMessageOutput>?>>) {
                    when (t) {
                        is Result.Success -> {
                            stopRefreshing()
                            // Only the first page chooses between the empty text and hiding the
                            // empty state; later pages always hide it, even with no items.
                            if (viewModel.pageIndex == 1) {
                                if (t.result.second.isNullOrEmpty()) {
                                    showEmptyOrError("暂无消息", AppResources.DrawableRes.emptyStateImage, false)
                                } else {
                                    hideEmptyState()
                                }
                            } else {
                                hideEmptyState()
                            }
                            // A refreshed page replaces the list, a further page is appended to it
                            if (t.result.first == true) {
                                // A refresh with a null list leaves the adapter unchanged; on page
                                // 1 the empty state was already shown above.
                                if (t.result.second == null) {
                                    return
                                }
                                t.result.second?.let {
                                    messageAdapter.setFromUsers(viewModel.fromUsers)
                                    // The callback runs after the diff is committed, so the view
                                    // model caches exactly what the adapter shows.
                                    messageAdapter.submitList(it.toMutableList()) {
                                        viewModel.messages = messageAdapter.currentList
                                    }
                                }
                            } else {
                                // A new copy is built because ListAdapter's current list is
                                // read-only and a resubmitted same instance is ignored; e.g. 20
                                // shown items plus a page of 20 give a 40-item list.
                                val dataList = messageAdapter.currentList.toMutableList()
                                dataList.addAll(t.result.second ?: emptyList())
                                messageAdapter.submitList(dataList) {
                                    viewModel.messages = messageAdapter.currentList
                                }
                            }
                        }

                        is Result.Error -> {
                            stopRefreshing()
                            // Code -1 comes from the view model when the request throws or returns
                            // no response, so such failures show the retry state even on later
                            // pages; other later-page errors keep the list.
                            if (viewModel.pageIndex == 1 || t.errorCode == -1) {
                                showEmptyOrError("点击重试", AppResources.DrawableRes.emptyStateImage, true)
                            } else {
                                hideEmptyState()
                            }
                        }

                        is Result.Loading -> {

                        }
                    }
                }
            })
        }
    }

    /**
     * Both retry and pull-to-refresh restart paging from page 1 and replace the list.
     */
    override fun onRetry() {
        viewModel.loadData(true)
    }

    override fun onRefresh() {
        viewModel.loadData(true)
    }
}
