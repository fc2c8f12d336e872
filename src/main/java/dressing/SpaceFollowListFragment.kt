/*
 * Shows the user's followed spaces in a scrolling list that has a search row above it and a bottom
 * adapter below it, all backed by SpaceFollowViewModel. Search input, pull-to-refresh and the
 * first view creation each ask the view model for the first page. Scrolling near the end asks it
 * for the next page. Results come back on two flows: one replaces the list and one appends to it.
 * Each result is also stored back into the view model, so a recreated view can show the stored
 * list without querying again.
 */
package dressing

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseVDFragment
import app.media.Logger
import app.ui.adapter.HomeBottomAdapter
import app.ui.adapter.SearchAdapter
import com.melrinix.map.databinding.FragmentSpaceFollowListBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.route.SpacePage
import kotlinx.coroutines.launch
import ui.space.adapter.SpaceFollowAdapter

class SpaceFollowListFragment :
    BaseVDFragment<FragmentSpaceFollowListBinding, SpaceFollowViewModel>(FragmentSpaceFollowListBinding::inflate, SpaceFollowViewModel::class) {

    companion object {

        /**
         * Arguments are set to an empty Bundle, so the fragment reads no arguments.
         */
        fun newInstance(): SpaceFollowListFragment {
            val args = Bundle()
            val fragment = SpaceFollowListFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var mAdapter: SpaceFollowAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private val scrollListener = PaginationScrollListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the search row comes first and the bottom adapter last, so layout-manager
        // positions count their items as well as the spaces.
        mAdapter = SpaceFollowAdapter(::openSpace)
        val searchAdapter = SearchAdapter(::onSearchChanged)
        val mergeAdapter = ConcatAdapter(searchAdapter, mAdapter, HomeBottomAdapter())

        mLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.apply {
            recyclerView.layoutManager = mLinearLayoutManager
            recyclerView.adapter = mergeAdapter
            recyclerView.addOnScrollListener(scrollListener)
        }

        // The collectors run only while the view is at least STARTED, and they are started again
        // each time it returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.replaceSpacesFlow.collect {
                        submitSpaces(it)
                    }
                }
                launch {
                    viewModel.appendSpacesFlow.collect {
                        appendSpaces(it)
                    }
                }
            }
        }

        // A refresh only reloads the first page; the spinner is cleared when either flow emits.
        binding.swipeRefresh.setOnRefreshListener(::stopRefreshing)

        // A stored list is shown at once and no query is made; an empty stored list triggers a
        // fresh first-page query.
        val spaces = viewModel.spaces
        if (!spaces.isNullOrEmpty()) {
            mAdapter.submitList(spaces)
            binding.lySpaceFollowEmpty.visibility = View.GONE
            binding.recyclerView.scrollToPosition(0)
            return
        }

        viewModel.queryFollowSpaces(false)
        binding.lySpaceFollowEmpty.visibility = View.VISIBLE
        binding.recyclerView.scrollToPosition(0)
    }

    private fun openSpace(spaceInfo: SpaceInfo) {
        // Throws if spaceId is null.
        val spaceId = spaceInfo.spaceId!!
        navController.navigate(SpacePage(spaceId))
    }

    private fun onSearchChanged(editable: Editable?) {
        // Clearing the text removes the keyword and reloads the first page unfiltered.
        if (editable == null || editable.isEmpty()) {
            viewModel.setKeyword(null)
            viewModel.queryFollowSpaces(false)
            return
        }
        Logger.e("输入 : $editable")
        viewModel.setKeyword(editable.toString())
        viewModel.queryFollowSpaces(false)
    }

    private fun stopRefreshing() {
        viewModel.queryFollowSpaces(false)
    }

    private fun submitSpaces(spaces: List<SpaceInfo>?) {
        binding.swipeRefresh.isRefreshing = false
        // A null or empty result shows the empty-state layout.
        binding.lySpaceFollowEmpty.visibility = if (spaces.isNullOrEmpty()) View.VISIBLE else View.GONE
        mAdapter.submitList(spaces)
        viewModel.setSpaces(spaces)
    }

    private fun appendSpaces(spaces: List<SpaceInfo>?) {
        binding.swipeRefresh.isRefreshing = false
        // An empty page stops the spinner but leaves the list unchanged.
        if (spaces.isNullOrEmpty()) return
        // A new list is built from currentList and submitted, then the same list is stored in the
        // view model.
        val newList = mAdapter.currentList.toMutableList()
        newList.addAll(spaces)
        mAdapter.submitList(newList)
        viewModel.setSpaces(newList)
    }

    // Loads the next page once scrolling stops near the end of the list.
    private inner class PaginationScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (!viewModel.hasNext) return
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val totalItemCount = mLinearLayoutManager.itemCount
            val lastItem = mLinearLayoutManager.findLastVisibleItemPosition()
            // itemCount covers all three adapters. With itemCount 20, a last visible position of
            // 18 gives 20 >= 20 and loads the next page, while 17 gives 19 and does not.
            if (lastItem + 2 >= totalItemCount) {
                viewModel.queryFollowSpaces(true)
            }
        }

    }

}
