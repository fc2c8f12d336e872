/*
 * Shows a badge series as a horizontal paged carousel with a matching bottom strip, plus the name,
 * description and capped progress of the selected badge. onViewCreated requests the detail from
 * the view model, builds the views, then collects badgeDetailFlow. A successful result fills both
 * adapters and shows node 0. The pager moves when the divider is dragged or a strip item is
 * tapped. Every page selection passes through PageChangeListener, which refreshes the texts and
 * the strip.
 */
package app.ui.badge

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import adapter.BadgeDetailAdapter
import adapter.BadgeDetailBottomAdapter
import app.list.BaseVDFragment
import app.media.Logger
import app.push2.Result
import app.push2.dpToPx
import app.result.AppActionResult
import com.melrinix.map.databinding.FragmentUserBadgeDetailBinding
import com.melrinix.model.data.BadgeDetailInfo
import com.melrinix.model.route.UserBadgeDetailRoute
import kotlinx.coroutines.launch
import kotlin.ranges.coerceAtLeast

class UserBadgeDetailFragment :
    BaseVDFragment<FragmentUserBadgeDetailBinding, UserBadgeDetailViewModel>(
        FragmentUserBadgeDetailBinding::inflate, UserBadgeDetailViewModel::class) {

    private lateinit var badgeDetailAdapter: BadgeDetailAdapter
    private lateinit var badgeDetailBottomAdapter: BadgeDetailBottomAdapter
    /**
     * Last successful detail, read again by updateSeriesDisplay on each page change.
     */
    private var badgeDetailInfo: BadgeDetailInfo? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Single instance, registered on the pager in configureViewPager.
     */
    private val pageChangeCallback = PageChangeListener()

    /**
     * Keeps the texts and strip in step with the pager, scrolling the strip so the selected item
     * sits at its start edge (offset 0).
     */
    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            handlePageSelected(position)
            if (isVisible && !isDetached) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Insets are applied by hand in initializeHeader.
     */
    override fun useWindowInsets(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val route = getRoute(UserBadgeDetailRoute::class)
        // The request starts before the views are set up, but results are read only by the
        // collector from observeViewModel. That collector starts after setupViews has assigned the
        // lateinit adapters and layout manager that handleDetailState uses.
        viewModel.queryBadgeDetail(route.badgeId, route.userId)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        initializeHeader()
        initializePagerAdapter()
        configureViewPager()
        setupDividerTouchListener()
        initializeBottomAdapter()
        setupRecyclerView()
    }

    private fun initializeHeader() {
        val context = requireActivity()
        val paddingDp = dpToPx(15, context)

        // Set up window insets listener
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The root keeps its side and top padding and takes only the bottom system bar inset.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                navigationBarInsets.bottom
            )

            // Update icon view margins
            binding.iconView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The icon sits the 15 dp gap below the top system bar inset.
                topMargin = navigationBarInsets.top + paddingDp
            }

            // Update text one margins
            binding.textOne.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = paddingDp + navigationBarInsets.bottom
            }

            insets
        }

        // Set click listener for icon
        binding.iconView.setOnClickListener {
            popBackStack()
        }
    }

    private fun initializePagerAdapter() {
        badgeDetailAdapter = BadgeDetailAdapter { }
    }

    private fun configureViewPager() {
        val screenWidth = resources.displayMetrics.widthPixels.toDouble()
        // For a 1080 px screen: itemWidth 552.96, sideMargin 276, so each page is 528 px wide and
        // neighbours show in the padding, kept drawn by clipToPadding and clipChildren being
        // false.
        val itemWidth = screenWidth * 0.512
        val sideMargin = (itemWidth / 2).toInt()

        val viewPager = binding.detailPager
        viewPager.apply {
            adapter = badgeDetailAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeCallback)

            // Pager configuration
            isUserInputEnabled = false
            clipToPadding = false
            clipChildren = false
            // Keeps three pages on each side laid out, so neighbours visible in the padding are
            // ready.
            offscreenPageLimit = 3

            // Set horizontal padding for side margins
            setPadding(sideMargin, 0, sideMargin, 0)

            // Page transformer for scaling effect
            setPageTransformer { page, position ->
                val scaleFactor = 1 - kotlin.math.abs(position)
                // The scale is 1 − |position| but never below 0.85: the centred page (0) is 1, a
                // page at 0.1 is 0.9, and from 0.15 outward, neighbours at ±1 included, it is
                // 0.85.
                val scale = 0.85f.coerceAtLeast(scaleFactor)
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    private fun setupDividerTouchListener() {
        // Finger x from the previous event, kept across calls so each move drags only by the
        // change since the last event.
        var lastPositionX = 0f

        binding.dividerView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    lastPositionX = motionEvent.x
                    Logger.instance.debug("ACTION_DOWN -> ${motionEvent.x}")
                    // Starts a fake drag so fakeDragBy can move the pager although user input on
                    // it is disabled.
                    binding.detailPager.beginFakeDrag()
                }

                android.view.MotionEvent.ACTION_MOVE -> {
                    // Finger travel is scaled to 30%: moving 100 px drags the pager by 30 px.
                    val delta = (motionEvent.x - lastPositionX) * 0.3f
                    Logger.instance.debug("ACTION_MOVE -> ${motionEvent.x}; delta -> $delta")
                    binding.detailPager.fakeDragBy(delta)
                    lastPositionX = motionEvent.x
                }

                android.view.MotionEvent.ACTION_CANCEL,
                android.view.MotionEvent.ACTION_UP -> {
                    Logger.instance.debug("ACTION_UP -> ${motionEvent.x}")
                    // Ending on cancel as well as up leaves no drag open and lets the pager settle
                    // on a page.
                    binding.detailPager.endFakeDrag()
                }
            }
            // Consuming every event keeps the rest of the gesture coming to this listener.
            true
        }
    }

    private fun initializeBottomAdapter() {
        // A tapped node is looked up by equality in the pager's list. If it is found, the pager
        // scrolls there and the page selection updates the texts and strip. A node that is not in
        // the list does nothing.
        badgeDetailBottomAdapter = BadgeDetailBottomAdapter { node ->
            val index = badgeDetailAdapter.currentList.indexOf(node)
            if (index != -1) {
                binding.detailPager.setCurrentItem(index, true)
            }
        }

        // Shared with PageChangeListener, which scrolls the strip through it.
        linearLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = badgeDetailBottomAdapter
            layoutManager = linearLayoutManager
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started and restarts on return. With
            // receiveAsFlow, each result goes to one collector and is not replayed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.badgeDetailFlow.collect { state ->
                    when (state) {
                        is AppActionResult.ResultQueryBadgeDetail -> {
                            handleDetailState(state.resultValue)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun handleDetailState(result: Result<BadgeDetailInfo>) {
        when (result) {
            is Result.Success<BadgeDetailInfo> -> {
                badgeDetailInfo = result.result
                // A null or empty series leaves both adapters and the texts unchanged.
                if (badgeDetailInfo?.seriesNodes.isNullOrEmpty()) return

                // Node 0's texts are set only after the pager's list is committed, so they match
                // the first page.
                badgeDetailAdapter.submitList(badgeDetailInfo?.seriesNodes ?: emptyList()) {
                    updateSeriesDisplay(0)
                }
                badgeDetailBottomAdapter.submitList(badgeDetailInfo?.seriesNodes ?: emptyList())
            }
            is Result.Loading -> {
            }
            is Result.Error -> {
            }
        }
    }

    private fun handlePageSelected(position: Int) {
        updateSeriesDisplay(position)
    }

    private fun updateSeriesDisplay(position: Int) {
        // Skipped while hidden or detached, so neither texts nor strip selection change then.
        if (!isVisible || isDetached) return

        badgeDetailBottomAdapter.selectPosition(position)

        badgeDetailInfo?.let { detailInfo ->
            val seriesNode = detailInfo.seriesNodes?.getOrNull(position)

            // Update text two with badge name
            binding.textTwo.text = seriesNode?.name ?: ""

            // Update text three with description and progress
            val currentProgress = detailInfo.currentProgress ?: 0
            val threshold = seriesNode?.threshold ?: 0
            // Progress is capped at the threshold: 7 of 5 shows (5/5), 3 of 5 shows (3/5). A
            // missing node gives threshold 0, so any non-negative progress shows (0/0).
            val displayProgress = if (currentProgress > threshold) threshold else currentProgress

            // Builds the description, a newline, then the progress in parentheses, for example a
            // description followed by (3/5).
            val spannableBuilder = SpannableStringBuilder().apply {
                append(seriesNode?.description ?: "")
                append("\n")
                append("(")
                append(displayProgress.toString())
                append("/")
                append(threshold.toString())
                append(")")
            }

            binding.textThree.text = spannableBuilder
        }
    }
}
