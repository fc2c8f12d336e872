/*
 * Shows a user's badge page: avatar and nickname, a horizontal strip of category titles, a pager
 * of badge categories, a count of unlocked badges and up to three worn-badge icons. onViewCreated
 * reads the user id from the route, builds the views and click handlers, starts collecting the
 * view model's userBadgesFlow, then requests the full badge list and the worn badges. Both answers
 * arrive on that one flow and are routed by type: the list fills both adapters and the count,
 * while the worn badges are stored in userBadgeInfo and drawn by updateBadgeIcons. The wear dialog
 * reads the pager adapter's list and reports back through onBadgeInfoLoaded.
 */
package app.ui.badge

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppConfig
import app.buildinfo.ResourceIds
import app.list.BaseVDFragment
import app.media.setDebouncedClick
import app.push2.Result
import app.push2.dpToPx
import app.push2.loadImage
import app.result.AppActionResult
import adapter.BadgePageAdapter
import adapter.BadgeTitleAdapter
import com.melrinix.map.databinding.FragmentUserBadgeBinding
import com.melrinix.model.data.BadgeAllList
import com.melrinix.model.data.BadgeLevel
import com.melrinix.model.data.UserBadgeInfo
import com.melrinix.model.route.UserBadgeDetailRoute
import com.melrinix.model.route.UserBadgeRoute
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserBadgeFragment :
    BaseVDFragment<FragmentUserBadgeBinding, UserBadgeViewModel>(FragmentUserBadgeBinding::inflate, UserBadgeViewModel::class) {

    /**
     * Copy of the route's user id; the click handlers use the value captured in initUI instead of
     * this field.
     */
    private var userId: String? = null
    private lateinit var mTitleAdapter: BadgeTitleAdapter
    private lateinit var mBadgePageAdapter: BadgePageAdapter
    /**
     * Worn badges last seen, either from the query or from the wear dialog; null until one of them
     * delivers, and read by updateBadgeIcons and onWearClick.
     */
    private var userBadgeInfo: UserBadgeInfo? = null

    /**
     * Insets for this screen are applied by the listener that initUI installs on the root view.
     */
    override fun useWindowInsets(): Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val route = getRoute(UserBadgeRoute::class)
        userId = route.userId
        // The adapters are lateinit and assigned only in initUI, so it must run before any result
        // handler can touch them.
        initUI(route.userId)
        initObserver()
        viewModel.getUserBadgeList(route.userId)
        viewModel.queryUserDisplayBadges(route.userId)
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // begins again on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.userBadgesFlow.collect {
                    // Only the two badge result types are handled; any other result on the flow is
                    // ignored.
                    when (it) {
                        is AppActionResult.ResultQueryUserDisplayBadges -> {
                            handleBadgeInfo(it.resultValue)
                        }
                        is AppActionResult.ResultQueryBadgeList -> {
                            handleBadgeAllList(it.resultValue)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun handleBadgeInfo(resource: Result<UserBadgeInfo>) {
        when (resource) {
            is Result.Success -> {
                userBadgeInfo = resource.result
                updateBadgeIcons()
            }

            is Result.Loading -> {
            }

            is Result.Error -> {
            }
        }
    }

    private fun handleBadgeAllList(resource: Result<BadgeAllList>) {
        when (resource) {
            is Result.Success -> {
                val response = resource.result
                // A null response is treated as no categories, so the adapters get empty data and
                // the count shows 0.
                val categories = response?.categories ?: emptyList()
                mTitleAdapter.setTitles(categories.map { it.categoryName.orEmpty() })
                // Reports all new titles as inserted at positions 0 to size minus 1.
                mTitleAdapter.notifyItemRangeInserted(0, categories.size)
                mBadgePageAdapter.submitList(categories)
                // Number of unlocked badges across all categories and groups
                val count = categories.sumOf { category ->
                    category.groups.orEmpty().sumOf { group ->
                        group.badges.orEmpty().count { it.unlocked == true }
                    }
                }
                binding.titleText.text = count.toString()
            }

            is Result.Loading -> {
            }

            is Result.Error -> {
                // On error the count reads 0 and the adapters keep whatever they already held.
                binding.titleText.text = "0"
            }
        }
    }

    /**
     * Gives the root view bottom padding equal to the system bar height, keeping its other
     * padding, and pushes the back icon below the top bar; with a 45 px padding and a 24 px top
     * inset, topMargin becomes 69 px. The insets are returned as received, not consumed.
     */
    private fun applyInsets(
        topPadding: Int,
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
        binding.iconOne.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = topPadding + systemBars.top
        }
        return insets
    }

    private fun initUI(userId: String?) {
        // 15 dp converted to pixels once and captured by the insets listener.
        val padding = dpToPx(15, requireActivity())
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyInsets(padding, view, insets)
        }
        binding.iconOne.setDebouncedClick {
            onBackClick(it)
        }
        binding.iconEight.setDebouncedClick {
            onWearClick(userId, it)
        }
        lifecycleScope.launch {
            val userInfo = viewModel.getUserInfo()
            // The view writes are made on the main thread, whatever context getUserInfo finished
            // on.
            withContext(Dispatchers.Main) {
                val avatar = userInfo?.avatar.orEmpty()
                binding.ivUserBadgeAvatar.loadImage(avatar)
                binding.descriptionText.text = userInfo?.nickname.orEmpty()
            }
        }
        mTitleAdapter = BadgeTitleAdapter(null)
        binding.badgeList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.badgeList.adapter = mTitleAdapter
        // A tap on a badge in the pager opens its detail page for the route's user.
        mBadgePageAdapter = BadgePageAdapter({ badge ->
            onBadgeClick(userId, badge)
        })
        binding.badgePager.adapter = mBadgePageAdapter
    }

    private fun onBackClick(view: AppCompatImageView) {
        popBackStack()
    }

    private fun onWearClick(
        userId: String?,
        view: AppCompatImageView,
    ) {
        // The list stays empty until the badge list result has been submitted, so tapping before
        // then does nothing.
        val categories = mBadgePageAdapter.currentList
        if (categories.isNotEmpty() && isAdded && !isDetached) {
            // If no worn-badge result has arrived yet, the dialog starts from the current user
            // with no badges worn.
            val wornBadgeInfo =
                userBadgeInfo ?: UserBadgeInfo(AppConfig.currentUserId, emptyList())
            val dialog =
                UserBadgeWearDialog(
                    categories,
                    wornBadgeInfo,
                ) {
                    // The dialog hands back the updated worn-badge info.
                    onBadgeInfoLoaded(userId, it)
                }
            dialog.show(childFragmentManager, "UserBadgeWearDialog")
        }
    }

    private fun onBadgeClick(
        userId: String?,
        badge: BadgeLevel,
    ) {
        // Badges without an id do not navigate.
        badge.badgeId?.let { badgeId ->
            navigateTo(UserBadgeDetailRoute(badgeId, userId))
        }
    }

    private fun onBadgeInfoLoaded(
        userId: String?,
        badgeInfo: UserBadgeInfo,
    ) {
        // The new worn badges are stored and redrawn first; then the user record for this id is
        // requested from the IM cloud.
        userBadgeInfo = badgeInfo
        updateBadgeIcons()
        // With no user id the IM lookup is skipped.
        userId?.let { userId ->
            IMHelper.getUserListFromCloud(listOf(userId), {
                onUsersLoaded(it)
            }, {
                onUsersLoadFailed(it)
            })
        }
    }

    private fun onUsersLoaded(users: List<Any?>) {
    }

    private fun onUsersLoadFailed(errorCode: Int) {
    }

    // Shows up to three worn badges; empty slots get the placeholder image
    private fun updateBadgeIcons() {
        // When the fragment is hidden or detached nothing is drawn, but userBadgeInfo still holds
        // the data for a later call.
        if (!isVisible || isDetached) return
        val badges = userBadgeInfo?.badges.orEmpty()
        // The branch is picked by how many badges are worn; with more than three no branch matches
        // and the icons keep what they showed.
        when (badges.size) {
            0 -> {
                binding.ivUserBadgeShow1.setImageResource(ResourceIds.Drawable.badgePlaceholder)
                binding.ivUserBadgeShow2.setImageResource(ResourceIds.Drawable.badgePlaceholder)
                binding.ivUserBadgeShow3.setImageResource(ResourceIds.Drawable.badgePlaceholder)
            }

            1 -> {
                binding.ivUserBadgeShow1.loadImage(badges[0].icon.orEmpty())
                binding.ivUserBadgeShow2.setImageResource(ResourceIds.Drawable.badgePlaceholder)
                binding.ivUserBadgeShow3.setImageResource(ResourceIds.Drawable.badgePlaceholder)
            }

            2 -> {
                binding.ivUserBadgeShow1.loadImage(badges[0].icon.orEmpty())
                binding.ivUserBadgeShow2.loadImage(badges[1].icon.orEmpty())
                binding.ivUserBadgeShow3.setImageResource(ResourceIds.Drawable.badgePlaceholder)
            }

            3 -> {
                binding.ivUserBadgeShow1.loadImage(badges[0].icon.orEmpty())
                binding.ivUserBadgeShow2.loadImage(badges[1].icon.orEmpty())
                binding.ivUserBadgeShow3.loadImage(badges[2].icon.orEmpty())
            }
        }
    }
}
