/*
 * Drives a search screen made of a text field, a wrapping history list and a three-page ViewPager2
 * of SearchPageFragment results for users, rooms and notes. Every edit stores the keyword in the
 * view model. Empty text re-queries history, while non-empty text runs a search and shows the
 * result group. History arrives through viewModel.historyFlow and is applied by updateHistory. The
 * selected page index lives in the view model, and both tab clicks and page swipes pass through
 * updateTabSelection so the labels and the divider stay in step with the pager.
 */
package app.voicecall.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.auth.AppResources
import app.list.BaseVDFragment
import app.push2.Resources2
import app.ui.adapter.FragmentAdapter
import app.ui.adapter.HomeHistorySearchAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.melrinix.voicecall.databinding.FragmentLantaRenSearchBinding
import dialogs.TipDialog
import kotlinx.coroutines.launch
import voicecall.search.SearchPageFragment

/**
 * 语聊房搜索 Fragment
 *
 * 包含搜索页面和搜索结果页面。
 */
class LantaRenSearchFragment :
    BaseVDFragment<FragmentLantaRenSearchBinding, LantaRenSearchViewModel>(
        FragmentLantaRenSearchBinding::inflate,
        LantaRenSearchViewModel::class
    ) {

    /** 搜索历史适配器 / Search history adapter */
    private lateinit var mHistoryAdapter: HomeHistorySearchAdapter

    override fun useWindowInsets(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while reaching binding or unregistering the callback is swallowed
        // by runCatching, so onDestroy always finishes.
        runCatching {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicking a history entry sets the input text, which fires afterTextChanged and therefore
        // runs a search for that entry.
        mHistoryAdapter = HomeHistorySearchAdapter(arrayListOf()) { searchText ->
            // 历史记录以 "前缀_关键词" 保存，只取下划线之后的部分
            val value = searchText.substringAfter("_", searchText)
            binding.searchInput.setText(value)
        }

        binding.resultList.run {
            // Flexbox lets the history entries wrap onto several lines instead of forming a single
            // column.
            val fbl: FlexboxLayoutManager = FlexboxLayoutManager(requireContext())
            layoutManager = fbl
            adapter = mHistoryAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so updateHistory only runs while the view is at least started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.historyFlow.collect { updateHistory(it) }
                }
            }
        }
        // List order fixes the page indexes: 0 is users, 1 is rooms and 2 is notes.
        // updateTabSelection and the tab click handlers rely on this order.
        val fragments = listOf(
            SearchPageFragment.create(null, SearchPageFragment.Type.SEARCH_USER),
            SearchPageFragment.create(null, SearchPageFragment.Type.SEARCH_ROOM),
            SearchPageFragment.create(null, SearchPageFragment.Type.SEARCH_NOTE)
        )
        binding.viewPager.run {
            adapter = FragmentAdapter(fragments, childFragmentManager, lifecycle)
            // Restores the saved page without animation. The adapter must already be set so the
            // index can be applied.
            setCurrentItem(viewModel.getPageIndex(), false)
            // With three pages and a limit of 3, every page stays within range of the current one,
            // so no page is torn down when swiping.
            offscreenPageLimit = 3
            // The callback is registered after the restore, so it is not called for it. The
            // updateTabSelection call at the end of this method syncs the tabs instead.
            registerOnPageChangeCallback(pageChangeListener)
        }
        // Tabs map to pages by position: roomTab selects page 0, peopleTab page 1 and allTab page
        // 2. updateTabSelection highlights the same mapping.
        binding.roomTab.setOnClickListener(::onUserTabClick)
        binding.peopleTab.setOnClickListener(::onRoomTabClick)
        binding.allTab.setOnClickListener(::onNoteTabClick)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The keyword is stored on every edit, including an empty one, so updateHistory's
                // keyword check always reflects the current text.
                viewModel.setKeyword(s.toString())
                if (s.isNullOrEmpty()) {
                    binding.deleteIcon.visibility = View.GONE
                    // The resulting history emission, handled by updateHistory, brings the history
                    // group back into view.
                    viewModel.queryHistory()
                } else {
                    binding.deleteIcon.visibility = View.VISIBLE
                    // Every edit that leaves non-empty text issues a new search.
                    showSearchResults(s.toString())
                }
            }

        })
        binding.searchInput.setOnEditorActionListener(::onEditorAction)
        val keyword = viewModel.getKeyword()
        // When the view model still holds a keyword, for example after the view is recreated,
        // results are shown directly instead of history.
        if (!keyword.isNullOrEmpty()) {
            binding.searchInput.setText(keyword)
            binding.historyGroup.visibility = View.GONE
            binding.emptyGroup.visibility = View.GONE
            binding.resultGroup.visibility = View.VISIBLE
            viewModel.search(keyword)
        }
        binding.deleteIcon.setOnClickListener(::onClearSearchClick)
        // Runs whether or not a keyword was restored. With a keyword present, updateHistory fills
        // the adapter but leaves the visible groups unchanged.
        viewModel.queryHistory()
        binding.clearIcon.setOnClickListener(::onBackClick)
        binding.searchIcon.setOnClickListener(::onTipClick)
        updateTabSelection(viewModel.getPageIndex())

    }

    /**
     * A class property is initialised at construction, so it already exists when onViewCreated
     * registers and onDestroy unregisters it.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The swiped-to index is saved so a recreated view can reopen on the same page.
            viewModel.setPageIndex(position)
            updateTabSelection(position)
        }
    }

    private fun onBackClick(v: View) {
        popBackStack()
    }

    private fun showSearchResults(value: String) {
        viewModel.search(value)
        binding.historyGroup.visibility = View.GONE
        binding.emptyGroup.visibility = View.GONE
        binding.resultGroup.visibility = View.VISIBLE
    }

    /**
     * 更新搜索历史列表
     *
     * @param list 搜索历史记录列表
     */
    private fun updateHistory(list: List<String>?) {
        // A non-empty list shows history and hides the empty hint. A null or empty list clears the
        // adapter and shows both the history and empty groups. Groups change only while the
        // keyword is empty, so a late history emission never hides search results.
        if (!list.isNullOrEmpty()) {
            mHistoryAdapter.items.clear()
            mHistoryAdapter.items.addAll(list)
            mHistoryAdapter.notifyDataSetChanged()
            if (viewModel.getKeyword().isNullOrEmpty()) {
                binding.historyGroup.visibility = View.VISIBLE
                binding.emptyGroup.visibility = View.GONE
                binding.resultGroup.visibility = View.GONE
            }
        } else {
            mHistoryAdapter.items.clear()
            mHistoryAdapter.notifyDataSetChanged()
            if (viewModel.getKeyword().isNullOrEmpty()) {
                binding.historyGroup.visibility = View.VISIBLE
                binding.emptyGroup.visibility = View.VISIBLE
                binding.resultGroup.visibility = View.GONE
            }
        }
    }


    private fun updateTabSelection(index: Int) {
        // The divider's start, end and bottom constraints are re-pointed at the selected tab so it
        // sits under that label. An index outside 0 to 2 matches no branch and changes nothing.
        val params = binding.dividerTop.layoutParams as ConstraintLayout.LayoutParams
        when (index) {
            0 -> {
                binding.roomTab.setTextColor(
                    ResourcesCompat.getColor(resources, Resources2.Color2.tabTextSelected, null)
                )
                binding.peopleTab.setTextColor(
                    ResourcesCompat.getColor(resources, Resources2.Color2.tabTextNormal, null)
                )
                binding.allTab.setTextColor(
                    ResourcesCompat.getColor(resources, Resources2.Color2.tabTextNormal, null)
                )
                params.startToStart = binding.roomTab.id
                params.endToEnd = binding.roomTab.id
                params.bottomToBottom = binding.roomTab.id

                binding.dividerTop.layoutParams = params
            }

            1 -> {
                binding.roomTab.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        Resources2.Color2.tabTextNormal,
                        null
                    )
                )
                binding.peopleTab.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        Resources2.Color2.tabTextSelected,
                        null
                    )
                )
                binding.allTab.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        Resources2.Color2.tabTextNormal,
                        null
                    )
                )
                params.startToStart = binding.peopleTab.id
                params.endToEnd = binding.peopleTab.id
                params.bottomToBottom = binding.peopleTab.id
                binding.dividerTop.layoutParams = params
            }

            2 -> {
                binding.roomTab.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        Resources2.Color2.tabTextNormal,
                        null
                    )
                )
                binding.peopleTab.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        Resources2.Color2.tabTextNormal,
                        null
                    )
                )
                binding.allTab.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        Resources2.Color2.tabTextSelected,
                        null
                    )
                )
                params.startToStart = binding.allTab.id
                params.endToEnd = binding.allTab.id
                params.bottomToBottom = binding.allTab.id
                binding.dividerTop.layoutParams = params
            }
        }
    }

    private fun onTipClick(v: View) {
        // Returns early when a dialog with this tag is already visible, so repeated taps cannot
        // stack dialogs.
        val fragment = childFragmentManager.findFragmentByTag("TipDialog")
        if (fragment != null && fragment.isVisible) return
        val title = getString(AppResources.StringRes.clearHistoryTitle)
        val tips = getString(AppResources.StringRes.clearHistoryMessage)
        TipDialog(
            title = title,
            message = tips,
            onConfirmClick = {
                clearHistory()
            },
            onCancelClick = {
            }
        ).show(childFragmentManager, "TipDialog")
    }

    /**
     * 清除搜索历史
     */
    private fun clearHistory() {
        viewModel.clearHistory()
        // The size is read before clearing because notifyItemRangeRemoved needs the removed count.
        // For example, 5 entries leads to positions 0 to 4 being reported as removed.
        val oldSize = mHistoryAdapter.items.size
        mHistoryAdapter.items.clear()
        mHistoryAdapter.notifyItemRangeRemoved(0, oldSize)
        // Only the empty hint is shown here, and historyGroup keeps its current visibility.
        binding.emptyGroup.visibility = View.VISIBLE
    }

    private fun onUserTabClick(v: View) {
        updateTabSelection(0)
        binding.viewPager.currentItem = 0
    }

    private fun onRoomTabClick(v: View) {
        updateTabSelection(1)
        binding.viewPager.currentItem = 1
    }

    private fun onNoteTabClick(v: View) {
        updateTabSelection(2)
        binding.viewPager.currentItem = 2
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Every action ID returns true, so the editor action is always reported as handled. Only
        // the listed actions trigger a search.
        when (actionId) {
            EditorInfo.IME_ACTION_NONE,
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_SEND -> {
                val keyword = binding.searchInput.text.toString()
                // Submitting empty text is consumed without a search or a history entry.
                if (keyword.isEmpty()) return true
                viewModel.setKeyword(keyword)
                showSearchResults(keyword)
                // Only keywords submitted from the keyboard are saved to history. Keystrokes in
                // the watcher are not.
                viewModel.saveHistory(keyword)
                return true
            }

            else -> return true
        }
    }

    private fun onClearSearchClick(v: View) {
        // Clearing the text fires afterTextChanged with empty input, which hides the delete icon
        // and re-queries history.
        binding.searchInput.setText("")
    }
}
