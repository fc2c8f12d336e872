/*
 * Shows space search results for the key passed in through the route, in a list that refreshes on
 * swipe and fetches more as the user scrolls. The view model runs the queries. The fragment asks
 * for the first page in onViewCreated and on each swipe refresh, and for the next page from the
 * scroll listener. It renders each state the view model emits while the view is at least started.
 * A success flagged as a next page is appended to the list, and any other success replaces it;
 * loadingNext stops the scroll listener from asking again before an answer arrives.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseVDFragment
import app.push2.Result
import com.melrinix.map.databinding.FragmentSearchSpaceBinding
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.route.SearchSpaceRoute
import com.melrinix.model.route.SpacePage
import kotlinx.coroutines.launch
import ui.space.adapter.SpaceSearchAdapter

class SearchSpaceFragment: BaseVDFragment<FragmentSearchSpaceBinding, SearchSpaceViewModel>(
    FragmentSearchSpaceBinding::inflate, SearchSpaceViewModel::class
) {

    override fun useWindowInsets(): Boolean = true

    /**
     * Takes a View only so it can serve as the back button's click listener.
     */
    private fun onSearchClick(v: View) {
        popBackStack()
    }

    private fun onRefresh() {
        // Passing false makes the view model start again at page one, so the answer replaces the
        // whole list.
        viewModel.querySpaceList(false)
    }

    private fun onSpaceClick(info: SpaceInfo) {
        // Results without a spaceId do nothing when tapped.
        info.spaceId?.let { id ->
            navigateTo(SpacePage(id))
        }
    }

    private fun forwardState(state: Result<Pair<Boolean, List<SpaceInfo>>>) {
        renderState(state)
    }

    /**
     * Loading changes nothing on screen. Error and Success both clear loadingNext and the refresh
     * spinner, so scrolling can ask for a page again.
     */
    private fun renderState(state: Result<Pair<Boolean, List<SpaceInfo>>>) {
        when(state) {
            is Result.Loading -> {
            }

            is Result.Error -> {
                loadingNext = false
                binding.refreshLayout.isRefreshing = false
                // -2 comes from an empty or failed first page. A -1 from a later page leaves the
                // list and the empty views as they are.
                if (state.code == -2) {
                    binding.ivSearchEmpty.visibility = View.VISIBLE
                    binding.tvSearchEmpty.visibility = View.VISIBLE
                }
            }

            is Result.Success -> {
                loadingNext = false
                binding.refreshLayout.isRefreshing = false
                binding.ivSearchEmpty.visibility = View.GONE
                binding.tvSearchEmpty.visibility = View.GONE
                // first is true only for a next-page query. The page is added to a copy of the
                // current items, so 50 shown plus 50 fetched gives a new list of 100.
                if (state.result.first) {
                    adapter.currentList.toMutableList().let {
                        it.addAll(state.result.second ?: emptyList())
                        adapter.submitList(it)
                    }
                }
                else {
                    adapter.submitList(state.result.second)
                }
            }
        }
    }

    private lateinit var adapter: SpaceSearchAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set when the scroll listener asks for a page and cleared by renderState on success or error.
     */
    private var loadingNext = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!viewModel.hasNext) {
                return
            }

            // Load the next page once the list is within two items of its end.
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // With 50 items, reaching last visible position 48 triggers the load, since 48 + 2 >=
            // 50.
            if (!loadingNext && lastVisibleItem + 2 >= totalItemCount) {
                loadingNext = true
                viewModel.querySpaceList(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search key must reach the view model before querySpaceList below reads it.
        getRoute(SearchSpaceRoute::class).let {
            binding.backButton.setOnClickListener(::onSearchClick)
            viewModel.searchKey = it.searchKey
        }

        viewModel.querySpaceList(false)
        // The first load shows the refresh spinner, and renderState hides it when the answer
        // arrives.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener(::onRefresh)

        adapter = SpaceSearchAdapter(::onSpaceClick)
        layoutManager = LinearLayoutManager(requireActivity())
        binding.resultList.layoutManager = layoutManager
        binding.resultList.adapter = adapter
        binding.resultList.addOnScrollListener(scrollListener)

        // Collection runs only while the view is started. Values sent through the channel while
        // the view is stopped wait until collection resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect(::forwardState)
                }
            }
        }
    }
}

/** The screen's views under the names it reads them by. */
private val FragmentSearchSpaceBinding.backButton get() = appCompatImageView
private val FragmentSearchSpaceBinding.refreshLayout get() = swipeRefreshLayout
private val FragmentSearchSpaceBinding.resultList get() = recyclerView
private val FragmentSearchSpaceBinding.ivSearchEmpty get() = firstImageView
private val FragmentSearchSpaceBinding.tvSearchEmpty get() = firstTextView
