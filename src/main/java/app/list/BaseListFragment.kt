/*
 * Provides a base fragment for paged lists, where subclasses supply the adapter, the layout type
 * and the loading callbacks. onViewCreated sets up the RecyclerView with a linear or grid manager,
 * then calls loadInitialData. When scrolling settles near the end, loadMore runs if canLoadMore
 * allows it. Pull-to-refresh calls onRefresh, and the subclass ends the spinner with
 * stopRefreshing. showEmptyOrError and hideEmptyState toggle the empty views and a flag that
 * decides whether tapping them calls onRetry.
 */
package app.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.command.databinding.FragmentListLayoutBinding
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel

abstract class BaseListFragment<T, VH : RecyclerView.ViewHolder, VM : ViewModel>(
    vmClass: KClass<VM>
) : BaseVDFragment<FragmentListLayoutBinding, VM>(
    FragmentListLayoutBinding::inflate, vmClass
) {

    companion object {
        const val LAYOUT_TYPE_LINEAR = 1
        const val LAYOUT_TYPE_GRID = 2
    }

    abstract val adapter: ListAdapter<T, VH>
    abstract val layoutType: Int

    lateinit var manager: RecyclerView.LayoutManager
    /**
     * Set only by showEmptyOrError and hideEmptyState, and read by the empty-view click listeners.
     */
    private var interactive = false

    /**
     * Read only when layoutType is LAYOUT_TYPE_GRID, once, at view creation.
     */
    open fun getSpanCount(): Int = 2

    // Requests the next page once scrolling stops within 3 items of the end
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The isInitialized check keeps the listener from reading the lateinit manager while
            // it is still unset.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                ::manager.isInitialized && canLoadMore()) {

                if (manager is LinearLayoutManager && manager !is GridLayoutManager) {
                    val itemCount = manager.itemCount
                    val lm = manager as LinearLayoutManager
                    // With 20 items, a last visible index of 17 gives 17 + 3 = 20 >= 20, so
                    // loadMore runs; index 16 gives 19 and does not.
                    if (lm.findLastVisibleItemPosition() + 3 >= itemCount) {
                        loadMore()
                    }
                }
                // GridLayoutManager extends LinearLayoutManager, so the first check excludes grids
                if (manager is GridLayoutManager) {
                    val lm = manager as GridLayoutManager
                    if (lm.findLastVisibleItemPosition() + 3 >= manager.itemCount) {
                        loadMore()
                    }
                }
            }
        }
    }

    abstract fun canLoadMore(): Boolean
    abstract fun loadMore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView gets its manager and adapter before loadInitialData starts the first
        // load.
        initRecyclerView()
        loadInitialData()
    }

    private fun initRecyclerView() {
        // Any other layout type keeps a manager assigned beforehand
        when (layoutType) {
            LAYOUT_TYPE_LINEAR -> manager = LinearLayoutManager(requireActivity())
            LAYOUT_TYPE_GRID -> manager = GridLayoutManager(requireActivity(), getSpanCount())
        }
        binding.recyclerView.apply {
            layoutManager = manager
            adapter = this@BaseListFragment.adapter
            addOnScrollListener(scrollListener)
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        // Taps call onRetry only while interactive is true, otherwise they do nothing.
        binding.tvInteractionEmpty.setOnClickListener {
            if (interactive) onRetry()
        }

        binding.ivInteractionEmpty.setOnClickListener {
            if (interactive) onRetry()
        }
    }

    abstract fun loadInitialData()
    abstract fun onRetry()
    abstract fun onRefresh()

    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * A null text falls back to a fixed default string, and interactive defaults to false, so the
     * views retry on tap only when the caller asks for it.
     */
    fun showEmptyOrError(text: String?, imageRes: Int, interactive: Boolean = false) {
        binding.tvInteractionEmpty.text = text ?: "暂无数据"
        binding.ivInteractionEmpty.setImageResource(imageRes)
        binding.tvInteractionEmpty.visibility = android.view.View.VISIBLE
        binding.ivInteractionEmpty.visibility = android.view.View.VISIBLE
        this.interactive = interactive
    }

    /**
     * Resetting interactive means the hidden views cannot trigger onRetry until showEmptyOrError
     * enables it again.
     */
    fun hideEmptyState() {
        binding.tvInteractionEmpty.visibility = android.view.View.GONE
        binding.ivInteractionEmpty.visibility = android.view.View.GONE
        interactive = false
    }
}

// The list layout's views under the names this fragment gives them.
private val FragmentListLayoutBinding.recyclerView get() = rvList
private val FragmentListLayoutBinding.refreshLayout get() = srlList
private val FragmentListLayoutBinding.tvInteractionEmpty get() = tvEmpty
private val FragmentListLayoutBinding.ivInteractionEmpty get() = ivEmpty
