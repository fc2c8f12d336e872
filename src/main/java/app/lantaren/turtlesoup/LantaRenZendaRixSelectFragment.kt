/*
 * Shows a dialog where the user filters ZendaRix items by category, pages through them and starts
 * one in the room named by roomId. onViewCreated attaches both lists, asks the view model for
 * categories and the first page, and then collects its event flow. Each EventSeaTurtleSoups event
 * either replaces or appends the list, depending on viewModel.pageOffset. The category clicks and
 * the scroll listener set pageOffset before they query. selectedCategories, pageOffset and the
 * adapter's selected position are shared by clicks, scrolling and the collector.
 */
package app.lantaren.turtlesoup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.BaseHideBarDialog
import app.push2.HiddenBarType
import app.push2.showFragmentToast
import app.res2.AppResources
import com.google.android.flexbox.FlexboxLayoutManager
import com.melrinix.model.data.ZendaRix
import com.melrinix.model.data.ZendaRixCategory
import com.melrinix.voicecall.databinding.FragmentLantaRenZendaRixSelectBinding
import common.CommonResources
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import zendarix.adapter.ZendaRixCategoryAdapter
import zendarix.adapter.SeaTurtleSoupsAdapter
import ui.dialog.DetailDialog
import com.chad.library.adapter.base.BaseQuickAdapter

class LantaRenZendaRixSelectFragment(
    roomId: String,
    val itemClick: () -> Unit = {}
) : BaseHideBarDialog() {
    // The fragment manager re-creates the dialog through the no-argument constructor; the room id
    // is kept in the arguments, where the re-created dialog finds it again, and the caller's
    // itemClick, which can't be kept, gives way to the no-op default.
    constructor() : this("")
    // Runs for both constructors, so the bundle always exists and requireArguments in the getter
    // below does not throw.
    init { arguments = bundleOf("roomId" to roomId) }
    // Read from the bundle on every access rather than cached, with an empty string if the key is
    // missing.
    val roomId: String get() = requireArguments().getString("roomId", "")

    // Assigned in onCreateView, so any use before the view exists throws.
    private lateinit var mBinding: FragmentLantaRenZendaRixSelectBinding
    // Keeps the selected position that both the reveal callback and onFinishClick read back
    // through getSelectedSoup.
    val soupAdapter by lazy { SeaTurtleSoupsAdapter() }
    // Assigned in setupRecyclerViews; the scroll listener checks isInitialized before touching it.
    lateinit var linearLayoutManager: LinearLayoutManager
    // Time of the last accepted soup click, used for the 500 ms debounce.
    private var lastClickTime = 0L
    // Set when the scroll listener requests a page and cleared by every soup result, so only one
    // page request is pending at a time.
    private var isLoadingMore = false
    // Mirrors the last result's isSuccess so the next scroll retries the same page instead of
    // skipping it.
    private var lastLoadFailed = false
    // Built by a direct constructor call, one per fragment instance, so its paging state starts
    // fresh whenever the dialog is re-created.
    private val viewModel by lazy { LantaRenZendaRixViewmodel() }

    val categoryAdapter by lazy { ZendaRixCategoryAdapter() }
    // Titles of the chosen categories other than the entry at position 0; empty means no filter.
    private val selectedCategories = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog and its window are built, to take effect.
        setStyle(STYLE_NORMAL, AppResources.StyleRes.dialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLantaRenZendaRixSelectBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists are attached before any query is issued, so results always find an adapter.
        setupRecyclerViews()
        loadInitialData()
        observeViewModel()
        bindListeners()
    }

    private fun setupRecyclerViews() {
        // Both adapters start empty until the first responses arrive.
        categoryAdapter.setList(ArrayList())
        mBinding.firstList.layoutManager = FlexboxLayoutManager(requireActivity())
        mBinding.firstList.adapter = categoryAdapter

        soupAdapter.setList(ArrayList())
        linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mBinding.secondList.addOnScrollListener(scrollListener)
        mBinding.secondList.layoutManager = linearLayoutManager
        mBinding.secondList.adapter = soupAdapter
    }

    fun loadInitialData() {
        // Categories arrive through this callback, while soups arrive through eventFlow and are
        // handled by ZendaRixStateCollector.
        viewModel.queryTurtleSoupCategories { result, data, msg ->
            onCategoriesLoaded(result, data, msg)
        }
        viewModel.queryTurtleSoups(roomId)
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and the
        // handler never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect(ZendaRixStateCollector())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindListeners() {
        mBinding.firstLabel.setOnClickListener {
            showCustomFragment(it)
        }

        categoryAdapter.setOnItemClickListener(::onCategoryClick)

        soupAdapter.setOnItemClickListener(::onSoupClick)

        mBinding.secondLabel.setOnClickListener {
            onFinishClick(it)
        }
    }

    private fun showCustomFragment(v: View) {
        // The child dialog receives dismissFragment so it can close this dialog as well.
        CreateTurtleSoupDialog(roomId,::dismissFragment)
            .show(childFragmentManager, "LantaRenZendaRixCustomFragment")
    }

    private fun dismissFragment(){
        dismiss()
    }

    // Position 0 acts as the "all" entry. For example, with [All, A, B], tapping A deselects All,
    // selects A and queries with [A]. Tapping A again empties the filter, so All is reselected and
    // the query runs unfiltered.
    private fun onCategoryClick(rv: BaseQuickAdapter<*, *>, v: View, p: Int) {
        val category = rv.data[p] as ZendaRixCategory
        if (p == 0) {
            for (i in 0 until rv.data.size) {
                (rv.data[i] as ZendaRixCategory).select = i == 0
            }
            rv.notifyDataSetChanged()
            selectedCategories.clear()
        } else {
            (rv.data[0] as ZendaRixCategory).select = false
            categoryAdapter.notifyItemChanged(0, "payload_select")
            category.select = !category.select
            categoryAdapter.notifyItemChanged(p, "payload_select")
            val title = category.title
            // A category with a null title still toggles visually but never changes the filter.
            if (title != null) {
                if (category.select) {
                    selectedCategories.add(title)
                } else {
                    // removeAll drops every copy of the title, not just the first.
                    selectedCategories.removeAll { it == title }
                }
            }
        }

        if (selectedCategories.size == 0) {
            (rv.data[0] as ZendaRixCategory).select = true
            categoryAdapter.notifyItemChanged(0, "payload_select")
            // Resetting to page 1 makes the collector replace the list rather than append to it.
            if (viewModel.pageOffset > 1) {
                viewModel.pageOffset = 1
                linearLayoutManager.scrollToPosition(0)
            }
            viewModel.queryTurtleSoups(roomId)
        } else {
            if (viewModel.pageOffset > 1) {
                viewModel.pageOffset = 1
            }
            linearLayoutManager.scrollToPosition(0)
            viewModel.queryTurtleSoups(roomId, selectedCategories)
        }
    }


    private fun onSoupClick(rv: BaseQuickAdapter<*, *>, v: View, p: Int) {
        // 添加防抖动，防止快速重复点击
        val currentTime = System.currentTimeMillis()
        // For example, after an accepted click at 1000 ms, a click at 1400 ms is ignored and 1000
        // is kept, so a click at 1600 ms passes.
        if (currentTime - lastClickTime < 500) { // 500ms内的重复点击忽略
            return
        }
        lastClickTime = currentTime
        
        val soup = rv.data[p] as ZendaRix
        
        // Marked before the dialog opens, so the reveal callback and onFinishClick act on this
        // soup.
        soupAdapter.setSelectedPosition(p)
        
        val dialog = DetailDialog(requireActivity())
        dialog.questionTitle = soup.title
        // Null categories show as no tags.
        dialog.tags = soup.categories ?: ArrayList()
        dialog.content = soup.surface
        dialog.hint = soup.full
        dialog.count = soup.likeCount
        
        // Looks up the adapter's selected soup when the button is tapped. On success, only the
        // detail dialog closes and itemClick runs; on failure, the message is shown as a toast.
        dialog.onRevealAnswer = { 
            val selectedSoup = soupAdapter.getSelectedSoup()
            selectedSoup?.let { soup ->
                soup.turtleSoupId?.let { 
                    viewModel.startTurtleSoupGame(it, roomId) { result, msg ->
                        if (result) {
                            dialog.dismiss()
                            itemClick()
                        } else {
                            showFragmentToast(this@LantaRenZendaRixSelectFragment,msg)
                        }
                    }
                }
            }
        }
        dialog.show()
    }

    // Does nothing when no soup is selected or the selected soup has no turtleSoupId.
    private fun onFinishClick(v: View) {
        val soup = soupAdapter.getSelectedSoup()
        soup?.let {
            it.turtleSoupId?.let {
                viewModel.startTurtleSoupGame(it,roomId){result,msg->onTurtleSoupResult(result,msg)}
            }
        }
    }

    // Unlike the reveal path, success here closes this whole dialog and does not call itemClick.
    private fun onTurtleSoupResult(result: Boolean, msg: String?) {
        if (result){
            dismissFragment()
        } else {
            showFragmentToast(this@LantaRenZendaRixSelectFragment, msg)
        }
    }

    override fun fragmentStyle(): Float {
        return 0.8f
    }

    override fun binding(): ViewBinding {
        return mBinding
    }

    override fun hiedBar(): HiddenBarType {
        return HiddenBarType.NAVIGATION
    }

    // On failure, the current category list is left unchanged.
    private fun onCategoriesLoaded(result: Boolean, data: List<ZendaRixCategory>?, msg: String?) {
        if (result) {
            categoryAdapter.setList(data)
        }else {
            showFragmentToast(this@LantaRenZendaRixSelectFragment,msg)
        }
    }

    private
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks only when scrolling settles, so one fling leads to at most one page
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (::linearLayoutManager.isInitialized) {
                        if (!viewModel.hasMore || isLoadingMore) {
                            return
                        }
                        val totalItemCount = linearLayoutManager.getItemCount()
                        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        val visibleThreshold = 3
                        // For example, with 20 items and the last visible item at 17, 17 + 3 = 20
                        // ≥ 20 loads the next page. At 16, 19 < 20 does nothing.
                        if (lastVisibleItem + visibleThreshold >= totalItemCount) {
                            // The offset is raised before the query so the result handler sees
                            // pageOffset > 1 and appends. After a failed load the same page is
                            // requested again.
                            if (!lastLoadFailed) {
                                viewModel.pageOffset = viewModel.pageOffset + 1
                            }
                            isLoadingMore = true
                            viewModel.queryTurtleSoups(roomId, selectedCategories)
                        }
                    }
                }
            }
        }

    // An inner class, so it reads and writes the fragment's paging flags and adapters directly.
    inner class ZendaRixStateCollector : FlowCollector<LantaRenZendaRixViewmodel.Event> {

        override suspend fun emit(value: LantaRenZendaRixViewmodel.Event) {
            handleState(value)
        }

        private suspend fun handleState(state: LantaRenZendaRixViewmodel.Event) {
            when (state) {
                is LantaRenZendaRixViewmodel.Event.EventSeaTurtleSoups -> {
                    // Cleared on success and failure alike, so the next idle scroll can request
                    // again.
                    isLoadingMore = false
                    lastLoadFailed = !state.isSuccess
                    if (state.isSuccess) {
                        // Only an empty first page shows the no-data footer. An empty later page
                        // appends nothing and hides the footer.
                        if (viewModel.pageOffset == 1 && state.turtleSoups?.isEmpty() == true) {
                            soupAdapter.setList(ArrayList())
                            updateEmptyState(show = true, isRefresh = true)
                        } else {
                            if (viewModel.pageOffset > 1) {
                                state.turtleSoups?.let {
                                    soupAdapter.addData(it)
                                }
                            } else {
                                soupAdapter.setList(state.turtleSoups)
                            }
                            updateEmptyState(show = false, isRefresh = false)
                        }
                    } else {
                        // On failure, the rows already loaded stay and the load-failed footer with
                        // retry taps appears.
                        updateEmptyState(show = true, isRefresh = false)
                    }
                }
            }
        }

    }

    // With isRefresh true, this shows the no-data text without click listeners. With isRefresh
    // false, it shows the load-failed text and attaches retry listeners. With show false, only the
    // footer is hidden.
    private fun updateEmptyState(show: Boolean, isRefresh: Boolean) {
        mBinding.footerLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (isRefresh) {
            mBinding.backImage.setImageResource(CommonResources.DrawableRes.emptyIcon)
            mBinding.headerText.text = resources.getText(AppResources.StringRes.noData)
        } else {
            mBinding.backImage.setImageResource(CommonResources.DrawableRes.emptyIcon)
            mBinding.headerText.text = resources.getText(AppResources.StringRes.loadFailed)
            mBinding.backImage.setOnClickListener {
                onRefreshClick(it)
            }
            mBinding.headerText.setOnClickListener {
                onRetryClick(it)
            }
        }
    }

    private fun onRefreshClick(view: View) {
        // Re-queries with the current pageOffset and filters, so the collector replaces or appends
        // the result by the same page rule.
        viewModel.queryTurtleSoups(roomId, selectedCategories)
    }

    private fun onRetryClick(view: View) {
        viewModel.queryTurtleSoups(roomId, selectedCategories)
    }

}
