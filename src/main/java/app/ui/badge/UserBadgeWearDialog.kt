/*
 * Lets the user choose up to three badges to wear from a paged list of badge categories and shows
 * the worn ones in three slots at the top. On open, every badge in the categories gets its worn
 * flag from a badgeId match against showBadges, and the categories go to a horizontal title list
 * and a pager adapter. Clicking a badge, or tapping a filled slot, updates showBadges in place,
 * redraws the slots and fires a wear or unwear request in a coroutine whose result is not awaited.
 * The updated showBadges is handed back through onShowBadgeChange from both onCancel and
 * onDismiss.
 */
package app.ui.badge

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.setDebouncedClick
import app.push2.loadImage
import app.push2.showFragmentToast
import app.lantaren.UserRepository
import adapter.BadgePageAdapter
import adapter.BadgeTitleAdapter
import com.melrinix.map.databinding.DialogUserBadgeWearBinding
import com.melrinix.model.data.BadgeCategories
import com.melrinix.model.data.BadgeLevel
import com.melrinix.model.data.UserBadgeInfo
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * showBadges is mutated in place: its badges list is replaced by a new list on each change, and
 * the same object is what the callback receives.
 */
class UserBadgeWearDialog(
    private val categories: List<BadgeCategories>,
    private val showBadges: UserBadgeInfo,
    private val onShowBadgeChange: (UserBadgeInfo) -> Unit
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The badge page's categories and its onShowBadgeChange can't be kept, so the
    // re-created dialog closes (onCreate); the user opens it again from the wear button.
    constructor() : this(emptyList(), UserBadgeInfo(null, null), {})

    /**
     * The three lateinit fields are set in onCreateView and onViewCreated, so nothing may touch
     * them before the view exists.
     */
    private lateinit var binding: DialogUserBadgeWearBinding
    private lateinit var titleAdapter: BadgeTitleAdapter
    private lateinit var badgePageAdapter: BadgePageAdapter
    private val badgeApi = UserRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserBadgeWearBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is made full width, 78% of the screen height and anchored to the bottom; on a
        // 2000 px tall screen the height is (2000 * 0.78).toInt() = 1560.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        window?.attributes?.width = metrics.widthPixels
        window?.attributes?.height = (metrics.heightPixels * 0.78).toInt()
        window?.attributes?.gravity = Gravity.BOTTOM
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        // Null category names become empty strings, so the title list keeps one entry per
        // category.
        val categoryNames = categories.map { it.categoryName ?: "" }
        titleAdapter = BadgeTitleAdapter(categoryNames)
        binding.badgeList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.badgeList.adapter = titleAdapter

        badgePageAdapter = BadgePageAdapter({ badge -> onBadgeClicked(badge) }, true)
        binding.badgePager.adapter = badgePageAdapter

        // The worn flags are set before submitList so the pager's first bind already shows which
        // badges are worn; a badge counts as worn when any entry in showBadges has the same
        // badgeId.
        categories.forEach { category ->
            category.groups?.forEach { group ->
                group.badges?.forEach { proBadge ->
                    proBadge.worn = (showBadges.badges?.any { isSameBadge(proBadge, it) }) == true
                }
            }
        }

        badgePageAdapter.submitList(categories)

        updateBadgeViews()

        binding.tvLayoutBadge1.setDebouncedClick { onFirstSlotTextClicked(it) }
        binding.ivLayoutBadge1.setDebouncedClick { onFirstSlotIconClicked(it) }
        binding.tvLayoutBadge2.setDebouncedClick { onSecondSlotTextClicked(it) }
        binding.ivLayoutBadge2.setDebouncedClick { onSecondSlotIconClicked(it) }
        binding.tvLayoutBadge3.setDebouncedClick { onThirdSlotTextClicked(it) }
        binding.ivLayoutBadge3.setDebouncedClick { onThirdSlotIconClicked(it) }
    }

    private fun onBadgeClicked(badge: BadgeLevel) {
        // With three badges worn, a click on one of them still goes through so it can be taken
        // off; only adding a fourth is refused with a toast.
        val isOverflowError = (showBadges.badges?.size ?: 0) >= 3
        val isExisting = showBadges.badges?.firstOrNull { it.badgeId == badge.badgeId } != null
        if (isOverflowError && !isExisting) {
            showFragmentToast(this, "最多只能佩戴3个徽章")
            return
        }

        // The current list is copied (or an empty one is started) and assigned back to showBadges
        // after the change.
        val newBadges = showBadges.badges?.toMutableList() ?: arrayListOf()

        // The branch follows the badge's worn flag, which the sync in onViewCreated keeps in step
        // with showBadges. A null badgeId becomes an empty string, which the request helpers skip.
        if (badge.worn == true) {
            newBadges.removeIf { isSameBadge(badge, it) }
            unWearBadge(badge.badgeId ?: "")
            badge.worn = false
        } else {
            newBadges.add(badge)
            wearBadge(badge.badgeId ?: "")
            badge.worn = true
        }

        showBadges.badges = newBadges
        updateBadgeViews()
        badgePageAdapter.notifyBadgeChanged(badge)
    }

    /**
     * Only badgeId is compared, so two badges with null ids count as the same.
     */
    private fun isSameBadge(a: BadgeLevel, b: BadgeLevel): Boolean {
        return b.badgeId == a.badgeId
    }

    /**
     * The text and the icon of each slot both take off the badge at that slot's index.
     */
    private fun onFirstSlotTextClicked(view: ImageView) = unWearBadgeAt(0)
    private fun onFirstSlotIconClicked(view: ImageView) = unWearBadgeAt(0)
    private fun onSecondSlotTextClicked(view: ImageView) = unWearBadgeAt(1)
    private fun onSecondSlotIconClicked(view: ImageView) = unWearBadgeAt(1)
    private fun onThirdSlotTextClicked(view: ImageView) = unWearBadgeAt(2)
    private fun onThirdSlotIconClicked(view: ImageView) = unWearBadgeAt(2)

    /**
     * Slot i shows the icon of badges[i] and its text view; empty slots get the placeholder image
     * and a hidden text view. A size outside 0..3 matches no branch, so the slots keep what they
     * showed before.
     */
    private fun updateBadgeViews() {
        val badges = showBadges.badges
        when (badges?.size ?: 0) {
            0 -> {
                binding.ivLayoutBadge1.setImageResource(com.melrinix.map.R.drawable.ic_badge_empty)
                binding.ivLayoutBadge2.setImageResource(com.melrinix.map.R.drawable.ic_badge_empty)
                binding.ivLayoutBadge3.setImageResource(com.melrinix.map.R.drawable.ic_badge_empty)
                binding.tvLayoutBadge1.visibility = View.GONE
                binding.tvLayoutBadge2.visibility = View.GONE
                binding.tvLayoutBadge3.visibility = View.GONE
            }

            1 -> {
                binding.ivLayoutBadge1.loadImage(showBadges.badges?.get(0)?.icon ?: "")
                binding.ivLayoutBadge2.setImageResource(com.melrinix.map.R.drawable.ic_badge_empty)
                binding.ivLayoutBadge3.setImageResource(com.melrinix.map.R.drawable.ic_badge_empty)
                binding.tvLayoutBadge1.visibility = View.VISIBLE
                binding.tvLayoutBadge2.visibility = View.GONE
                binding.tvLayoutBadge3.visibility = View.GONE
            }

            2 -> {
                binding.ivLayoutBadge1.loadImage(showBadges.badges?.get(0)?.icon ?: "")
                binding.ivLayoutBadge2.loadImage(showBadges.badges?.get(1)?.icon ?: "")
                binding.ivLayoutBadge3.setImageResource(com.melrinix.map.R.drawable.ic_badge_empty)
                binding.tvLayoutBadge1.visibility = View.VISIBLE
                binding.tvLayoutBadge2.visibility = View.VISIBLE
                binding.tvLayoutBadge3.visibility = View.GONE
            }

            3 -> {
                binding.ivLayoutBadge1.loadImage(showBadges.badges?.get(0)?.icon ?: "")
                binding.ivLayoutBadge2.loadImage(showBadges.badges?.get(1)?.icon ?: "")
                binding.ivLayoutBadge3.loadImage(showBadges.badges?.get(2)?.icon ?: "")
                binding.tvLayoutBadge1.visibility = View.VISIBLE
                binding.tvLayoutBadge2.visibility = View.VISIBLE
                binding.tvLayoutBadge3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing when the slot is empty: with two badges worn, index 2 gives 2 >= 3, which is
     * false.
     */
    private fun unWearBadgeAt(index: Int) {
        val badges = showBadges.badges?.toMutableList()
        if ((badges?.size ?: 0) >= (index + 1)) {
            val badge = badges?.removeAt(index)
            unWearBadge(badge?.badgeId)
            showBadges.badges = badges
            updateBadgeViews()
            if (badge != null) {
                badge.worn = false
                badgePageAdapter.notifyBadgeChanged(badge)
                // The removed entry comes from showBadges and may be a different object from the
                // one in categories, so every category badge with the same badgeId is cleared and
                // redrawn as well.
                categories.forEach { category ->
                    category.groups?.forEach { group ->
                        group.badges?.filter { isSameBadge(badge, it) }?.forEach { proBadge ->
                            proBadge.worn = false
                            badgePageAdapter.notifyBadgeChanged(proBadge)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null or empty id sends nothing. The body is a JSON object with a single badgeId field. The
     * request runs in the fragment's lifecycleScope and its result is ignored; local state has
     * already changed either way.
     */
    private fun unWearBadge(badgeId: String?) {
        if (badgeId.isNullOrEmpty()) return
        lifecycleScope.launch {
            val body = JSONObject().put("badgeId", badgeId).toString().toRequestBody()
            badgeApi.unwearBadge(body)
        }
    }

    /**
     * Takes a non-null id; callers pass an empty string for a badge without an id, which returns
     * here.
     */
    private fun wearBadge(badgeId: String) {
        if (badgeId.isEmpty()) return
        lifecycleScope.launch {
            val body = JSONObject().put("badgeId", badgeId).toString().toRequestBody()
            badgeApi.wearBadge(body)
        }
    }

    /**
     * Reports the current selection to the caller when the user cancels the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        onShowBadgeChange(showBadges)
        super.onCancel(dialog)
    }

    /**
     * Reports the selection again on every dismissal, including the one that follows a cancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onShowBadgeChange(showBadges)
        super.onDismiss(dialog)
    }
}
