/*
 * Reads its direction from the arguments set by newInstance, loads the first page in
 * onViewCreated, and asks the view model for more when the list nears its end or for a fresh first
 * page on pull. Each answer comes back on actionFlow as an all or add event. show then either
 * replaces or extends records, the fragment's own copy of everything shown, before handing the
 * adapter a new list.
 */
package app.pay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import com.melrinix.map.databinding.FragmentPayRecordListBinding
import com.melrinix.model.data.PointRecord
import kotlinx.coroutines.launch

/**
 * One tab of the points record page: the income (direction 1) or expense (direction -1) records,
 * a page at a time, with pull-to-refresh and the next page near the end of the list.
 */
class PayRecordListFragment : BaseVDFragment<FragmentPayRecordListBinding, PayRecordListViewModel>(
    FragmentPayRecordListBinding::inflate,
    PayRecordListViewModel::class
) {
    /**
     * Read from arguments on each use; with none it falls back to 1, the income tab.
     */
    private val direction: Int get() = arguments?.getInt(KEY_DIRECTION) ?: 1
    private var adapter: PointRecordAdapter? = null
    private val records = mutableListOf<PointRecord>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireActivity())
        adapter = PointRecordAdapter(direction)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Loads more only once scrolling stops, more pages exist and the last visible row
                // is within three of the end: with 20 rows, row 17 (17 + 3 >= 20) triggers it, row
                // 16 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.hasNext
                    && layoutManager.findLastVisibleItemPosition() + 3 >= layoutManager.itemCount
                ) {
                    viewModel.queryUserPointRecords(direction, true)
                }
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.queryUserPointRecords(direction, false)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collect { event ->
                    when (event) {
                        is PointRecordEvent.OnUserPointRecordAll -> show(event.result, false)
                        is PointRecordEvent.OnUserPointRecordAdd -> show(event.result, true)
                    }
                }
            }
        }
        viewModel.queryUserPointRecords(direction, false)
    }

    private fun show(result: Result<List<PointRecord>>, isAdd: Boolean) {
        when (result) {
            is Result.Loading -> {}
            is Result.Error -> {
                binding.swipeRefreshLayout.isRefreshing = false
                // An empty first page comes as an error too: it shows the empty view, not a toast.
                if (!isAdd) {
                    records.clear()
                    adapter?.submitList(emptyList())
                    showEmpty(true)
                }
                // A failed next page keeps the list as it is and shows only the message, when
                // there is one.
                if (!result.message.isNullOrEmpty()) showFragmentToast(this, result.message)
            }
            is Result.Success -> {
                binding.swipeRefreshLayout.isRefreshing = false
                // A first page replaces the records and a next page is appended; a copy is
                // submitted, so the adapter never holds the mutable list.
                if (!isAdd) records.clear()
                records.addAll(result.data)
                adapter?.submitList(records.toList())
                showEmpty(records.isEmpty())
            }
        }
    }

    /**
     * The empty image and its text show and hide together.
     */
    private fun showEmpty(empty: Boolean) {
        val visibility = if (empty) View.VISIBLE else View.GONE
        binding.imageView.visibility = visibility
        binding.textView.visibility = visibility
    }

    companion object {
        private const val KEY_DIRECTION = "point_direction"

        /** direction 1: income records, -1: expense records. */
        @JvmStatic
        fun newInstance(direction: Int) = PayRecordListFragment().apply {
            // Kept in the arguments bundle, which the system restores when it re-creates the
            // fragment.
            arguments = bundleOf(KEY_DIRECTION to direction)
        }
    }
}
