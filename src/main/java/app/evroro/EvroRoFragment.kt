/*
 * Shows the user's follow lists as swipeable ViewPager2 pages, with a hand-built tab strip above
 * them and a count next to each tab. Three parallel lists (tab labels, indicators and count views)
 * are kept index-aligned with the pages, so a page position, a tab position and a FollowType all
 * use the same index. Page swipes, tab taps and the restored position all go through
 * viewModel.index, which outlives the view. The view model's stream of results fills the counts,
 * and a relation-change bus event asks for fresh counts.
 */
package app.evroro

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.analytics.Analytics
import app.core.AppConfig
import app.message.BaseBindingFragment
import app.model.convert.parseFollowType
import app.push2.Resources2
import app.push2.Result
import app.push2.formatLongCount
import app.result.AppActionResult
import app.ui.adapter.FragmentAdapter
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.follow.ProfileStatsResponse
import com.melrinix.model.route.SearchRoute
import com.garvidor.netease_im_ui.databinding.FragmentEvroRoListBinding
import follow.FollowListFragment
import kotlinx.coroutines.launch

class EvroRoFragment :
    BaseBindingFragment<FragmentEvroRoListBinding, EvroRoViewModel>(FragmentEvroRoListBinding::inflate, EvroRoViewModel::class) {

    companion object {
        fun create(): EvroRoFragment = EvroRoFragment()
    }

    /**
     * Built once per fragment instance by initTabViews and kept when the view is recreated, so the
     * pages keep the user id they were first given.
     */
    private var pageFragments: List<Fragment>? = null
    /**
     * Label, indicator and count lists hold views of the current binding and are rebuilt on every
     * onViewCreated, in the same order as the pages.
     */
    private var tabLabels: List<AppCompatTextView>? = null
    private var tabIndicators: List<View>? = null
    private var tabCounts: List<AppCompatTextView>? = null
    private var currentUserId: String? = null
    /**
     * Picks between the three-page layout (mutual, following, follower) and the two-page layout
     * (following, follower); every index mapping below branches on it.
     */
    private var mutualMode: Boolean = true

    private val tabWithMutualTypes = listOf(
        FollowType.MUTUAL_FOLLOWER,
        FollowType.MY_FOLLOWING,
        FollowType.MY_FOLLOWER
    )
    private val tabWithoutMutualTypes = listOf(
        FollowType.MY_FOLLOWING,
        FollowType.MY_FOLLOWER
    )

    /**
     * textView opens the following page, which is page 1 when the mutual page comes first and page
     * 0 otherwise.
     */
    private fun onFirstTabClick(view: View) { binding.viewPager2.setCurrentItem(if (mutualMode) 1 else 0)
        viewModel.index = if (mutualMode) 1 else 0
    }
    private fun onSecondTabClick(view: View) { binding.viewPager2.setCurrentItem(if (mutualMode) 2 else 1)
        viewModel.index = if (mutualMode) 2 else 1
    }
    /**
     * textView3 opens page 0, the mutual page in the three-page layout.
     */
    private fun onThirdTabClick(view: View) { binding.viewPager2.setCurrentItem(0)
        viewModel.index = 0
    }

    /**
     * Returns without doing anything while the labels are null or empty. zip stops at the shorter
     * list, so at most as many tabs are styled as there are types for the current mode.
     */
    private fun updateTabSelection(selectedIndex: Int) {
        tabLabels?.takeIf(List<*>::isNotEmpty)
            ?.let { views ->
                if(mutualMode) {
                    tabWithMutualTypes.zip(views).forEachIndexed { index, (_, tabView) ->
                        styleTab(tabView, selectedIndex == index, index)
                    }
                }
                else {
                    tabWithoutMutualTypes.zip(views).forEachIndexed { index, (_, tabView) ->
                        styleTab(tabView, selectedIndex == index, index)
                    }
                }
            }
    }

    /**
     * runCatching discards any exception, so a failure while styling a tab stops only that tab's
     * styling and does not reach the caller.
     */
    private fun styleTab(tab: AppCompatTextView,  selected: Boolean, index: Int) = runCatching {
            tabIndicators?.get(index)?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            tabCounts?.get(index)?.setTextColor(
                ResourcesCompat.getColor(resources, if (selected)
                    Resources2.Color2.tabSelected
                else
                    Resources2.Color2.tabUnselected, null)
            )
            if (selected) {
                tab.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tabSelected, null))
                val lp = binding.firstView.layoutParams as ConstraintLayout.LayoutParams
                // With no count view at this index the id falls back to 0, and the constraints are
                // set with that value.
                val targetViewId = tabCounts?.get(index)?.id ?: 0
                // Anchor the shared indicator to the selected tab's count view
                lp.topToTop = targetViewId
                lp.topToBottom = targetViewId
                lp.startToStart = targetViewId
                binding.firstView.layoutParams = lp
            } else {
                tab.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tabUnselected, null))
            }
        }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Runs for swipes and for programmatic setCurrentItem calls alike, so viewModel.index and
        // the tab styling follow the visible page either way.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.index = position
            updateTabSelection(position)
        }
    }

    override fun onDestroy() {
        // Wrapped so that an exception while reaching the binding cannot stop super.onDestroy from
        // running; pageFragments is not cleared here.
        runCatching {
            binding.viewPager2.unregisterOnPageChangeCallback(pageChangeListener)
            tabLabels = null
            tabCounts = null
            tabIndicators = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Page timing is reported under the fully qualified class name, started here and closed in
        // onStop.
        Analytics.onPageStart(EvroRoFragment::class.java.name)
    }

    override fun onStop() {
        super.onStop()
        Analytics.onPageStop(EvroRoFragment::class.java.name)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        if (applyWindowInsets()) {
            // Pads left, right and bottom by the system bars with a top padding of 0, and returns
            // the insets unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                insets
            }
        }
        currentUserId = AppConfig.getCurrentUserId()

        // Has to run after currentUserId is read, because new pages take the id, and before
        // updateTabSelection, which needs the tab lists.
        initTabViews()

        // A negative index counts as no saved position and is replaced by the first page.
        if (viewModel.index >= 0)
            updateTabSelection(viewModel.index)
        else {
            viewModel.index = 0
            updateTabSelection(0)
        }

        val viewPager = binding.viewPager2
        viewPager.adapter = FragmentAdapter(
            pageFragments.orEmpty(),
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // A limit of 3 covers every page of either layout, so no page is dropped while off screen.
        viewPager.offscreenPageLimit = 3
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Restoring the position is deferred until after the pager has been attached and laid out.
        // Because the callback is already registered, the jump then comes back through
        // onPageSelected.
        viewPager.post {
            restorePagerPosition(viewPager)
        }

        binding.textView.setOnClickListener(::onFirstTabClick)
        binding.textView2.setOnClickListener(::onSecondTabClick)
        binding.textView3.setOnClickListener(::onThirdTabClick)
        // Only the three-page layout shows the mutual tab and its count.
        binding.tvFollowMainMutual.visibility = if (mutualMode) View.VISIBLE else View.GONE
        binding.tvFollowMainMutual.visibility = if (mutualMode) View.VISIBLE else View.GONE
        binding.tvFollowMainMutualNumber.visibility = if (mutualMode) View.VISIBLE else View.GONE

        // The listener is registered on the activity's fragment manager and tied to this view's
        // lifecycle. Each result under this key goes to every FollowListFragment page.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_detail_follow", viewLifecycleOwner
        ) { key, bundle ->
            dispatchResultToChildren(key, bundle)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so counts only update while the screen is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.users.collect { appActionResult ->
                    when (appActionResult) {
                        is AppActionResult.ResultUserProfileStats -> {
                            updateStatsCounts(result = appActionResult.resultValue)
                        }
                        else -> {
                            // Other actions not handled in this fragment
                        }
                    }
                }
            }
        }

        // Requests the first counts; the answer comes back through the users collection above.
        viewModel.queryUser(currentUserId)

        binding.searchButton.setOnClickListener(::onSearchClick)

        // Any relation change, whatever its Boolean value, re-queries the counts for the current
        // user.
        Bus.with<Boolean>("key_relation_changed").register(viewLifecycleOwner) { relation ->
           onRelationChanged(relation)
        }
    }

    private fun onSearchClick(view: View)
        = navigateTo(SearchRoute(1), null, null, true, false)

    private fun onRelationChanged(relation: Boolean) {
        viewModel.queryUser(currentUserId)
    }

    private fun followTypeOf(value: String): FollowType = parseFollowType(value)

    /**
     * Maps a type to its page. In the three-page layout MY_FOLLOWER gives 2, MY_FOLLOWING gives 1
     * and everything else gives 0. In the two-page layout MY_FOLLOWER gives 1 and everything else
     * gives 0, which is also where MY_FOLLOWING sits.
     */
    private fun tabIndexOf(type: FollowType): Int = if(mutualMode)
                                                    when(type) {
                                                        FollowType.MY_FOLLOWER -> 2
                                                        FollowType.MY_FOLLOWING -> 1
                                                        else -> 0
                                                    }
                                                  else
                                                        when(type) {
                                                            FollowType.MY_FOLLOWER -> 1
                                                            else -> 0
                                                        }

    private fun dispatchResultToChildren(requestKey: String, bundle: Bundle) {
        pageFragments?.forEach { fragment ->
            if(fragment is FollowListFragment) {
                fragment.restoreState(bundle)
            }
        }
    }

    private fun initTabViews() {
        // Pages are created only when none exist yet, so child fragments survive view recreation
        // and are not duplicated.
        if(pageFragments.isNullOrEmpty())
            pageFragments = if(mutualMode)
                                listOf(
                                    FollowListFragment.newInstance(FollowType.MUTUAL_FOLLOWER, currentUserId, mutualMode),
                                    FollowListFragment.newInstance(FollowType.MY_FOLLOWING, currentUserId, mutualMode),
                                    FollowListFragment.newInstance(FollowType.MY_FOLLOWER, currentUserId, mutualMode)
                                )
                            else
                                listOf(
                                    FollowListFragment.newInstance(FollowType.MY_FOLLOWING, currentUserId, mutualMode),
                                    FollowListFragment.newInstance(FollowType.MY_FOLLOWER, currentUserId, mutualMode)
                                )

        tabLabels = if(mutualMode)
                        listOf(
                            binding.tvFollowMainMutual,
                            binding.tvFollowMainFollow,
                            binding.tvFollowMainFollower
                        )
                    else
                        listOf(
                            binding.tvFollowMainFollow,
                            binding.tvFollowMainFollower
                        )

        tabIndicators = if(mutualMode)
                            listOf(
                                binding.vFollowMainMutual,
                                binding.vFollowMainFollow,
                                binding.vFollowMainFollower
                            )
                        else
                            listOf(
                                    binding.vFollowMainFollow,
                                    binding.vFollowMainFollower
                                )

        tabCounts = if(mutualMode)
                        listOf(
                            binding.tvFollowMainMutualNumber,
                            binding.tvFollowMainFollowNumber,
                            binding.tvFollowMainFollowerNumber
                        )
                    else
                        listOf(
                            binding.tvFollowMainFollowNumber,
                            binding.tvFollowMainFollowerNumber
                        )
    }

    /**
     * On Success a null stats object or count sets the text to null. On Error all three counts
     * show "0". Loading keeps whatever was shown before.
     */
    private fun updateStatsCounts(result: Result<ProfileStatsResponse>) {
        when (result) {
            is Result.Success -> {
                val stats = result.result
                binding.tvFollowMainFollowNumber.text = stats?.followingCount?.formatLongCount()
                binding.tvFollowMainFollowerNumber.text = stats?.followersCount?.formatLongCount()
                binding.tvFollowMainMutualNumber.text = stats?.mutualCount?.formatLongCount()
            }
            is Result.Error -> {
                // Set default values on error
                binding.tvFollowMainFollowNumber.text = "0"
                binding.tvFollowMainFollowerNumber.text = "0"
                binding.tvFollowMainMutualNumber.text = "0"
            }
            is Result.Loading -> {
            }
        }
    }

    /**
     * The reverse of tabIndexOf for valid positions. Any index outside the pages of the current
     * layout, for example 2 in the two-page layout, gives FollowType.NOTHING.
     */
    fun getFollowTypeAt(index: Int): FollowType = if(mutualMode)
                                                    when(index) {
                                                        0 -> FollowType.MUTUAL_FOLLOWER
                                                        1 -> FollowType.MY_FOLLOWING
                                                        2 -> FollowType.MY_FOLLOWER
                                                        else -> FollowType.NOTHING
                                                    }
                                                  else
                                                        when(index) {
                                                            0 -> FollowType.MY_FOLLOWING
                                                            1 -> FollowType.MY_FOLLOWER
                                                            else -> FollowType.NOTHING
                                                        }

    private fun restorePagerPosition(viewPager: ViewPager2) {
        // Passes false for smooth scrolling, so the pager jumps straight to the saved page without
        // animating through the pages in between.
        viewPager.setCurrentItem(viewModel.index, false)
    }
}
