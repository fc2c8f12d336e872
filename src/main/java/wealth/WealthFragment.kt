/*
 * Shows the user's wealth level and lets them browse the wealth ranks from a loaded config.
 * onViewCreated sets up a rank image pager and a level list, asks the view model to load, and
 * collects its state while the view is STARTED. A successful load stores the config in parent and
 * fills the pager, and once that list is committed updateWealthUi redraws the screen. Page swipes,
 * the arrow buttons and reloads all change the shared selectedRank and then call updateWealthUi,
 * which reads it together with parent.
 */
package wealth

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.dpToPx
import app.push2.loadImage
import app.push2.showFragmentToast
import app.result.AppActionResult
import com.melrinix.map.databinding.FragmentWealthBinding
import com.melrinix.model.data.WealthConfigLevel
import com.melrinix.model.data.WealthConfigParent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WealthFragment : BaseVDFragment<FragmentWealthBinding, WealthConfigViewModel>(
    BindingInflater,
    WealthConfigViewModel::class
) {
    /**
     * -1 means no rank chosen yet; the first updateWealthUi seeds it from the rank of the user's
     * level, and later it holds whatever the user browsed to.
     */
    private var selectedRank: Int = -1
    /**
     * Null until a successful, non-null load, and updateWealthUi returns at once while it is null.
     */
    private var parent: WealthConfigParent? = null

    private lateinit var mAdapter: WealthLevelAdapter
    private lateinit var mImageAdapter: WealthRankAdapter
    
    /**
     * Insets are applied by the listener set up in onViewCreated instead.
     */
    override fun useWindowInsets(): Boolean = false

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Pages are zero-based while ranks start at 1, so page 0 selects rank 1.
            // updateWealthUi then sets the pager to the same page, so no further page change and
            // no loop follow.
            val level = position + 1
            updateWealthUi(level)
        }
    }

    /**
     * Fades the separator in over the first 300 px of scroll: scrollY 150 gives alpha 0.5, and 300
     * or more gives 1.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        val alpha = if (scrollY >= 300) 1f else scrollY / 300f
        binding.separatorThree.alpha = alpha
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The 15 dp base is computed once and the inset is added to it on each pass, so repeated
        // inset dispatches do not stack margins.
        val top = 15.dpToPx(requireActivity())
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(bottom = insets.bottom)
            binding.iconImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = top + insets.top
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        mAdapter = WealthLevelAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = mAdapter

        mImageAdapter = WealthRankAdapter()
        binding.pager.apply {
            adapter = mImageAdapter
            // Keeps two pages on each side attached, which lets updatePagerHeight find
            // neighbouring pages by position.
            offscreenPageLimit = 2
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeListener)
        }
        binding.scrollView.setOnScrollChangeListener(scrollListener)

        setupClickListeners()
        // The load request is made before collection starts; its result arrives through the state
        // flow collected in initLaunch.
        viewModel.loadWealthConfig()
        initLaunch()
    }

    fun initLaunch() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, tied to the view lifecycle rather than the fragment's.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(StateEmitter()) }
            }
        }
    }

    private inner class StateEmitter: FlowCollector<AppActionResult>{
        override suspend fun emit(value: AppActionResult) {
            handleEvent(value)
        }

        private fun handleEvent(event: AppActionResult) {
            // Any other AppActionResult is ignored here.
            if (event is AppActionResult.LoadWealthConfig) {
                onWealthResult(event.resultValue)
            }
        }
    }
    
    private fun onWealthResult(result: Result<WealthConfigParent?>) {
        when (result) {
            is Result.Success -> {
                // A null result returns before assigning, so the previous config and screen stay
                // as they were.
                parent = result.result ?: return
                val level = parent?.wealthLevel ?: 0
                mImageAdapter.setLevel(level)
                // Rank values are copied in the map's iteration order; the result is null when the
                // config or its ranks are absent.
                val rankList = parent!!.wealthConfig?.wealthRanks?.values?.let { ArrayList(it) }
                // refreshRanks runs only after the list is committed, so the pages exist when
                // updateWealthUi sets the current item and measures its height.
                mImageAdapter.submitList(rankList) { refreshRanks() }
            }

            is Result.Error -> {
                showFragmentToast(this, result.error)
            }

            else -> {}
        }
    }

    private fun refreshRanks() {
        updateWealthUi(0)
    }

    // Resizes the pager to the measured height of the page at [position].
    fun updatePagerHeight(position: Int) {
        // ViewPager2 hosts its pages in a RecyclerView as its first child; if the page at position
        // is not laid out yet, the pager keeps its height.
        val recyclerView = binding.pager.getChildAt(0) as? RecyclerView
        val itemView = recyclerView?.layoutManager?.findViewByPosition(position) ?: return
        // Posting defers the measure until after the current layout pass. The exact width with an
        // unspecified height gives the page's natural height.
        itemView.post {
            itemView.measure(
                View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Resizing only on a change avoids an extra layout request on every call.
            if (binding.pager.layoutParams.height != itemView.measuredHeight) {
                binding.pager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = itemView.measuredHeight
                }
            }
        }
    }

    /**
     * A positive rank replaces the selection; 0 keeps the current selectedRank.
     */
    fun updateWealthUi(rank: Int = 0) {
        val wealthConfig = parent?.wealthConfig ?: return
        val wealthLevels = wealthConfig.wealthLevels
        // Starts at size minus one and is raised to the largest levelId seen, so ten levels with
        // ids 1 to 10 give 9 and then 10.
        var maxLevel = (wealthLevels?.size ?: 1) - 1
        val wealthRanks = wealthConfig.wealthRanks
        // Sorted ids decide which arrow is hidden at the first and last rank.
        val rankIds = wealthRanks?.keys?.sorted()
        val rankCount = rankIds?.size ?: 0

        val level = parent?.wealthLevel ?: 0
        var currentRank = 0
        var startLevel: WealthConfigLevel? = null

        // One pass copies level values into each rank's start and end fields and finds the level
        // item matching the user's level. Because of the else-if, a rank whose start and end level
        // are the same only gets startLevelValue.
        for (levelItem in wealthLevels.orEmpty()) {
            val rank = wealthRanks?.get(levelItem.rankId)
            if (levelItem.levelId == rank?.startLevel) {
                rank?.startLevelValue = levelItem.levelValue
            } else if (levelItem.levelId == rank?.endLevel) {
                rank?.endLevelValue = levelItem.levelValue
            }
            if (level == levelItem.levelId) {
                // Seeded only while unset, so a rank the user browsed to survives later refreshes.
                if (selectedRank < 0) {
                    selectedRank = levelItem.rankId ?: 0
                }
            }
            if (level == levelItem.levelId) {
                currentRank = levelItem.rankId ?: 0
                startLevel = levelItem
            }
            if ((levelItem.levelId ?: 0) > maxLevel) {
                maxLevel = levelItem.levelId ?: 0
            }
        }

        if (rank > 0) {
            selectedRank = rank
        }
        
        // When out of range, the screen is left unchanged; -1 remains if no level item matched the
        // user's level.
        if (selectedRank < 0 || selectedRank > maxLevel) {
            return
        }
        // 0 arises from a matching level item with a null rankId, or from stepping left off rank
        // 1, and is shown as rank 1.
        if (selectedRank == 0) {
            selectedRank = 1
        }

        val ranks = wealthRanks?.values?.toList()
        val selectedRankItem = wealthRanks?.get(selectedRank)

        binding.vWealthBg.loadImage(selectedRankItem?.pageBackgroundImage)
        // This assumes rank ids run 1..n in the same order as the pager pages.
        binding.pager.setCurrentItem(selectedRank - 1)
        updatePagerHeight(binding.pager.currentItem)

        // With ranks 1, 2 and 3, rank 1 shows only the right arrow, rank 3 only the left, and rank
        // 2 both. With one rank, or two ranks and a selection matching neither id, both arrows are
        // hidden.
        when {
            rankIds != null && selectedRank == rankIds.first() && rankCount > 1 -> {
                binding.ivWealthLevelLeft.visibility = View.GONE
                binding.ivWealthLevelRight.visibility = View.VISIBLE
            }
            rankIds != null && selectedRank == rankIds.last() && rankCount > 1 -> {
                binding.ivWealthLevelLeft.visibility = View.VISIBLE
                binding.ivWealthLevelRight.visibility = View.GONE
            }
            rankCount > 2 -> {
                binding.ivWealthLevelLeft.visibility = View.VISIBLE
                binding.ivWealthLevelRight.visibility = View.VISIBLE
            }
            else -> {
                binding.ivWealthLevelLeft.visibility = View.GONE
                binding.ivWealthLevelRight.visibility = View.GONE
            }
        }

        mAdapter.submitList(ranks)
        // At the top level the bar is full and the selected rank's end level is shown, whichever
        // rank is selected.
        if(level == maxLevel) {
            val item = wealthRanks?.get(selectedRank)
            binding.lyWealthProgress.visibility = View.VISIBLE
            binding.lyWealthUnlock.visibility = View.GONE
            binding.label2Text.text = "您已升至满级"
            binding.progressBar.progress = 100
            binding.titleOutline.text = "${item?.endLevel} "
        } else {
            // Color.parseColor throws for an unrecognised color string; the inner runCatching
            // skips only the color then, and any other throw skips the rest of this block.
            runCatching {
                val item = wealthRanks?.get(selectedRank)
                item?.bubbleStyle?.let { color ->
                    runCatching { Color.parseColor(color) }.getOrNull()
                }?.let { colorInt ->
                    binding.titleOutline.setTextColor(colorInt)
                    binding.progressBar.progressTintList = ColorStateList.valueOf(colorInt)
                }
                when {
                    // Progress runs from the user's level value to the value of level id level+1.
                    // Level 5 at 1000, level 6 at 1500 and a wealth of 1200 give needExp 300, max
                    // 500 and progress 200. With no such next level, the text and bar keep their
                    // previous values.
                    currentRank == selectedRank -> {
                        binding.lyWealthProgress.visibility = View.VISIBLE
                        binding.lyWealthUnlock.visibility = View.GONE
                        val nextLevel = wealthLevels?.firstOrNull {
                            it.levelId == level + 1
                        }
                        if (nextLevel != null && startLevel != null) {
                            val needExp = (nextLevel.levelValue ?: 0L) - (parent?.wealthValue ?: 0L)
                            binding.label2Text.text = String.format("距升级Lv.%s还差%s经验", nextLevel.levelId, needExp)
                            val currentProgress = (parent?.wealthValue ?: 0L) - (startLevel.levelValue ?: 0L)
                            val totalProgress = (nextLevel.levelValue ?: 0L) - (startLevel.levelValue ?: 0L)
                            binding.progressBar.max = totalProgress.toInt()
                            binding.progressBar.progress = currentProgress.toInt()
                        }
                        binding.titleOutline.text = "$level "
                    }
                    // The user already passed this rank, so the bar is full and the rank's end
                    // level is shown.
                    currentRank > selectedRank -> {
                        binding.lyWealthProgress.visibility = View.VISIBLE
                        binding.lyWealthUnlock.visibility = View.GONE
                        binding.progressBar.max = 100
                        binding.progressBar.progress = 100
                        binding.label2Text.text = "您已高于此等级"
                        binding.titleOutline.text = "${item?.endLevel} "
                    }
                    else -> {
                        binding.lyWealthProgress.visibility = View.GONE
                        binding.lyWealthUnlock.visibility = View.VISIBLE
                        binding.titleOutline.text = "${item?.startLevel} "
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.iconImage.setOnClickListener { navController.goBack() }
        binding.ivWealthLevelLeft.setOnClickListener { case(leading = true) }
        binding.ivWealthLevelRight.setOnClickListener { case(leading = false) }
    }

    /**
     * Steps selectedRank by one and redraws. Passing 0 keeps the stepped value, then the range
     * check and the 0-to-1 rule in updateWealthUi apply.
     */
    private fun case(leading:Boolean){
        if(leading) {
            selectedRank = selectedRank.dec()
        } else {
            selectedRank = selectedRank.inc()
        }
        updateWealthUi(0)
    }

    /**
     * Passed to the base constructor, which uses it to inflate the layout binding.
     */
    private object BindingInflater : (LayoutInflater) -> FragmentWealthBinding {
        override fun invoke(inflater: LayoutInflater): FragmentWealthBinding {
            return FragmentWealthBinding.inflate(inflater)
        }
    }

    override fun onDestroy() {
        // Wrapped so that a throw here cannot stop super.onDestroy from running.
        kotlin.runCatching {
            binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        }
        super.onDestroy()
    }
}

/** Back to the screen that opened this one. */
private fun androidx.navigation.NavController.goBack() = popBackStack()
