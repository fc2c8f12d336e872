/*
 * Shows a user's gift wall: a header image and charm count above a three-column grid of
 * received-gift records. onViewCreated reads the target userId from the route, builds the views,
 * starts collecting GiftWallViewModel.receiverFlow and then asks for the first load. Each Result
 * goes through handleState, where an Error turns on showRetry so taps on the empty-state text or
 * icon reload. Tapping a record opens its detail route.
 */
package app.gift.wall

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.Logger
import app.push2.Result
import app.push2.formatCount
import app.push2.showFragmentToast
import com.melrinix.model.data.GiftReceiverRecord
import com.melrinix.model.data.GiftWall
import com.melrinix.model.route.GiftWallDetailRoute
import com.melrinix.model.route.GiftWallRoute
import com.melrinix.ui.databinding.FragmentGiftWallBinding
import kotlinx.coroutines.launch

class GiftWallFragment :
    BaseVDFragment<FragmentGiftWallBinding, GiftWallViewModel>(
        FragmentGiftWallBinding::inflate,
        GiftWallViewModel::class
    ) {

    /**
     * Target user from GiftWallRoute; comparing it with AppConfig.currentUserId picks the header
     * image, the fetch call and whether the detail route gets a userId.
     */
    private var userId: String? = null

    private var giftAdapter: GiftReceiverAdapter? = null
    /**
     * Set only after an Error and cleared on Success, so taps on the empty-state views retry after
     * a failed load but do nothing when the wall is simply empty.
     */
    private var showRetry = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars; the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                bars.left,
                bars.top,
                bars.right,
                bars.bottom
            )
            insets
        }

        // The route arguments come from this fragment's own back stack entry
        userId = navController.getBackStackEntry<GiftWallRoute>().toRoute<GiftWallRoute>().userId
        Logger.e("GiftWallFragment", "userId=$userId")

        setupViews()
        // Collection starts before the first load, and the view model's channel holds no buffer,
        // so its sends wait until this collector takes them.
        observeState()
        bindClickListeners()
        loadGiftWall()
    }

    private fun bindClickListeners() {
        binding.tvEmpty.setOnClickListener {
            onTextClick(it)
        }

        binding.ivEmpty.setOnClickListener {
            onImageClick(it)
        }
    }

    private fun onTextClick(it: View) {
        if (showRetry) {
            loadGiftWall()
        }
    }

    private fun onImageClick(it: View) {
        if (showRetry) {
            loadGiftWall()
        }
    }

    private fun hideEmptyState() {
        binding.tvEmpty.visibility = View.GONE
        binding.ivEmpty.visibility = View.GONE
    }

    private fun setupViews() {
        if (userId == AppConfig.currentUserId) {
            binding.topView.imageView.setImageResource(AppResources.DrawableRes.giftWallOwnHeader)
        } else {
            binding.topView.imageView.setImageResource(AppResources.DrawableRes.giftWallOtherHeader)
        }
        binding.iconView.setOnClickListener {
            onBackClick(it)
        }

        binding.recyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 3)

        // The grid gets an empty list up front so it is attached before any data arrives; item
        // taps go to onReceiverClick.
        giftAdapter = GiftReceiverAdapter(false, ::onReceiverClick)

        giftAdapter?.submitList(ArrayList())
        binding.recyclerView.adapter = giftAdapter
    }

    private fun onBackClick(it: View) {
        this.popBackStack()
    }

    /**
     * Own wall opens the detail route with only the giftId, another user's wall also passes that
     * userId; a null giftId becomes an empty string.
     */
    private fun onReceiverClick(giftReceiverRecord: GiftReceiverRecord) {
        if (userId == AppConfig.currentUserId) {
            this.navigateTo(
                GiftWallDetailRoute(
                    giftId = giftReceiverRecord.giftId ?: ""
                )
            )
        } else {
            this.navigateTo(
                GiftWallDetailRoute(
                    userId,
                    giftReceiverRecord.giftId ?: ""
                )
            )
        }
    }

    /**
     * Own wall calls fetchGiftWall with no userId, another user's wall passes it; every call
     * starts a new request in the view model.
     */
    private fun loadGiftWall() {
        if (userId == AppConfig.currentUserId) {
            viewModel.fetchGiftWall()
        } else {
            viewModel.fetchGiftWall(userId)
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; when it drops below, a result the
            // view model is sending stays suspended until collection resumes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.receiverFlow.collect {
                    handleState(it)
                }
            }
        }
    }

    /**
     * Loading changes nothing on screen, so a retry or empty message from an earlier result stays
     * visible until the next Error or Success replaces it.
     */
    private fun handleState(it: Result<GiftWall>) {
        when (it) {
            is Result.Loading -> {
                // nothing to show while loading
            }

            is Result.Error -> {
                showFragmentToast(it.error)

                showRetry = true

                showEmptyMessage(
                    "加载失败，点击重试",
                    AppResources.DrawableRes.emptyStateIcon
                )
            }

            is Result.Success -> {
                showRetry = false
                val giftWall = it.result

                // A null charmValue is shown as formatCount(0).
                binding.topView.countView.text = formatCount(
                    giftWall.charmValue ?: 0
                )
                val records = giftWall.giftReceiverRecords
                // A null or empty list shows the empty message, and the adapter then keeps whatever
                // list it already had.
                if (records.isNullOrEmpty()) {
                    showEmptyMessage(
                        "您还没有收到礼物！",
                        AppResources.DrawableRes.emptyStateIcon
                    )
                    return
                }

                hideEmptyState()
                giftAdapter?.submitList(records)
            }
        }
    }

    /**
     * Shared by the error and empty cases; it only shows the two views, and hideEmptyState hides
     * them again.
     */
    private fun showEmptyMessage(text: String, icon: Int) {
        binding.tvEmpty.text = text
        binding.ivEmpty.setImageResource(icon)
        binding.tvEmpty.visibility = View.VISIBLE
        binding.ivEmpty.visibility = View.VISIBLE
    }
}
