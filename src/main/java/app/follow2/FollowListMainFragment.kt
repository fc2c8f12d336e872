/*
 * Hosts a ViewPager2 of follow lists for one user: two tabs (following, followers) for another
 * user, and three (mutual, following, followers) on one's own profile. The selected page index
 * lives in the view model, so it outlives view recreation. onViewCreated seeds that index from the
 * route's initial tab only when none is recorded, then a posted call moves the pager there. Tab
 * clicks and swipes update the index, and a page-change callback restyles the tabs. The view
 * model's stats flow fills the counts; a bus event refetches them, and a note-detail result is
 * forwarded to the lists.
 */
package app.follow2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.core.AppConfig
import app.list.BaseVDFragment
import app.model.convert.FollowTypeMapper
import app.push2.Resources2
import app.push2.Result
import app.push2.formatLongCount
import app.result.AppActionResult
import app.ui.adapter.FragmentAdapter
import com.melrinix.command.utils.Bus
import com.melrinix.map.databinding.FragmentFollowListMainBinding
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.follow.ProfileStatsResponse
import com.melrinix.model.route.FollowListMainRoute
import com.melrinix.model.route.SearchRoute
import follow.FollowListFragment
import kotlinx.coroutines.launch
import app.analytics.Analytics
import app.media.Logger

/**
 * Container for the follow and follower lists.
 */
class FollowListMainFragment :
    BaseVDFragment<FragmentFollowListMainBinding, FollowListMainViewModel>(
        FragmentFollowListMainBinding::inflate,
        FollowListMainViewModel::class
    ) {

    /**
     * Null or empty means the signed-in user's own lists; it is passed unchanged to each list page
     * and to queryUser.
     */
    private var userId: String? = null
    /**
     * Decides the tab layout everywhere: three pages with mutual at index 0 when true, two pages
     * otherwise.
     */
    private var isSelf: Boolean = false

    /**
     * Built once and kept across view recreation, so the pager adapter gets the same page
     * instances again.
     */
    private var fragments: List<Fragment>? = null
    /**
     * The tab texts, indicators and counts are parallel lists indexed by page position. They are
     * rebuilt from each new binding and cleared in onDestroy.
     */
    private var tabTexts: List<AppCompatTextView>? = null
    private var tabIndicators: List<View>? = null
    private var countTexts: List<AppCompatTextView>? = null
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Restyling runs on every selection, including programmatic ones, whereas the saved
            // index changes only during a scroll.
            super.onPageSelected(position)
            // The pager also reports page 0 when first laid out, before the posted restore; only
            // a turn under way (a swipe or a tab's scroll) is kept, so the route's tab survives.
            if (binding.pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) viewModel.setCurrentPage(position)
            // This keeps the tab highlight in step with the visible page, whether a swipe, a tab
            // click or the posted restore moved it.
            updateTabSelection(position)
        }
    }

    /**
     * runCatching swallows any failure, such as a position past the end of a list, so one bad
     * index cannot crash the restyle.
     */
    private fun setTabSelected(view: AppCompatTextView, selected: Boolean, position: Int) = runCatching {
        // INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not shift
        // as selection changes.
        tabIndicators?.get(position)?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        countTexts?.get(position)?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (selected) Resources2.Color2.W1 else Resources2.Color2.b2,
                null
            )
        )
        if (selected) {
            view.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.W1, null))
            // Falls back to id 0 when the count views are not built yet, leaving the anchor
            // without a real target.
            val id = countTexts?.get(position)?.id ?: 0
            (binding.indicatorAnchor.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = id
                topToBottom = id
                startToStart = id
                // Reassigning the same params object is what makes the view pick up the changed
                // constraints on the next layout.
                binding.indicatorAnchor.layoutParams = this
            }
        } else {
            view.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.b2, null))
        }
    }

    /**
     * The orders here must match the fragment order in initTabViews and the indices in tabIndexFor
     * and the click handlers.
     */
    private val selfTabTypes get() = listOf(FollowType.MUTUAL_FOLLOWER, FollowType.MY_FOLLOWING, FollowType.MY_FOLLOWER)
    private val otherTabTypes get() = listOf(FollowType.MY_FOLLOWING, FollowType.MY_FOLLOWER)

    private fun initTabViews() {
        // The fragments are created only when absent; a recreated view reuses the existing pages
        // instead of stacking new ones.
        if (fragments.isNullOrEmpty()) {
            fragments = if (isSelf) {
                listOf(
                    FollowListFragment.newInstance(FollowType.MUTUAL_FOLLOWER, userId, isSelf),
                    FollowListFragment.newInstance(FollowType.MY_FOLLOWING, userId, isSelf),
                    FollowListFragment.newInstance(FollowType.MY_FOLLOWER, userId, isSelf))
            } else {
                listOf(
                    FollowListFragment.newInstance(FollowType.MY_FOLLOWING, userId, isSelf),
                    FollowListFragment.newInstance(FollowType.MY_FOLLOWER, userId, isSelf))
            }
        }
        // These lists follow the same order as the fragments, so tabTexts[i] labels page i.
        tabTexts = if (isSelf) listOf(binding.mutualTabText, binding.followingTabText, binding.followersTabText) else listOf(binding.followingTabText, binding.followersTabText)
        tabIndicators = if (isSelf) listOf(binding.mutualIndicator, binding.followingIndicator, binding.followersIndicator) else listOf(binding.followingIndicator, binding.followersIndicator)
        countTexts = if (isSelf) listOf(binding.mutualCountText, binding.followingCountText, binding.followersCountText) else listOf(binding.followingCountText, binding.followersCountText)
    }

    /**
     * Maps a follow type to its tab index; on one's own page the mutual tab comes first.
     */
    private fun tabIndexFor(type: FollowType): Int = if (isSelf) {
        // Example: on one's own page, MY_FOLLOWER maps to 2. MUTUAL_FOLLOWER and any unmatched
        // type map to 0.
        when (type) {
            FollowType.MY_FOLLOWER -> 2
            FollowType.MY_FOLLOWING -> 1
            else -> 0
        }
    } else {
        when (type) {
            // When viewing another user there is no mutual tab, so MUTUAL_FOLLOWER and unknown
            // types fall to the following page at 0.
            FollowType.MY_FOLLOWER -> 1
            else -> 0
        }
    }

    private fun updateTabSelection(index: Int) {
        // Returns early before initTabViews has run, or after onDestroy has cleared the lists.
        val tabs = tabTexts ?: return
        if (tabs.isEmpty()) return
        val types = if (isSelf) selfTabTypes else otherTabTypes
        // zip stops at the shorter list, so no more tabs are styled than there are views.
        types.zip(tabs).forEachIndexed { iterIndex, (_, textView) ->
            setTabSelected(textView, index == iterIndex, iterIndex)
        }
    }

    override fun onDestroy() {
        // Any exception during cleanup is swallowed, so super.onDestroy still runs.
        runCatching {
            binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
            tabTexts = null
            countTexts = null
            tabIndicators = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackPageStart(javaClass.name)
    }

    override fun onStop() {
        super.onStop()
        Analytics.trackPageStop(javaClass.name)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val route = getRoute(FollowListMainRoute::class)
        val initialTabStr = route.initialTab

        userId = route.userId
        // An empty route user id counts as self, the same as an id equal to the current user.
        isSelf = route.userId.isNullOrEmpty() || route.userId == AppConfig.currentUserId

        initTabViews()
        // A negative index means nothing is recorded yet, as on first entry. Example: a route tab
        // that maps to MY_FOLLOWER on one's own page gives index 2.
        if (viewModel.pageIndex < 0) {
            val idx = tabIndexFor(parseFollowType(initialTabStr))
            viewModel.setCurrentPage(idx)
            updateTabSelection(idx)
        } else {
            // After recreation, the recorded page wins over the route's initial tab.
            updateTabSelection(viewModel.pageIndex)
        }
        val initialTab = parseFollowType(initialTabStr)
        val vpIndex = viewModel.pageIndex
        Logger.i("FollowListMainFragment onViewCreated isSelf = $isSelf, initialTab = $initialTabStr, resolved initial = $initialTab, vpIndex = $vpIndex")

        binding.pager.apply {
            adapter = FragmentAdapter(
                fragments.orEmpty(),
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            // With at most three pages, every list stays alive offscreen and keeps its scroll and
            // data when the user switches tabs.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(pageChangeListener)
            // 恢复 ViewModel 中记录的页面
            post { restoreCurrentItem(this@apply) }
        }
        binding.apply {
            // The click handlers are bound to the tab areas rather than the texts, so a tap
            // anywhere in a tab switches pages.
            followingTabArea.setOnClickListener(::onFirstTabClick)
            followersTabArea.setOnClickListener(::onSecondTabClick)
            mutualTabArea.setOnClickListener(::onThirdTabClick)
            searchButton.setOnClickListener(::openSearch)
            // Hiding the whole mutual tab area also keeps onThirdTabClick from firing for another
            // user's profile.
            mutualTabText.isVisible = isSelf
            mutualIndicator.isVisible = isSelf
            mutualCountText.isVisible = isSelf
            mutualTabArea.isVisible = isSelf
            backButton.setOnClickListener(::onHeaderClick)
        }

        // Listen for follow results from the note detail page
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_detail_follow",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onNoteDetailResult(requestKey, bundle)
        }

        // 顶部统计数字：在 STARTED 状态下收集 ViewModel 的数据流
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the counts are redrawn
            // from the flow each time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.usersFlow.collect { action ->
                    if (action is AppActionResult.ResultUserProfileStats) {
                        renderStats(action.resultValue)
                    }
                }
            }
        }
        // Called after the collector is launched, so the stats result it produces has a listener.
        viewModel.queryUser(userId)
        binding.otherSearchButton.setOnClickListener(::openOtherSearch)
        // register订阅
        Bus.with<Boolean>("key_relation_changed").register(viewLifecycleOwner) {
            // The Boolean is not read; any relation change refetches the counts for userId.
            onRelationChanged(it)
        }
    }

    private fun restoreCurrentItem(vp: ViewPager2) {
        // smoothScroll false jumps straight to the page. The scroll state stays idle, so the
        // listener restyles the tabs without storing the index again.
        vp.setCurrentItem(viewModel.pageIndex, false)
    }

    // 第一个tab：被查看者关注，对应被查看者 MY_FOLLOWING
    private fun onFirstTabClick(view: View) {
        // The index matches tabIndexFor(MY_FOLLOWING): 1 on one's own page and 0 otherwise. It is
        // saved explicitly in case the listener's scroll check does not see the move.
        binding.pager.setCurrentItem(if (isSelf) 1 else 0)
        viewModel.setCurrentPage(if (isSelf) 1 else 0)
    }

    // 第二个tab：被查看者粉丝，对应被查看者 MY_FOLLOWER
    private fun onSecondTabClick(view: View) {
        // This is the last page in both layouts: 2 with the mutual tab, 1 without.
        binding.pager.setCurrentItem(if (!isSelf) 1 else 2)
        viewModel.setCurrentPage(if (!isSelf) 1 else 2)
    }

    // 第三个tab：互相关注
    private fun onThirdTabClick(view: View) {
        // Mutual is always page 0, and this tab is shown only on one's own page.
        binding.pager.setCurrentItem(0)
        viewModel.setCurrentPage(0)
    }

    private fun openSearch(view: View) {
        navigateTo(SearchRoute(0))
    }

    private fun onHeaderClick(view: View) = popBackStack()

    private fun onNoteDetailResult(requestKey: String, bundle: Bundle) {
        // Relay result to the fragments for processing
        fragments?.forEach { fragment ->
            if (fragment is FollowListFragment) {
                // Each list gets the same bundle and decides for itself what to restore from it.
                fragment.restoreState(bundle)
            }
        }
    }

    private fun openOtherSearch(view: View) {
        navController.navigate(SearchRoute(1))
    }

    private fun onRelationChanged(isFollow: Boolean) {
        viewModel.queryUser(userId)
    }

    private fun renderStats(result: Result<ProfileStatsResponse>) {
        when (result) {
            is Result.Success -> {
                val stats = result.result
                // A Success with null stats sets null text, which leaves the count views empty.
                binding.followingCountText.text = stats?.followingCount?.formatLongCount()
                binding.followersCountText.text = stats?.followersCount?.formatLongCount()
                binding.mutualCountText.text = stats?.mutualCount?.formatLongCount()
            }
            is Result.Error -> {
                // On failure, the counts show zero instead of stale values.
                binding.followingCountText.text = "0"
                binding.followersCountText.text = "0"
                binding.mutualCountText.text = "0"
            }
            else -> Unit
        }
    }

    override fun useWindowInsets() = true

    /**
     * A null tab string becomes empty before mapping, and its result then goes through
     * tabIndexFor's fallback to 0.
     */
    private fun parseFollowType(str: String?): FollowType = FollowTypeMapper.toFollowType(str.orEmpty())
}

// The views the screen reads under its short names: back (c), search (d), other search (v), tab texts
// (m mutual, h following, j followers), their counts (n, i, k), indicators (t, p, r), click areas
// (q, s, u), the indicator anchor (l) and the pager (w).
private val FragmentFollowListMainBinding.backButton get() = appCompatImageView
private val FragmentFollowListMainBinding.searchButton get() = imageView1
private val FragmentFollowListMainBinding.otherSearchButton get() = imageView2
private val FragmentFollowListMainBinding.mutualTabText get() = appCompatTextView1
private val FragmentFollowListMainBinding.followingTabText get() = appCompatTextView2
private val FragmentFollowListMainBinding.followersTabText get() = appCompatTextView3
private val FragmentFollowListMainBinding.mutualCountText get() = appCompatTextView4
private val FragmentFollowListMainBinding.followingCountText get() = appCompatTextView5
private val FragmentFollowListMainBinding.followersCountText get() = appCompatTextView6
private val FragmentFollowListMainBinding.mutualIndicator get() = view1
private val FragmentFollowListMainBinding.followingIndicator get() = view2
private val FragmentFollowListMainBinding.followersIndicator get() = view3
private val FragmentFollowListMainBinding.followingTabArea get() = view4
private val FragmentFollowListMainBinding.followersTabArea get() = view5
private val FragmentFollowListMainBinding.mutualTabArea get() = view6
/**
 * The indicator anchor's constraints are rewritten by setTabSelected so that it follows the
 * selected tab's count text.
 */
private val FragmentFollowListMainBinding.indicatorAnchor get() = view7
private val FragmentFollowListMainBinding.pager get() = viewPager2
